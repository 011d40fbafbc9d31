/*
 * Supplies an AbstractWindowLayout with five images: a header, a foreground image and three
 * decorations, each returned by its own getter.
 */
package unnamed;

public final class ExtrasMenuPanel extends AbstractWindowLayout {
   private ImageWidget playButton;
   private ImageWidget planeE;
   private ImageWidget upButton;
   private ImageWidget downButton;
   private ImageWidget selectButton;

   public ExtrasMenuPanel(Container2 pa) {
      super(pa);
      // The header is attached to pa itself, while the other four are attached to the content
      // group inherited from the base layout.
      this.playButton = new ImageWidget(pa, MenuSprites.timelineHelpInfo, 398, 226, 30);
      this.planeE = new ImageWidget(this.content, MenuSprites.timelineTimeline, 895, 784, 1);
      this.upButton = new ImageWidget(this.content, MenuSprites.timelineAdd, 189, 900, 1);
      this.downButton = new ImageWidget(this.content, MenuSprites.timelineDelete, 331, 900, 1);
      this.selectButton = new ImageWidget(this.content, MenuSprites.timelineBookmarks, 870, 906, 1);
   }

   public final Drawable getHeader() {
      return this.playButton;
   }

   public final ImageWidget getForegroundImage() {
      return this.planeE;
   }

   /**
    * Getter order differs from field order: the first decoration is the timelineBookmarks image,
    * the second timelineAdd and the third timelineDelete.
    */
   public final Drawable getFirstDecoration() {
      return this.selectButton;
   }

   public final Drawable getSecondDecoration() {
      return this.upButton;
   }

   public final Drawable getThirdDecoration() {
      return this.downButton;
   }
}
