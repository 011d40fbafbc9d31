/*
 * Builds a search surface over a background panel. Its controls run left arrow, scenes view,
 * bookmarks view, right arrow, and getRenderers returns them in that order. The index argument
 * does not change the layout.
 */
package unnamed;

public final class SearchMenu implements ScreenSurface {

   private WidgetGroup view;
   private WidgetGroup content;
   private FrameSet[] buttons;
   private ImageWidget header;


   public SearchMenu(Container2 container, int index) {
      this.view = new WidgetGroup(container, 19);
      this.content = new WidgetGroup(this.view, 1);
      this.header = new ImageWidget(this.view, FoxTemplateAtlas.searchBg, 903, 850, 0);
      // The arrows reuse the same frame images and depth values as the settings page arrows, only
      // moved to x 910 and 1284 on row 877.
      SelectableButton leftArrow = new SelectableButton(this.content, new SpriteImage[]{FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 910, 877, 100, 1, 0);
      SelectableButton rightArrow = new SelectableButton(this.content, new SpriteImage[]{FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1284, 877, 100, 1, 1);
      // The two views share y 886 and are only 22 pixels apart on x (1018 and 1040), between the
      // arrows at 910 and 1284.
      this.buttons = new FrameSet[]{leftArrow, new ModalView(this.content, MenuImageAtlas2.scenesSelected, MenuImageAtlas2.scenesActive, 1018, 886, 1), new ModalView(this.content, MenuImageAtlas2.bookmarksSelected, MenuImageAtlas2.bookmarksActive, 1040, 886, 1), rightArrow};
   }

   public final FrameSet[] getRenderers() {
      return this.buttons;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.view;
   }

   public final Drawable getBackground() {
      return this.header;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.content;
   }

   public final TitleEntry[] getTitles() {
      return null;
   }
}
