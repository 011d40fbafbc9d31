/*
 * Drives a ScreenLayout's root plane and its two background frame sets as a playback display,
 * keeping both backgrounds on the same frame index. When built from an array, it follows the
 * menu's playlist type, and toggleTrack switches layouts by rerunning setupPlaylists, which makes
 * new sliders and an empty list. show refreshes the backgrounds, sets their frame, restores
 * overlay alpha and shows the root plane; hide either starts the fade slider or hides the root
 * plane.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaybackController2 implements MenuGraphicsListener, ResourceProvider {

    public ScreenLayout display;
    private ScreenLayout[] displays;
    private ButtonListener pageTimer;
    private ButtonListener fadeTimer;
    private ArrayList playlist;
    private FrameSet leftTrack;
    private FrameSet rightTrack;
    public ItemCollection player;
    private int duration;
    private MenuXlet clock;
    private byte displayIndex = -1;

    public PlaybackController2(ScreenLayout[] displays, MenuXlet menu) {
        // The private constructor sets up the layout for the current playlist type before displays
        // and displayIndex are stored.
        this(displays[((PlaylistController) ((MenuXlet) menu).getController()).getPlaylistType()], 1080, menu);
        displayIndex = ((PlaylistController) ((MenuXlet) menu).getController()).getPlaylistType();
        this.displays = displays;
    }

    public PlaybackController2(ScreenLayout display, MenuXlet menu) {
        this(display, 1080, menu);
    }

    /**
     * height is stored in duration and passed to the ProgressIndicator built in setupPlaylists.
     */
    private PlaybackController2(ScreenLayout display, int height, MenuXlet clock) {
        this.display = display;
        this.player = ((MenuXlet) clock).getTimeline();
        this.duration = height;
        this.clock = clock;
        setupPlaylists();
    }

    private void setupPlaylists() {
        pageTimer = new ProgressIndicator(player,
                display.getRootPlane(),
                display.getRootPlane().getLeft(),
                duration,
                display.getRootPlane().getLeft(),
                display.getRootPlane().getTop(),
                10);

        fadeTimer = new LevelSlider(player,
                display.getRootPlane(),
                true,
                ScaleTables.stepsB);
        fadeTimer.setVisible(true);

        playlist = new ArrayList();
        refreshTracks();
        display.getRootPlane().showChildren();
    }

    private void setActive(boolean visible) {
        setVisibleIfPresent(display.getRootPlane(), visible);
    }

    /**
     * Old backgrounds are hidden before new ones are read from the layout, so a layout switch
     * leaves no stale frame visible; null entries are skipped.
     */
    private void refreshTracks() {
        setVisibleIfPresent(leftTrack, false);
        setVisibleIfPresent(rightTrack, false);
        ((MenuXlet) clock).refresh();
        leftTrack = display.getPrimaryBackground();
        ((MenuXlet) clock).refresh();
        rightTrack = display.getSecondaryBackground();
        setVisibleIfPresent(leftTrack, true);
        setVisibleIfPresent(rightTrack, true);
    }

    /**
     * Needs both backgrounds present; a null one throws NullPointerException.
     */
    public final void setSpeed(int speed) {
        leftTrack.showFrame(speed);
        rightTrack.showFrame(speed);
    }

    public final void toggleTrack() {
        if (displays != null) {
            byte newIndex = ((PlaylistController) ((MenuXlet) clock).getController()).getPlaylistType();
            // Only a change of playlist type hides the current root plane and rebuilds on the new
            // layout.
            if (displayIndex != newIndex) {
                setActive(false);
                displayIndex = ((PlaylistController) ((MenuXlet) clock).getController()).getPlaylistType();
                display = displays[displayIndex];
                setupPlaylists();
            }
        }
    }

    public final void show(boolean forward, int index) {
        display.getTitleArea().setVisible(false);
        display.getRootPlane().setAlpha(100);
        refreshTracks();
        setSpeed(index);
        // Restores the overlay alpha to 100, undoing the 50 that deactivate sets.
        activate(0);
        setActive(true);
        pageTimer.onFocus();
    }

    public final void hide(boolean forward, int index) {
        // Going forward leaves the root plane visible and hands over to fadeTimer; otherwise the
        // plane is hidden at once.
        if (forward) {
            fadeTimer.onFocus();
            return;
        }
        setActive(false);
    }

    public final void deactivate(int index) {
        display.getOverlayPlane().setAlpha(50);
    }

    public final void activate(int index) {
        display.getOverlayPlane().setAlpha(100);
    }

    /**
     * groupId is ignored; the highlighted index picks the frame shown on both backgrounds.
     */
    public final void moveHighlight(int groupId, int index) {
        setSpeed(index);
    }

    public final SelectableButton getPrimaryButton() {
        return display.getPrimaryRegion();
    }

    public final SelectableButton getSecondaryButton() {
        return display.getSecondaryRegion();
    }

    public final ArrayList getItems() {
        return playlist;
    }

    public final StreamSources getStreamSources() {
        return display;
    }

    private static void setVisibleIfPresent(Drawable d, boolean visible) {
        if (d != null) {
            d.setVisible(visible);
        }
    }
}
