/*
 * Builds a four-button bar as a ConfigEntry. Four mmBg images go on the primary plane 306 apart
 * (363, 669, 975, 1281) and are made visible. Four ProgressBar2 buttons for mmPlay, mmSetup,
 * mmSearch and mmExtras go on a child secondary plane, and each button is given this entry as its
 * first argument.
 */
package unnamed;

public final class ChapterSelectA implements ConfigEntry {
   private WidgetGroup primaryPlane;
   private WidgetGroup secondaryPlane;
   private FrameSet[] renderers;

   public ChapterSelectA(Container2 pa) {
      this.primaryPlane = new WidgetGroup(pa, 25);
      this.secondaryPlane = new WidgetGroup(this.primaryPlane, 1);
      (new ImageWidget(this.primaryPlane, FoxTemplateAtlas.mmBg, 363, 944, 0)).setVisible(true);
      (new ImageWidget(this.primaryPlane, FoxTemplateAtlas.mmBg, 669, 944, 0)).setVisible(true);
      (new ImageWidget(this.primaryPlane, FoxTemplateAtlas.mmBg, 975, 944, 0)).setVisible(true);
      (new ImageWidget(this.primaryPlane, FoxTemplateAtlas.mmBg, 1281, 944, 0)).setVisible(true);
      FrameSet[] buttons = new FrameSet[]{new ProgressBar2(this, this.secondaryPlane, MenuSprites.mmPlayS, MenuSprites.mmPlayA, 449, 963, 1), new ProgressBar2(this, this.secondaryPlane, MenuSprites.mmSetupS, MenuSprites.mmSetupA, 735, 970, 1), new ProgressBar2(this, this.secondaryPlane, MenuSprites.mmSearchS, MenuSprites.mmSearchA, 1033, 970, 1), new ProgressBar2(this, this.secondaryPlane, MenuSprites.mmExtrasS, MenuSprites.mmExtrasA, 1341, 970, 1)};
      this.renderers = buttons;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.secondaryPlane;
   }

   public final FrameSet[] getRenderers() {
      return this.renderers;
   }

   /**
    * Null, since the mmBg images are attached straight to the primary plane instead.
    */
   public final Drawable getBackground() {
      return null;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.primaryPlane;
   }

   /**
    * The array always holds four buttons, so 4 > 3 holds and the result is 3; -1 would need an
    * array of three or fewer.
    */
   public final int getIndex() {
      return this.renderers.length > 3 ? 3 : -1;
   }
}
