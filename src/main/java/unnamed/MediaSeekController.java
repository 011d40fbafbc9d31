/*
 * Extends BaseController with two bottom FrameSets taken from a ScreenSource and a row of marker
 * sprites placed on the progress scale. initResources refreshes the host and fetches the video and
 * audio sources again, on construction and before every seek. selectSprite shows one frame index
 * across the bottom sets and highlights the matching marker. createSprites places markers at given
 * times through toX, so it needs an earlier seek to have set the scale.
 */
package unnamed;

public final class MediaSeekController extends BaseController {

    private FrameSet repeatBottomSprite;

    private FrameSet mEnableBottomSprite;

    private MultiFrameSprite[] sprites;

    private int currentIndex = 1;

    private MenuXlet host;

    public MediaSeekController(ScreenSource source, MenuXlet host) {
        super(source);
        this.host = host;
        this.display = source;
        initResources();
    }

    public final void seek(long l, long l1) {
        initResources();
        super.seek(l, l1);
    }

    public final void stop() {
        // The bottom sets are hidden here because the base stop only hides the primary plane.
        setAllVisible(false);
        super.stop();
    }

    public final void selectSprite(int i) {
        repeatBottomSprite.showFrame(i);
        // Marker 0 is never created, so i of 0 only unhighlights the previous marker. An index at
        // or past the array end skips the marker work but still updates the bottom sets.
        if (sprites != null && i < sprites.length) {
            if (currentIndex < sprites.length) {
                sprites[currentIndex].showFrame(0);
            }
            if (i > 0) {
                sprites[i].showFrame(1);
                currentIndex = i;
            }
        }
        if (mEnableBottomSprite != null) {
            mEnableBottomSprite.showFrame(i);
        }
    }

    public final void createSprites(int[] ai) {
        // Existing markers are removed from the sheet before a new array replaces them.
        if (sprites != null) {
            ((ScreenSource) display).getMetadata().clearSprites();
            sprites = null;
        }
        sprites = new MultiFrameSprite[ai.length];
        int i = ((ScreenSource) display).getMetadata().getSheetWidth();
        for (int j = 1; j < sprites.length; j++) {
            // Each marker is placed at its x minus the sheet width: toX 500 with a sheet width of
            // 20 gives 480.
            int k = toX(ai[j]) - i;
            sprites[j] = ((ScreenSource) display).getMetadata().createSprite(k);
            sprites[j].setVisible(true);
        }

    }

    private void initResources() {
        // On the first call both fields are still null, and setVisible skips null.
        setAllVisible(false);
        ScreenSource screensource = (ScreenSource) display;
        ((MenuXlet) host).refresh();
        repeatBottomSprite = screensource.getVideoSource();
        screensource = (ScreenSource) display;
        ((MenuXlet) host).refresh();
        mEnableBottomSprite = screensource.getAudioSource();
        setAllVisible(true);
    }

    /**
     * Private and separate from the base class method of the same name, so it touches only the two
     * bottom sets.
     */
    private void setAllVisible(boolean flag) {
        BaseController.setVisible(repeatBottomSprite, flag);
        BaseController.setVisible(mEnableBottomSprite, flag);
    }
}
