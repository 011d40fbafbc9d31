package unnamed;

/**
 * Supplies the two option buttons for the base options page.
 */
public final class PlaybackOptionsPage extends OptionsPageBase {
   private ArrowButton primaryOptions;
   private ArrowButton secondaryOptions;

   /**
    * The variant argument is ignored, and the superclass always receives 0.
    */
   public PlaybackOptionsPage(UiContainer container, int variant) {
      super(container, 0);
   }

   /**
    * The button is created only on the first call. Later calls return the same button and ignore
    * offsetX and markers.
    */
   public final MenuControl createFirstControl(int offsetX, ImageComponent[] markers) {
      if(this.primaryOptions == null) {
         this.primaryOptions = new ArrowButton(this.body, ScreenImageAtlas.optionOneSelected, ScreenImageAtlas.optionOneActive, offsetX + 700, 768, 1, markers);
      }

      return this.primaryOptions;
   }

   public final MenuControl createSecondControl(int offsetX, ImageComponent[] markers) {
      if(this.secondaryOptions == null) {
         this.secondaryOptions = new ArrowButton(this.body, ScreenImageAtlas.optionTwoSelected, ScreenImageAtlas.optionTwoActive, offsetX + 692, 754, 1, markers);
      }

      return this.secondaryOptions;
   }
}
