/*
 * Builds a two-button audio and subtitle selector: a background image on the primary group, and
 * the two buttons on a child group. Each button is created with this page as its owner.
 */
package unnamed;

public final class ResumeDialogPage
implements ScreenLayer {
    private WidgetGroup screen;
    private WidgetGroup subScreen;
    private FrameSet[] buttons;
    private ImageWidget label;

    public ResumeDialogPage(Container2 container, int index) {
        this.screen = new WidgetGroup(container, 19);
        this.subScreen = new WidgetGroup(screen, 1);

        /* BACKGROUND */
        this.label = new ImageWidget(this.screen, FoxTemplateAtlas.suBg, 597, 730, 0);

        /* TWO BUTTONS: AUDIO & SUBTITLES */
        this.buttons = new FrameSet[2];
        // Slot 0 is audio at x 613 and slot 1 is subtitles at x 748, both at y 895. getRenderers
        // returns this array in that order.
        this.buttons[0] = new ProgressBar2(     // AUDIO
            this,
            this.subScreen,
            MenuImageAtlas.suAudS,
            MenuImageAtlas.suAudA,
            613,
            895,
            1);

        this.buttons[1] =new ProgressBar2(       // SUBTITLES
            this,
            this.subScreen,
            MenuImageAtlas.suSubS,
            MenuImageAtlas.suSubA,
            748,
            895,
            1);
    }

    public FrameSet[] getRenderers() {
        return this.buttons;
    }

    public WidgetGroup getPrimaryPlane() {
        return this.screen;
    }

    public WidgetGroup getSecondaryPlane() {
        return this.subScreen;
    }

    public Drawable getBackground() {
        return this.label;
    }

    /**
     * Returns null, not an empty array.
     */
    public TitleEntry[] getTitles() {
        return null;
    }
}
