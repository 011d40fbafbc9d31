package unnamed;

public final class TopMenuPanel implements ConfigEntry {
   private UiLayer canvas;
   private UiLayer subCanvas;
   private MenuControl[] items;

   /**
    * The four dividers are spaced 306 px apart: 363, 669, 975, 1281.
    */
   public TopMenuPanel(UiContainer container) {
      this.canvas = new UiLayer(container, 25);
      this.subCanvas = new UiLayer(this.canvas, 1);
      (new ImageComponent(this.canvas, CommonImages.menuDivider, 363, 944, 0)).setVisible(true);
      (new ImageComponent(this.canvas, CommonImages.menuDivider, 669, 944, 0)).setVisible(true);
      (new ImageComponent(this.canvas, CommonImages.menuDivider, 975, 944, 0)).setVisible(true);
      (new ImageComponent(this.canvas, CommonImages.menuDivider, 1281, 944, 0)).setVisible(true);
      // Only the first button differs from ExtrasMenuPanel2. The other three share regions and
      // positions.
      this.items = new MenuControl[]{new GroupButton(this, this.subCanvas, ScreenImageAtlas.topMenuFirstSelected, ScreenImageAtlas.topMenuFirstActive, 401, 963, 1), new GroupButton(this, this.subCanvas, ScreenImageAtlas.menuSecondSelected, ScreenImageAtlas.menuSecondActive, 668, 970, 1), new GroupButton(this, this.subCanvas, ScreenImageAtlas.menuThirdSelected, ScreenImageAtlas.menuThirdActive, 1054, 970, 1), new GroupButton(this, this.subCanvas, ScreenImageAtlas.menuFourthSelected, ScreenImageAtlas.menuFourthActive, 1359, 970, 1)};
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
    * items always has four entries here, so this always returns 3. It would return -1 only with
    * three or fewer items.
    */
   public final int getIndex() {
      if(this.items.length > 3) {
         return 3;
      }

      return -1;
   }
}
