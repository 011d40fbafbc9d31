/*
 * Builds one navigation strip as a ScreenSurface: a background image on the primary plane, and on
 * a child secondary plane two arrow SelectableButtons around two ModalView buttons. Getters hand
 * out the planes, the background and the button array, and titles are null.
 */
package unnamed;

public final class AudioMenu2 implements ScreenSurface {
   private WidgetGroup primaryPlane;
   private WidgetGroup secondaryPlane;
   private FrameSet[] renderers;
   private ImageWidget background;

   public AudioMenu2(Container2 pa, int index) {
      this.primaryPlane = new WidgetGroup(pa, 19);
      this.secondaryPlane = new WidgetGroup(this.primaryPlane, 1);
      this.background = new ImageWidget(this.primaryPlane, FoxTemplateAtlas.searchBg, 903, 850, 0);
      SelectableButton leftArrow = new SelectableButton(this.secondaryPlane, new SpriteImage[]{FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 910, 877, 100, 1, 0);
      SelectableButton rightArrow = new SelectableButton(this.secondaryPlane, new SpriteImage[]{FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1284, 877, 100, 1, 1);
      // Array order is left arrow, mmScenes view, mmBookmarks view, right arrow, even though the
      // mmBookmarks view gets the smaller x, 1005 against 1045.
      FrameSet[] buttons = new FrameSet[]{leftArrow, new ModalView(this.secondaryPlane, MenuSprites.mmScenesS, MenuSprites.mmScenesA, 1045, 886, 1), new ModalView(this.secondaryPlane, MenuSprites.mmBookmarksS, MenuSprites.mmBookmarksA, 1005, 886, 1), rightArrow};
      this.renderers = buttons;
   }

   public final FrameSet[] getRenderers() {
      return this.renderers;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.primaryPlane;
   }

   public final Drawable getBackground() {
      return this.background;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.secondaryPlane;
   }

   /**
    * Returns null rather than an empty array, so a caller has to check before looping.
    */
   public final TitleEntry[] getTitles() {
      return null;
   }
}
