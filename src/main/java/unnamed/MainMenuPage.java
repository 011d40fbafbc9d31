/*
 * Builds a two-row on/off screen with a backdrop, two arrows and, for each row, a title image plus
 * an on choice and an off choice with side markers. Each row is wrapped in a ToggleButton that
 * receives this page, the row's three parts, the MenuXlet context and its row index. The backdrop
 * sits on the outer group and all controls on an inner group, handed out through the getters.
 */
package unnamed;

public final class MainMenuPage implements ScreenLayer {
   private WidgetGroup canvas;
   private WidgetGroup subCanvas;
   private FrameSet[] items;
   private ImageWidget footerImage;

   /**
    * Java evaluates arguments left to right, so in each row the title view, the on group and the
    * off group are built before the ToggleButton that takes them.
    */
   public MainMenuPage(Container2 container, int variant, MenuXlet context) {
      this.canvas = new WidgetGroup(container, 20);
      this.subCanvas = new WidgetGroup(this.canvas, 1);
      this.footerImage = new ImageWidget(this.canvas, FoxTemplateAtlas.suBg, 1210, 730, 0);
      SelectableButton leftArrow = new SelectableButton(this.subCanvas, new SpriteImage[]{FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 1217, 817, 100, 1, 0);
      // The arrows are 371 px apart (1217 and 1588), and their last argument is 0 for left and 1
      // for right. In each row the on choice at x 1232 gets markers at 1214 and 1375, and the off
      // choice at 1415 gets them at 1396 and 1608.
      SelectableButton rightArrow = new SelectableButton(this.subCanvas, new SpriteImage[]{FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1588, 817, 100, 1, 1);
      // Items are ordered left arrow, first row, second row, right arrow. The second row repeats
      // the first 12 px lower (880 to 892). Each choice button gets two markers drawn 2 px below
      // it, one on each side. The last ToggleButton argument, 0 or 1, tells the rows apart.
      this.items = new FrameSet[]{leftArrow, new ToggleButton(this, this.subCanvas, new ModalView(this.subCanvas, ScreenImageAtlas.extras10Selected, ScreenImageAtlas.extras10Active, 1290, 772, 1), new LayerGroup(this, this.subCanvas, ScreenImageAtlas.extrasOnSelected, ScreenImageAtlas.extrasOnActive, 1232, 880, 1, new ImageWidget[]{new ImageWidget(this.subCanvas, FoxTemplateAtlas.indicator, 1214, 882, 1), new ImageWidget(this.subCanvas, FoxTemplateAtlas.indicator, 1375, 882, 1)}), new LayerGroup(this, this.subCanvas, ScreenImageAtlas.extrasOffSelected, ScreenImageAtlas.extrasOffActive, 1415, 880, 1, new ImageWidget[]{new ImageWidget(this.subCanvas, FoxTemplateAtlas.indicator, 1396, 882, 1), new ImageWidget(this.subCanvas, FoxTemplateAtlas.indicator, 1608, 882, 1)}), context, 0), new ToggleButton(this, this.subCanvas, new ModalView(this.subCanvas, ScreenImageAtlas.extras11Selected, ScreenImageAtlas.extras11Active, 1278, 759, 1), new LayerGroup(this, this.subCanvas, ScreenImageAtlas.extrasOnSelected, ScreenImageAtlas.extrasOnActive, 1232, 892, 1, new ImageWidget[]{new ImageWidget(this.subCanvas, FoxTemplateAtlas.indicator, 1214, 894, 1), new ImageWidget(this.subCanvas, FoxTemplateAtlas.indicator, 1375, 894, 1)}), new LayerGroup(this, this.subCanvas, ScreenImageAtlas.extrasOffSelected, ScreenImageAtlas.extrasOffActive, 1415, 892, 1, new ImageWidget[]{new ImageWidget(this.subCanvas, FoxTemplateAtlas.indicator, 1396, 894, 1), new ImageWidget(this.subCanvas, FoxTemplateAtlas.indicator, 1608, 894, 1)}), context, 1), rightArrow};
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.canvas;
   }

   public final Drawable getBackground() {
      return this.footerImage;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.subCanvas;
   }

   public final FrameSet[] getRenderers() {
      return this.items;
   }

   /**
    * Returns null, so this page offers no title entries.
    */
   public final TitleEntry[] getTitles() {
      return null;
   }
}
