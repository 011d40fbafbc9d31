/*
 * Builds a row of four menu buttons over four backdrop tiles on nested groups. It matches
 * TopMenuPanel except that the first button uses the top-menu images at (409, 950) instead of the
 * play images.
 */
package unnamed;

public final class ExtrasMenuPanel2 implements ConfigEntry {
   private WidgetGroup canvas;
   private WidgetGroup subCanvas;
   private FrameSet[] items;

   public ExtrasMenuPanel2(Container2 container) {
      this.canvas = new WidgetGroup(container, 25);
      // The four backdrop tiles that follow go on the outer group at y 944, 306 px apart (363,
      // 669, 975, 1281), and no field keeps them.
      this.subCanvas = new WidgetGroup(this.canvas, 1);
      (new ImageWidget(this.canvas, FoxTemplateAtlas.mmBg, 363, 944, 0)).setVisible(true);
      (new ImageWidget(this.canvas, FoxTemplateAtlas.mmBg, 669, 944, 0)).setVisible(true);
      (new ImageWidget(this.canvas, FoxTemplateAtlas.mmBg, 975, 944, 0)).setVisible(true);
      (new ImageWidget(this.canvas, FoxTemplateAtlas.mmBg, 1281, 944, 0)).setVisible(true);
      this.items = new FrameSet[]{new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.mmTopmenuSelected, ScreenImageAtlas.mmTopmenuActive, 409, 950, 1), new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.mmSetupSelected, ScreenImageAtlas.mmSetupActive, 668, 970, 1), new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.mmSearchSelected, ScreenImageAtlas.mmSearchActive, 1054, 970, 1), new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.mmExtrasSelected, ScreenImageAtlas.mmExtrasActive, 1359, 970, 1)};
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.subCanvas;
   }

   public final FrameSet[] getRenderers() {
      return this.items;
   }

   /**
    * Returns null; the backdrop here is the four unreferenced tiles on the primary plane.
    */
   public final Drawable getBackground() {
      return null;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.canvas;
   }

   /**
    * Returns 3 whenever items holds more than three entries, which the constructor always gives
    * with its four buttons.
    */
   public final int getIndex() {
      if(this.items.length > 3) {
         return 3;
      }

      return -1;
   }
}
