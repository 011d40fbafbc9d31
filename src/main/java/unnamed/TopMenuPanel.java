/*
 * Builds the main menu row: four buttons for play, setup, search and extras over four backdrop
 * tiles, on nested groups handed out through getters.
 */
package unnamed;

public final class TopMenuPanel implements ConfigEntry {
   private WidgetGroup canvas;
   private WidgetGroup subCanvas;
   private FrameSet[] items;

   public TopMenuPanel(Container2 container) {
      this.canvas = new WidgetGroup(container, 25);
      // The tiles built next go onto the outer group at y 944, 306 px apart (363, 669, 975, 1281).
      // No field keeps them, which is why getBackground returns null.
      this.subCanvas = new WidgetGroup(this.canvas, 1);
      (new ImageWidget(this.canvas, FoxTemplateAtlas.mmBg, 363, 944, 0)).setVisible(true);
      (new ImageWidget(this.canvas, FoxTemplateAtlas.mmBg, 669, 944, 0)).setVisible(true);
      (new ImageWidget(this.canvas, FoxTemplateAtlas.mmBg, 975, 944, 0)).setVisible(true);
      (new ImageWidget(this.canvas, FoxTemplateAtlas.mmBg, 1281, 944, 0)).setVisible(true);
      // The play button sits at (401, 963), while the other three share y 970.
      this.items = new FrameSet[]{new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.mmPlaySelected, ScreenImageAtlas.mmPlayActive, 401, 963, 1), new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.mmSetupSelected, ScreenImageAtlas.mmSetupActive, 668, 970, 1), new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.mmSearchSelected, ScreenImageAtlas.mmSearchActive, 1054, 970, 1), new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.mmExtrasSelected, ScreenImageAtlas.mmExtrasActive, 1359, 970, 1)};
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.subCanvas;
   }

   public final FrameSet[] getRenderers() {
      return this.items;
   }

   public final Drawable getBackground() {
      return null;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.canvas;
   }

   /**
    * Returns 3, the extras button's index, whenever items holds more than three entries, which the
    * constructor always gives.
    */
   public final int getIndex() {
      if(this.items.length > 3) {
         return 3;
      }

      return -1;
   }
}
