/*
 * Builds a settings page whose control list runs left arrow, two toggle rows, right arrow, so
 * indices 0 and 3 are the arrows and 1 and 2 the toggles. Each toggle row pairs a heading view
 * with an on option and an off option, each option framed by two indicator images. The toggle also
 * receives this page, the window and its row number. The page owns the whole widget tree and hands
 * out the array through getRenderers.
 */
package unnamed;

public final class PlayerSettingsPage implements ScreenLayer {

   private WidgetGroup pageView;
   private WidgetGroup pageContent;
   private FrameSet[] controls;
   private ImageWidget defaultButton;


   /**
    * The index argument does not affect the layout; the toggle rows get their numbers from the
    * literals 0 and 1 below.
    */
   public PlayerSettingsPage(Container2 container, int index, MenuXlet window) {
      this.pageView = new WidgetGroup(container, 20);
      this.pageContent = new WidgetGroup(this.pageView, 1);
      this.defaultButton = new ImageWidget(this.pageView, FoxTemplateAtlas.suBg, 1210, 730, 0);
      // The two arrows differ only in frames, x position (1217 against 1588) and the last
      // argument, 0 here and 1 for the right arrow.
      SelectableButton leftArrow = new SelectableButton(this.pageContent, new SpriteImage[]{FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 1217, 817, 100, 1, 0);
      SelectableButton rightArrow = new SelectableButton(this.pageContent, new SpriteImage[]{FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1588, 817, 100, 1, 1);
      // The second row's options sit 13 pixels lower (y 880 to 893), and their indicators follow
      // two pixels below each option, at 882 and 895. Indicators straddle each option: the on
      // option at x 1308 has them at 1285 and 1401, and the off option at 1445 has them at 1423
      // and 1540.
      this.controls = new FrameSet[]{leftArrow,
            new ToggleButton(this, this.pageContent, new ModalView(this.pageContent, MenuImageAtlas2.extras10Selected, MenuImageAtlas2.extras10Active, 1291, 772, 1),
                  new LayerGroup(this, this.pageContent, MenuImageAtlas2.extrasOnSelected, MenuImageAtlas2.extrasOnActive, 1308, 880, 1,
                        new ImageWidget[]{new ImageWidget(this.pageContent, FoxTemplateAtlas.indicator, 1285, 882, 1), new ImageWidget(this.pageContent, FoxTemplateAtlas.indicator, 1401, 882, 1)}),
                  new LayerGroup(this, this.pageContent, MenuImageAtlas2.extrasOffSelected, MenuImageAtlas2.extrasOffActive, 1445, 880, 1,
                        new ImageWidget[]{new ImageWidget(this.pageContent, FoxTemplateAtlas.indicator, 1423, 882, 1), new ImageWidget(this.pageContent, FoxTemplateAtlas.indicator, 1540, 882, 1)}), window, 0),
            new ToggleButton(this, this.pageContent, new ModalView(this.pageContent, MenuImageAtlas2.extras11Selected, MenuImageAtlas2.extras11Active, 1280, 759, 1),
                  new LayerGroup(this, this.pageContent, MenuImageAtlas2.extrasOnSelected, MenuImageAtlas2.extrasOnActive, 1308, 893, 1,
                        new ImageWidget[]{new ImageWidget(this.pageContent, FoxTemplateAtlas.indicator, 1285, 895, 1), new ImageWidget(this.pageContent, FoxTemplateAtlas.indicator, 1401, 895, 1)}),
                  new LayerGroup(this, this.pageContent, MenuImageAtlas2.extrasOffSelected, MenuImageAtlas2.extrasOffActive, 1445, 893, 1,
                        new ImageWidget[]{new ImageWidget(this.pageContent, FoxTemplateAtlas.indicator, 1423, 895, 1), new ImageWidget(this.pageContent, FoxTemplateAtlas.indicator, 1540, 895, 1)}), window, 1),
            rightArrow};
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.pageView;
   }

   public final Drawable getBackground() {
      return this.defaultButton;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.pageContent;
   }

   public final FrameSet[] getRenderers() {
      return this.controls;
   }

   /**
    * Returns null, not an empty array, so callers must check before iterating.
    */
   public final TitleEntry[] getTitles() {
      return null;
   }
}
