/*
 * Builds a resume prompt layer. On the base group it places a background image at (750, 487) and a
 * full-screen black rectangle with alpha set to 80. The overlay group holds the prompt image plus
 * two three-frame choice sprites for yes and no. The getters return the objects made in the
 * constructor, and getTitles returns null.
 */
package unnamed;

import java.awt.Color;

public final class BlackBackdropPage implements ScreenLayer {
    private WidgetGroup baseLayer;
    private FrameSet[] components;
    private ImageWidget headerLabel;
    private WidgetGroup overlayLayer;

    public BlackBackdropPage(Container2 container) {
        this.baseLayer = new WidgetGroup(container, 151);
        this.overlayLayer = new WidgetGroup(this.baseLayer, 2);
        this.headerLabel = new ImageWidget(this.baseLayer, FoxTemplateAtlas.searchBg, 750, 487, 0);
        new ImageWidget(this.overlayLayer, MenuSpriteSheet2.resumeRegion, 762, 505, 1).setVisible(true);
        // Each choice sprite repeats the same x, y and 100 for all three frames, so switching
        // frames never moves it. Yes sits at (896, 533) and no at (976, 537).
        this.components = new FrameSet[]{new MultiFrameSprite(this.overlayLayer, new SpriteImage[]{MenuSpriteSheet2.resumeYesNRegion, MenuSpriteSheet2.resumeYesSRegion, MenuSpriteSheet2.resumeYesARegion}, new int[]{896, 896, 896}, new int[]{533, 533, 533}, new int[]{100, 100, 100}, 2), new MultiFrameSprite(this.overlayLayer, new SpriteImage[]{MenuSpriteSheet2.resumeNoNRegion, MenuSpriteSheet2.resumeNoSRegion, MenuSpriteSheet2.resumeNoARegion}, new int[]{976, 976, 976}, new int[]{537, 537, 537}, new int[]{100, 100, 100}, 2)};
        // The rectangle spans 1920 by 1080 from the origin and goes on the base group, not the
        // overlay group.
        Widget fillRect = new FillRect(this.baseLayer, 0, 0, 1920, 1080, new Color(0, 0, 0), 0);
        fillRect.setAlpha(80);
        fillRect.setVisible(true);
    }

    public final FrameSet[] getRenderers() {
        return this.components;
    }

    public final Drawable getBackground() {
        return this.headerLabel;
    }

    public final WidgetGroup getPrimaryPlane() {
        return this.baseLayer;
    }

    public final WidgetGroup getSecondaryPlane() {
        return this.overlayLayer;
    }

    public final TitleEntry[] getTitles() {
        return null;
    }
}
