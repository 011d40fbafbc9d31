/*
 * Builds a config entry of four menu buttons (play, setup, search, extras) over four copies of one
 * background image on the base group, with the buttons on a nested overlay group. Each button is
 * given this panel as its owner. The layout matches AudioSelectionPanel except for the first
 * button, which uses the play regions at (372, 970).
 */
package unnamed;

public final class ExtrasSelectionPanel implements ConfigEntry {
    private WidgetGroup baseLayer;
    private FrameSet[] components;
    private WidgetGroup overlayLayer;

    public ExtrasSelectionPanel(Container2 container) {
        this.baseLayer = new WidgetGroup(container, 25);
        this.overlayLayer = new WidgetGroup(this.baseLayer, 1);
        new ImageWidget(this.baseLayer, FoxTemplateAtlas.mmBg, 363, 944, 0).setVisible(true);
        new ImageWidget(this.baseLayer, FoxTemplateAtlas.mmBg, 669, 944, 0).setVisible(true);
        new ImageWidget(this.baseLayer, FoxTemplateAtlas.mmBg, 975, 944, 0).setVisible(true);
        new ImageWidget(this.baseLayer, FoxTemplateAtlas.mmBg, 1281, 944, 0).setVisible(true);
        // The setup button is the only one at y 949; the other three share y 970.
        this.components = new FrameSet[]{new ProgressBar2(this, this.overlayLayer, MenuSpriteSheet2.mmPlaySRegion, MenuSpriteSheet2.mmPlayARegion, 372, 970, 1), new ProgressBar2(this, this.overlayLayer, MenuSpriteSheet2.mmSetupSRegion, MenuSpriteSheet2.mmSetupARegion, 670, 949, 1), new ProgressBar2(this, this.overlayLayer, MenuSpriteSheet2.mmSearchSRegion, MenuSpriteSheet2.mmSearchARegion, 1032, 970, 1), new ProgressBar2(this, this.overlayLayer, MenuSpriteSheet2.mmExtrasSRegion, MenuSpriteSheet2.mmExtrasARegion, 1341, 970, 1)};
    }

    public final int getIndex() {
        // With the four buttons always built above, this returns 3, the last index; -1 would come
        // back only for fewer than four.
        if (this.components.length > 3) {
            return 3;
        }
        return -1;
    }

    public final FrameSet[] getRenderers() {
        return this.components;
    }

    public final Drawable getBackground() {
        return null;
    }

    public final WidgetGroup getPrimaryPlane() {
        return this.baseLayer;
    }

    public final WidgetGroup getSecondaryPlane() {
        return this.overlayLayer;
    }
}
