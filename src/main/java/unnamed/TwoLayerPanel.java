/*
 * Builds two separate groups on the same container. Each holds a prompt image over a backdrop at
 * (510, 440) drawn from the same sprite, and the groups, backdrops and prompts are exposed as left
 * and right parts.
 */
package unnamed;

public final class TwoLayerPanel implements MenuButtonSet {
   private WidgetGroup primaryCanvas;
   private WidgetGroup secondaryCanvas;
   private ImageWidget primaryImage;
   private ImageWidget secondaryImage;
   private ImageWidget primaryOverlay;
   private ImageWidget secondaryOverlay;

   public TwoLayerPanel(Container2 container) {
      this.primaryCanvas = new WidgetGroup(container, 35);
      this.primaryImage = new ImageWidget(this.primaryCanvas, ScreenImageAtlas.bookmarkMax, 537, 457, 1);
      this.primaryOverlay = new ImageWidget(this.primaryCanvas, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
      this.secondaryCanvas = new WidgetGroup(container, 35);
      // The right prompt sits 110 px right and 31 px down from its backdrop's origin; the left
      // one, at (537, 457), sits 27 right and 17 down.
      this.secondaryImage = new ImageWidget(this.secondaryCanvas, ScreenImageAtlas.timelineGreenPrompt, 620, 471, 1);
      this.secondaryOverlay = new ImageWidget(this.secondaryCanvas, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
   }

   public final WidgetGroup getLeftPanel() {
      return this.primaryCanvas;
   }

   public final WidgetGroup getRightPanel() {
      return this.secondaryCanvas;
   }

   /**
    * The button getters return the backdrops and the highlight getters return the prompt images,
    * not the other way round.
    */
   public final Drawable getLeftButton() {
      return this.primaryOverlay;
   }

   public final Drawable getRightButton() {
      return this.secondaryOverlay;
   }

   public final Drawable getLeftHighlight() {
      return this.primaryImage;
   }

   public final Drawable getRightHighlight() {
      return this.secondaryImage;
   }
}
