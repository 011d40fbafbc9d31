package unnamed;

public final class ExtrasMenuPanel2 implements ConfigEntry {
   private UiLayer canvas;
   private UiLayer subCanvas;
   private MenuControl[] items;

   /**
    * Matches TopMenuPanel except for the first button, which uses the extras regions at 409,950
    * instead of 401,963.
    */
   public ExtrasMenuPanel2(UiContainer container) {
      this.canvas = new UiLayer(container, 25);
      this.subCanvas = new UiLayer(this.canvas, 1);
      (new ImageComponent(this.canvas, CommonImages.menuDivider, 363, 944, 0)).setVisible(true);
      (new ImageComponent(this.canvas, CommonImages.menuDivider, 669, 944, 0)).setVisible(true);
      (new ImageComponent(this.canvas, CommonImages.menuDivider, 975, 944, 0)).setVisible(true);
      (new ImageComponent(this.canvas, CommonImages.menuDivider, 1281, 944, 0)).setVisible(true);
      this.items = new MenuControl[]{new GroupButton(this, this.subCanvas, ScreenImageAtlas.extrasMenuFirstSelected, ScreenImageAtlas.extrasMenuFirstActive, 409, 950, 1), new GroupButton(this, this.subCanvas, ScreenImageAtlas.menuSecondSelected, ScreenImageAtlas.menuSecondActive, 668, 970, 1), new GroupButton(this, this.subCanvas, ScreenImageAtlas.menuThirdSelected, ScreenImageAtlas.menuThirdActive, 1054, 970, 1), new GroupButton(this, this.subCanvas, ScreenImageAtlas.menuFourthSelected, ScreenImageAtlas.menuFourthActive, 1359, 970, 1)};
   }

   public final UiLayer getSecondaryPlane() {
      return this.subCanvas;
   }

   public final MenuControl[] getRenderers() {
      return this.items;
   }

   public final UiComponent getBackground() {
      return null;
   }

   public final UiLayer getPrimaryPlane() {
      return this.canvas;
   }

   /**
    * items is fixed at four entries, so this always returns 3. The -1 branch applies only to three
    * or fewer items.
    */
   public final int getIndex() {
      if(this.items.length > 3) {
         return 3;
      }

      return -1;
   }
}
