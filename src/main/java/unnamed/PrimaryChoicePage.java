/*
 * A screen layer with a background image at (597, 730) on the base group and two buttons on a
 * nested overlay group. The audio button sits at (632, 895) and the subtitle button at (776, 891),
 * and each is given this page as its owner. getTitles returns null.
 */
package unnamed;

public final class PrimaryChoicePage implements ScreenLayer {
    private ImageWidget backButton;
    private WidgetGroup baseLayer;
    private FrameSet[] components;
    private WidgetGroup overlayLayer;

    public PrimaryChoicePage(Container2 container, int n) {
        this.baseLayer = new WidgetGroup(container, 19);
        this.overlayLayer = new WidgetGroup(this.baseLayer, 1);
        this.backButton = new ImageWidget(this.baseLayer, FoxTemplateAtlas.suBg, 597, 730, 0);
        // The audio button is index 0 and the subtitle button index 1 of the returned array.
        this.components = new FrameSet[]{new ProgressBar2(this, this.overlayLayer, MenuSpriteSheet2.suAudSRegion, MenuSpriteSheet2.suAudARegion, 632, 895, 1), new ProgressBar2(this, this.overlayLayer, MenuSpriteSheet2.suSubSRegion, MenuSpriteSheet2.suSubARegion, 776, 891, 1)};
    }

    public final FrameSet[] getRenderers() {
        return this.components;
    }

    public final WidgetGroup getPrimaryPlane() {
        return this.baseLayer;
    }

    public final WidgetGroup getSecondaryPlane() {
        return this.overlayLayer;
    }

    public final Drawable getBackground() {
        return this.backButton;
    }

    public final TitleEntry[] getTitles() {
        return null;
    }
}
