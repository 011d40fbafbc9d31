/*
 * Builds the same four-tile menu bar as the play-menu bar, with top menu, setup, search and extras
 * buttons, each given this entry as its owner. The bar has no separate background drawable, so
 * getBackground returns null.
 */
package unnamed;

public final class SubtitleOverlayMenu implements ConfigEntry {

   private WidgetGroup content;
   private FrameSet[] buttons;
   private WidgetGroup view;


   public SubtitleOverlayMenu(Container2 container) {
      this.view = new WidgetGroup(container, 25);
      this.content = new WidgetGroup(this.view, 1);
      new ImageWidget(this.view, FoxTemplateAtlas.mmBg, 363, 944, 0).setVisible(true);
      new ImageWidget(this.view, FoxTemplateAtlas.mmBg, 669, 944, 0).setVisible(true);
      new ImageWidget(this.view, FoxTemplateAtlas.mmBg, 975, 944, 0).setVisible(true);
      new ImageWidget(this.view, FoxTemplateAtlas.mmBg, 1281, 944, 0).setVisible(true);
      // Only the first button differs from the play-menu bar: top menu at 406, 958 instead of play
      // at 418, 952; setup, search and extras match exactly.
      this.buttons = new FrameSet[]{new ProgressBar2(this, this.content, MenuImageAtlas2.topMenuSelected, MenuImageAtlas2.topMenuActive, 406, 958, 1), new ProgressBar2(this, this.content, MenuImageAtlas2.setupSelected, MenuImageAtlas2.setupActive, 670, 972, 1), new ProgressBar2(this, this.content, MenuImageAtlas2.searchSelected, MenuImageAtlas2.searchActive, 1001, 972, 1), new ProgressBar2(this, this.content, MenuImageAtlas2.extrasSelected, MenuImageAtlas2.extrasActive, 1355, 972, 1)};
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
    * The array always has four buttons, so this returns 3, the index of the extras button, and
    * never -1.
    */
   public final int getIndex() {
      return this.buttons.length > 3?3:-1;
   }
}
