/*
 * Builds a four-button menu bar: four copies of one background tile at x 363, 669, 975 and 1281,
 * each 306 pixels apart on y 944. On top of them sit four buttons, play, setup, search and extras,
 * each given this entry as its owner. The bar has no separate background drawable, so
 * getBackground returns null.
 */
package unnamed;

public final class SubtitleMenu2 implements ConfigEntry {

   private WidgetGroup view;
   private WidgetGroup content;
   private FrameSet[] buttons;


   public SubtitleMenu2(Container2 container) {
      this.view = new WidgetGroup(container, 25);
      this.content = new WidgetGroup(this.view, 1);
      new ImageWidget(this.view, FoxTemplateAtlas.mmBg, 363, 944, 0).setVisible(true);
      new ImageWidget(this.view, FoxTemplateAtlas.mmBg, 669, 944, 0).setVisible(true);
      new ImageWidget(this.view, FoxTemplateAtlas.mmBg, 975, 944, 0).setVisible(true);
      new ImageWidget(this.view, FoxTemplateAtlas.mmBg, 1281, 944, 0).setVisible(true);
      // The play button sits higher, at y 952, than the other three at 972.
      this.buttons = new FrameSet[]{new ProgressBar2(this, this.content, MenuImageAtlas2.playSelected, MenuImageAtlas2.playActive, 418, 952, 1), new ProgressBar2(this, this.content, MenuImageAtlas2.setupSelected, MenuImageAtlas2.setupActive, 670, 972, 1), new ProgressBar2(this, this.content, MenuImageAtlas2.searchSelected, MenuImageAtlas2.searchActive, 1001, 972, 1), new ProgressBar2(this, this.content, MenuImageAtlas2.extrasSelected, MenuImageAtlas2.extrasActive, 1355, 972, 1)};
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.content;
   }

   public final FrameSet[] getRenderers() {
      return this.buttons;
   }

   public final Drawable getBackground() {
      return null;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.view;
   }

   /**
    * The array always has four buttons, so this returns 3, the index of the last button, extras;
    * -1 would only come from an array of three or fewer.
    */
   public final int getIndex() {
      return this.buttons.length > 3?3:-1;
   }
}
