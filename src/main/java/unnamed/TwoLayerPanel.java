package unnamed;

public final class TwoLayerPanel implements MenuButtonSet {
   private UiLayer primaryCanvas;
   private UiLayer secondaryCanvas;
   private ImageComponent primaryImage;
   private ImageComponent secondaryImage;
   private ImageComponent primaryOverlay;
   private ImageComponent secondaryOverlay;

   /**
    * Builds two separate layers that share the same background region at 510,440. Only the prompt
    * image and its position differ between them. Each prompt is added before its background.
    */
   public TwoLayerPanel(UiContainer container) {
      this.primaryCanvas = new UiLayer(container, 35);
      this.primaryImage = new ImageComponent(this.primaryCanvas, ScreenImageAtlas.firstPrompt, 537, 457, 1);
      this.primaryOverlay = new ImageComponent(this.primaryCanvas, CommonImages.promptBackground, 510, 440, 0);
      this.secondaryCanvas = new UiLayer(container, 35);
      this.secondaryImage = new ImageComponent(this.secondaryCanvas, ScreenImageAtlas.secondPrompt, 620, 471, 1);
      this.secondaryOverlay = new ImageComponent(this.secondaryCanvas, CommonImages.promptBackground, 510, 440, 0);
   }

   public final UiLayer getPrimaryCanvas() {
      return this.primaryCanvas;
   }

   public final UiLayer getSecondaryCanvas() {
      return this.secondaryCanvas;
   }

   /**
    * The "overlay" getters return the shared background image, not the prompt.
    */
   public final UiComponent getPrimaryOverlay() {
      return this.primaryOverlay;
   }

   public final UiComponent getSecondaryOverlay() {
      return this.secondaryOverlay;
   }

   public final UiComponent getPrimaryImage() {
      return this.primaryImage;
   }

   public final UiComponent getSecondaryImage() {
      return this.secondaryImage;
   }
}
