/*
 * Builds a screen surface with a fixed layout: a base widget group on the given container, an
 * overlay group nested inside it, a background image on the base, and four frame sets on the
 * overlay. The constructor creates every object once, and the getters hand back those same
 * instances on each call. getTitles returns null rather than an empty array, so a caller has to
 * check before iterating.
 */
package unnamed;

public final class AudioOptionsPage implements ScreenSurface {
    private WidgetGroup baseLayer;
    private FrameSet[] components;
    private ImageWidget headerLabel;
    private WidgetGroup overlayLayer;

    public AudioOptionsPage(Container2 container, int n) {
        this.baseLayer = new WidgetGroup(container, 19);
        this.overlayLayer = new WidgetGroup(this.baseLayer, 1);
        this.headerLabel = new ImageWidget(this.baseLayer, FoxTemplateAtlas.searchBg, 903, 850, 0);
        // The two arrow buttons differ only in their sprite pair, their x (910 and 1284) and their
        // last argument; both sit on the row at y 877.
        SelectableButton selectableButton = new SelectableButton(this.overlayLayer, new SpriteImage[]{FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 910, 877, 100, 1, 0);
        SelectableButton selectableButton2 = new SelectableButton(this.overlayLayer, new SpriteImage[]{FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1284, 877, 100, 1, 1);
        // The array order is left arrow, scenes view at x 1035, bookmarks view at x 994, then
        // right arrow, so the two middle entries are not in left-to-right screen order.
        this.components = new FrameSet[]{selectableButton, new ModalView(this.overlayLayer, MenuSpriteSheet2.mmScenesSRegion, MenuSpriteSheet2.mmScenesARegion, 1035, 886, 1), new ModalView(this.overlayLayer, MenuSpriteSheet2.mmBookmarksSRegion, MenuSpriteSheet2.mmBookmarksARegion, 994, 886, 1), selectableButton2};
    }

    public final FrameSet[] getRenderers() {
        return this.components;
    }

    public final Drawable getBackground() {
        return this.headerLabel;
    }

    public final TitleEntry[] getTitles() {
        return null;
    }

    public final WidgetGroup getPrimaryPlane() {
        return this.baseLayer;
    }

    public final WidgetGroup getSecondaryPlane() {
        return this.overlayLayer;
    }
}
