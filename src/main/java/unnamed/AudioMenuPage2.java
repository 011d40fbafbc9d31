/*
 * Builds a selectable panel with a backdrop, two arrow buttons and two image choices, and hands
 * its parts out through getters. The backdrop goes on the outer group and every control goes on an
 * inner group nested in it, so both planes are filled once the constructor returns.
 */
package unnamed;

public final class AudioMenuPage2 implements ScreenSurface {
   private WidgetGroup canvas;
   private WidgetGroup subCanvas;
   private FrameSet[] items;
   private ImageWidget backgroundImage;

   public AudioMenuPage2(Container2 container, int variant) {
      this.canvas = new WidgetGroup(container, 19);
      this.subCanvas = new WidgetGroup(this.canvas, 1);
      this.backgroundImage = new ImageWidget(this.canvas, FoxTemplateAtlas.searchBg, 903, 850, 0);
      SelectableButton leftArrow = new SelectableButton(this.subCanvas, new SpriteImage[]{FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 910, 877, 100, 1, 0);
      SelectableButton rightArrow = new SelectableButton(this.subCanvas, new SpriteImage[]{FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1284, 877, 100, 1, 1);
      // Array order is left arrow, scenes, bookmarks, right arrow. The bookmarks choice at x 980
      // therefore comes after scenes at x 1036, even though it sits further left.
      this.items = new FrameSet[]{leftArrow, new ModalView(this.subCanvas, ScreenImageAtlas.mmScenesSelected, ScreenImageAtlas.mmScenesActive, 1036, 886, 1), new ModalView(this.subCanvas, ScreenImageAtlas.mmBookmarksSelected, ScreenImageAtlas.mmBookmarksActive, 980, 886, 1), rightArrow};
   }

   public final FrameSet[] getRenderers() {
      return this.items;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.canvas;
   }

   public final Drawable getBackground() {
      return this.backgroundImage;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.subCanvas;
   }

   public final TitleEntry[] getTitles() {
      return null;
   }
}
