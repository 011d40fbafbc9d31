package unnamed;

public final class MainMenuPage implements ScreenLayer {
   private UiLayer canvas;
   private UiLayer subCanvas;
   private MenuControl[] items;
   private ImageComponent footerImage;

   /**
    * The variant argument is ignored.
    */
   public MainMenuPage(UiContainer container, int variant, MenuContext context) {
      this.canvas = new UiLayer(container, 20);
      this.subCanvas = new UiLayer(this.canvas, 1);
      this.footerImage = new ImageComponent(this.canvas, CommonImages.panelBackground, 1210, 730, 0);
      AnimatedImageControl leftArrow = new AnimatedImageControl(this.subCanvas, new ImageRegion[]{CommonImages.leftArrowSelected, CommonImages.leftArrowActive}, 1217, 817, 100, 1, 0);
      AnimatedImageControl rightArrow = new AnimatedImageControl(this.subCanvas, new ImageRegion[]{CommonImages.rightArrowSelected, CommonImages.rightArrowActive}, 1588, 817, 100, 1, 1);
      // Items are ordered left arrow, first row, second row, right arrow. The second row repeats
      // the first 12 px lower (880 to 892). Each choice button gets two markers drawn 2 px below
      // it, one on each side. The last OptionRow argument, 0 or 1, tells the rows apart.
      this.items = new MenuControl[]{leftArrow, new OptionRow(this, this.subCanvas, new ImageButton(this.subCanvas, ScreenImageAtlas.firstRowLabelSelected, ScreenImageAtlas.firstRowLabelActive, 1290, 772, 1), new ArrowChoiceButton(this, this.subCanvas, ScreenImageAtlas.leftChoiceSelected, ScreenImageAtlas.leftChoiceActive, 1232, 880, 1, new ImageComponent[]{new ImageComponent(this.subCanvas, CommonImages.choiceMarker, 1214, 882, 1), new ImageComponent(this.subCanvas, CommonImages.choiceMarker, 1375, 882, 1)}), new ArrowChoiceButton(this, this.subCanvas, ScreenImageAtlas.rightChoiceSelected, ScreenImageAtlas.rightChoiceActive, 1415, 880, 1, new ImageComponent[]{new ImageComponent(this.subCanvas, CommonImages.choiceMarker, 1396, 882, 1), new ImageComponent(this.subCanvas, CommonImages.choiceMarker, 1608, 882, 1)}), context, 0), new OptionRow(this, this.subCanvas, new ImageButton(this.subCanvas, ScreenImageAtlas.secondRowLabelSelected, ScreenImageAtlas.secondRowLabelActive, 1278, 759, 1), new ArrowChoiceButton(this, this.subCanvas, ScreenImageAtlas.leftChoiceSelected, ScreenImageAtlas.leftChoiceActive, 1232, 892, 1, new ImageComponent[]{new ImageComponent(this.subCanvas, CommonImages.choiceMarker, 1214, 894, 1), new ImageComponent(this.subCanvas, CommonImages.choiceMarker, 1375, 894, 1)}), new ArrowChoiceButton(this, this.subCanvas, ScreenImageAtlas.rightChoiceSelected, ScreenImageAtlas.rightChoiceActive, 1415, 892, 1, new ImageComponent[]{new ImageComponent(this.subCanvas, CommonImages.choiceMarker, 1396, 894, 1), new ImageComponent(this.subCanvas, CommonImages.choiceMarker, 1608, 894, 1)}), context, 1), rightArrow};
   }

   public final UiLayer getPrimaryPlane() {
      return this.canvas;
   }

   public final UiComponent getBackground() {
      return this.footerImage;
   }

   public final UiLayer getSecondaryPlane() {
      return this.subCanvas;
   }

   public final MenuControl[] getRenderers() {
      return this.items;
   }

   /**
    * Always null, so callers must handle a null title array.
    */
   public final GameMenuSet[] getTitles() {
      return null;
   }
}
