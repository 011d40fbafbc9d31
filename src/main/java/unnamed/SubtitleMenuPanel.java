package unnamed;

public final class SubtitleMenuPanel implements ScreenLayer {
   private UiLayer canvas;
   private UiLayer subCanvas;
   private MenuControl[] items;
   private ImageComponent backgroundImage;

   /**
    * The variant argument is ignored.
    */
   public SubtitleMenuPanel(UiContainer container, int variant) {
      this.canvas = new UiLayer(container, 19);
      this.subCanvas = new UiLayer(this.canvas, 1);
      this.backgroundImage = new ImageComponent(this.canvas, CommonImages.panelBackground, 597, 730, 0);
      // Exactly two buttons, placed 144 px apart on one row at y 895.
      this.items = new MenuControl[2];
      this.items[0] = new GroupButton(this, this.subCanvas, ScreenImageAtlas.subtitleFirstSelected, ScreenImageAtlas.subtitleFirstActive, 623, 895, 1);
      this.items[1] = new GroupButton(this, this.subCanvas, ScreenImageAtlas.subtitleSecondSelected, ScreenImageAtlas.subtitleSecondActive, 767, 895, 1);
   }

   public final MenuControl[] getRenderers() {
      return this.items;
   }

   public final UiLayer getPrimaryPlane() {
      return this.canvas;
   }

   public final UiLayer getSecondaryPlane() {
      return this.subCanvas;
   }

   public final UiComponent getBackground() {
      return this.backgroundImage;
   }
}
