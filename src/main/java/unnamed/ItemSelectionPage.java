package unnamed;

public final class ItemSelectionPage extends SingleOptionPageBase {
   private ArrowButton options;

   public ItemSelectionPage(UiContainer container, int variant) {
      super(container, 0);
   }

   /**
    * The button is created once. Later calls return it and ignore offsetX and markers.
    */
   public final MenuControl createFirstControl(int offsetX, ImageComponent[] markers) {
      if(this.options == null) {
         this.options = new ArrowButton(this.body, ScreenImageAtlas.selectionSelected, ScreenImageAtlas.selectionActive, offsetX + 677, 804, 1, markers);
      }

      return this.options;
   }
}
