package unnamed;

public final class AudioMenuPage2 implements ScreenSurface {
   private UiLayer canvas;
   private UiLayer subCanvas;
   private MenuControl[] items;
   private ImageComponent backgroundImage;

   public AudioMenuPage2(UiContainer container, int variant) {
      this.canvas = new UiLayer(container, 19);
      this.subCanvas = new UiLayer(this.canvas, 1);
      this.backgroundImage = new ImageComponent(this.canvas, CommonImages.dialogBackground, 903, 850, 0);
      AnimatedImageControl leftArrow = new AnimatedImageControl(this.subCanvas, new ImageRegion[]{CommonImages.leftArrowSelected, CommonImages.leftArrowActive}, 910, 877, 100, 1, 0);
      AnimatedImageControl rightArrow = new AnimatedImageControl(this.subCanvas, new ImageRegion[]{CommonImages.rightArrowSelected, CommonImages.rightArrowActive}, 1284, 877, 100, 1, 1);
      // Items are ordered left arrow, first audio button, second audio button, right arrow. Both
      // buttons sit at y 886, with the second 56 px further left.
      this.items = new MenuControl[]{leftArrow, new ImageButton(this.subCanvas, ScreenImageAtlas.audioFirstSelected, ScreenImageAtlas.audioFirstActive, 1036, 886, 1), new ImageButton(this.subCanvas, ScreenImageAtlas.audioSecondSelected, ScreenImageAtlas.audioSecondActive, 980, 886, 1), rightArrow};
   }

   public final MenuControl[] getRenderers() {
      return this.items;
   }

   public final UiLayer getPrimaryPlane() {
      return this.canvas;
   }

   public final UiComponent getBackground() {
      return this.backgroundImage;
   }

   public final UiLayer getSecondaryPlane() {
      return this.subCanvas;
   }

   /**
    * Always null, so callers must handle a null title array.
    */
   public final GameMenuSet[] getTitles() {
      return null;
   }
}
