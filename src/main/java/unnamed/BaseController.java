/*
 * Drives a progress display on a PlaybackSurface. seek stores the total length in milliseconds as
 * position, derives scale from the surface width and fills in the duration text. setPosition then
 * maps a time to an x coordinate through toX and stretches the progress bar to reach it.
 * Subclasses can override getDisplay to supply another surface, which seek detects by reference
 * comparison before it calls onResourceChanged.
 */
package unnamed;

public class BaseController implements PlaybackControl2 {

    protected PlaybackSurface display;

    /**
     * Set by seek. toX divides by it, so seek must run before setPosition or toX; a zero scale
     * throws ArithmeticException.
     */
    private int scale;

    /**
     * Total length in milliseconds from the first seek argument; subclasses use it as the upper
     * bound when scrolling.
     */
    protected int position;

    public BaseController(PlaybackSurface playbackSurface) {
        display = playbackSurface;
        // The parts start shown, before any seek has run.
        setAllVisible(true);
    }

    /**
     * When the source changes, the old parts are hidden, the source is switched and shown, and
     * then the subclass is notified. scale is milliseconds per pixel: 3600000 ms over 900 px
     * gives 4000.
     */
    public void seek(long start, long end) {
        if (display != getDisplay()) {
            setAllVisible(false);
            display = getDisplay();
            setAllVisible(true); 
            onResourceChanged();
        }
        position = Bookmark.toMillis(start);
        scale = position / display.getBounds().width;
        display.getDurationText().setText(Bookmark.formatTime(position));
        setPosition(Bookmark.toMillis(end));
        display.getPrimaryPlane().setVisible(true);
        setAllVisible(true);
    }

    protected void onResourceChanged() {
    }

    protected PlaybackSurface getDisplay() {
        return display;
    }

    public void stop() {
        display.getPrimaryPlane().setVisible(false);
    }

    public void pause() {
    }

    public void resume() {
        display.getPrimaryPlane().setAlpha(100);
    }

    public final void setPosition(int i) {
        int j = toX(i);
        display.getCurrentTimeText().setText(Bookmark.formatTime(i));
        // The bar width is measured from the bar's own left edge. With bounds.x 100, scale 4000
        // and i 400000, toX gives 200, so a bar whose left is 100 becomes 100 px wide.
        display.getProgressBar().setWidth(j - display.getProgressBar().getLeft());
    }

    protected final int toX(int i) {
        // Integer division truncates to whole pixels, and the surface's left edge shifts the
        // result into screen space.
        return i / scale + display.getBounds().x;
    }

    private void setAllVisible(boolean flag) {
        setVisible(display.getBackgroundImage(), flag);
        setVisible(display.getForegroundImage(), flag);
        setVisible(display.getStartImage(), flag);
        setVisible(display.getEndImage(), flag);
        setVisible(display.getWidget(), flag);
        setVisible(display.getDurationText(), flag);
        setVisible(display.getCurrentTimeText(), flag);
        setVisible(display.getProgressBar(), flag);
        setVisible(display.getForegroundImage(), flag);
    }

    protected static void setVisible(Drawable drawable, boolean flag) {
        // Null parts are skipped, so a surface may leave any part unset.
        if (drawable != null) {
            drawable.setVisible(flag);
        }
    }
}
