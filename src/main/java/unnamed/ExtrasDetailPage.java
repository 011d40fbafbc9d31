/*
 * Lays out a window with a header image and four image widgets, and exposes them through the
 * getters the base layout defines.
 */
package unnamed;

public final class ExtrasDetailPage extends AbstractWindowLayout {
   private ImageWidget headerImage;
   private ImageWidget infoItem;
   private ImageWidget leftButton;
   private ImageWidget centerButton;
   private ImageWidget rightButton;

   public ExtrasDetailPage(Container2 container) {
      super(container);
      // Only the header is attached to the container itself, with last argument 30; the rest go on
      // the base class's content group with 1.
      this.headerImage = new ImageWidget(container, ScreenImageAtlas.timelineHelpInfo, 398, 226, 30);
      this.infoItem = new ImageWidget(this.content, ScreenImageAtlas.timelineTimeline, 867, 784, 1);
      this.leftButton = new ImageWidget(this.content, ScreenImageAtlas.timelineAdd, 189, 900, 1);
      this.centerButton = new ImageWidget(this.content, ScreenImageAtlas.timelineDelete, 412, 900, 1);
      this.rightButton = new ImageWidget(this.content, ScreenImageAtlas.timelineBookmarks, 849, 906, 1);
   }

   public final Drawable getHeader() {
      return this.headerImage;
   }

   public final ImageWidget getForegroundImage() {
      return this.infoItem;
   }

   /**
    * The decoration getters don't follow field order: first returns the widget at x 849, second
    * the one at 189, and third the one at 412.
    */
   public final Drawable getFirstDecoration() {
      return this.rightButton;
   }

   public final Drawable getSecondDecoration() {
      return this.leftButton;
   }

   public final Drawable getThirdDecoration() {
      return this.centerButton;
   }
}
