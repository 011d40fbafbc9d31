/*
 * A screen layer with a background image at (1210, 730) and four entries on a nested overlay
 * group: a left arrow, two toggle buttons and a right arrow. Each toggle combines a title view, an
 * on option and an off option. Each option has two indicator images beside it. Each toggle
 * receives the MenuXlet together with its own index, 0 or 1. getTitles returns null.
 */
package unnamed;

public final class TrackSelectionPage implements ScreenLayer {
    private ImageWidget backButton;
    private WidgetGroup baseLayer;
    private FrameSet[] components;
    private WidgetGroup overlayLayer;

    public TrackSelectionPage(Container2 container, int n, MenuXlet window) {
        this.baseLayer = new WidgetGroup(container, 20);
        this.overlayLayer = new WidgetGroup(this.baseLayer, 1);
        this.backButton = new ImageWidget(this.baseLayer, FoxTemplateAtlas.suBg, 1210, 730, 0);
        // The arrows share y 817, with the left one at x 1217 and the right one at x 1588.
        SelectableButton selectableButton = new SelectableButton(this.overlayLayer, new SpriteImage[]{FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 1217, 817, 100, 1, 0);
        SelectableButton selectableButton2 = new SelectableButton(this.overlayLayer, new SpriteImage[]{FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1588, 817, 100, 1, 1);
        // The array order is left arrow, toggle 0, toggle 1, right arrow. Both toggles use the
        // same x layout: the on option at 1239 with indicators at 1220 and 1370, and the off
        // option at 1415 with indicators at 1396 and 1605. Toggle 0's options sit at y 880 with
        // indicators at 882, while toggle 1's sit 12 lower at 892 and 894. Their title views are
        // at (1290, 772) and (1272, 759).
        this.components = new FrameSet[]{selectableButton, new ToggleButton(this, this.overlayLayer, new ModalView(this.overlayLayer, MenuSpriteSheet2.extras10SRegion, MenuSpriteSheet2.extras10ARegion, 1290, 772, 1), new LayerGroup(this, this.overlayLayer, MenuSpriteSheet2.extrasOnSRegion, MenuSpriteSheet2.extrasOnARegion, 1239, 880, 1, new ImageWidget[]{new ImageWidget(this.overlayLayer, FoxTemplateAtlas.indicator, 1220, 882, 1), new ImageWidget(this.overlayLayer, FoxTemplateAtlas.indicator, 1370, 882, 1)}), new LayerGroup(this, this.overlayLayer, MenuSpriteSheet2.extrasOffSRegion, MenuSpriteSheet2.extrasOffARegion, 1415, 880, 1, new ImageWidget[]{new ImageWidget(this.overlayLayer, FoxTemplateAtlas.indicator, 1396, 882, 1), new ImageWidget(this.overlayLayer, FoxTemplateAtlas.indicator, 1605, 882, 1)}), window, 0), new ToggleButton(this, this.overlayLayer, new ModalView(this.overlayLayer, MenuSpriteSheet2.extras11SRegion, MenuSpriteSheet2.extras11ARegion, 1272, 759, 1), new LayerGroup(this, this.overlayLayer, MenuSpriteSheet2.extrasOnSRegion, MenuSpriteSheet2.extrasOnARegion, 1239, 892, 1, new ImageWidget[]{new ImageWidget(this.overlayLayer, FoxTemplateAtlas.indicator, 1220, 894, 1), new ImageWidget(this.overlayLayer, FoxTemplateAtlas.indicator, 1370, 894, 1)}), new LayerGroup(this, this.overlayLayer, MenuSpriteSheet2.extrasOffSRegion, MenuSpriteSheet2.extrasOffARegion, 1415, 892, 1, new ImageWidget[]{new ImageWidget(this.overlayLayer, FoxTemplateAtlas.indicator, 1396, 894, 1), new ImageWidget(this.overlayLayer, FoxTemplateAtlas.indicator, 1605, 894, 1)}), window, 1), selectableButton2};
    }

    public final Drawable getBackground() {
        return this.backButton;
    }

    public final FrameSet[] getRenderers() {
        return this.components;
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
