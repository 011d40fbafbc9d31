/*
 * Adds a timeline panel's images to the layout inherited from the superclass. A help image goes
 * directly on the container, and four labels go in the inherited content group, each returned
 * through its own getter.
 */
package unnamed;

public final class SliderPanel extends AbstractWindowLayout {

   private ImageWidget progressBar;
   private ImageWidget planeE;
   private ImageWidget leftMark;
   private ImageWidget rightMark;
   private ImageWidget endMark;


   public SliderPanel(Container2 container) {
      super(container);
      // Unlike the other four images, this one is placed on the container itself rather than the
      // content group, so it stays outside that group.
      this.progressBar = new ImageWidget(container, MenuImageAtlas2.timelineHelpInfo, 398, 226, 30);
      this.planeE = new ImageWidget(this.content, MenuImageAtlas2.timelineTimeline, 837, 784, 1);
      this.leftMark = new ImageWidget(this.content, MenuImageAtlas2.timelineAdd, 189, 900, 1);
      this.rightMark = new ImageWidget(this.content, MenuImageAtlas2.timelineDelete, 401, 900, 1);
      this.endMark = new ImageWidget(this.content, MenuImageAtlas2.timelineBookmarks, 900, 906, 1);
   }

   public final Drawable getHeader() {
      return this.progressBar;
   }

   public final ImageWidget getForegroundImage() {
      return this.planeE;
   }

   /**
    * Getters do not follow field order: the first decoration is the bookmarks label at x 900, the
    * second the add label and the third the delete label.
    */
   public final Drawable getFirstDecoration() {
      return this.endMark;
   }

   public final Drawable getSecondDecoration() {
      return this.leftMark;
   }

   public final Drawable getThirdDecoration() {
      return this.rightMark;
   }
}
