package unnamed;

public final class SetupPage extends SetupPageBase {
   private ImageSequence gridItems;

   public SetupPage(UiContainer container) {
      super(container);
      // The arrays are parallel by index, nine entries each: region, x, y, and a value that is 100
      // for every entry.
      this.gridItems = new ImageSequence(this.root, new ImageRegion[]{CommonImages.setupImageOne, CommonImages.setupImageTwo, CommonImages.setupImageThree, CommonImages.setupImageFour, CommonImages.Alt, CommonImages.setupImageSix, CommonImages.setupImageSeven, ScreenImageAtlas.optionOneSelected, ScreenImageAtlas.optionTwoSelected}, new int[]{1477, 1522, 1481, 1487, 1519, 1491, 1493, 1506, 1498}, new int[]{920, 906, 916, 932, 920, 932, 932, 895, 881}, new int[]{100, 100, 100, 100, 100, 100, 100, 100, 100}, 1);
   }

   public final ImageSequence getGridItems() {
      return this.gridItems;
   }

   /**
    * Returns a new button on every call and does not cache it.
    */
   public final IconButton createHomeButton() {
      return new IconButton(this.root, ScreenImageAtlas.selectionSelected, 1484, 931, 1);
   }
}
