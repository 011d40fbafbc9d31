/*
 * Builds a small layer of a background and two ProgressBar2 buttons on the secondary plane, each
 * given this layer as its first argument; titles are null.
 */
package unnamed;

public final class SubtitleToggle implements ScreenLayer {
   private WidgetGroup primaryPlane;
   private WidgetGroup secondaryPlane;
   private FrameSet[] renderers;
   private ImageWidget background;

   public SubtitleToggle(Container2 pa, int index) {
      this.primaryPlane = new WidgetGroup(pa, 19);
      this.secondaryPlane = new WidgetGroup(this.primaryPlane, 1);
      this.background = new ImageWidget(this.primaryPlane, FoxTemplateAtlas.suBg, 597, 730, 0);
      // Filled by index: renderers[0] is the suAud button at x 643, and renderers[1] is the suSub
      // button 145 to its right at 788, both at y 895.
      this.renderers = new FrameSet[2];
      this.renderers[0] = new ProgressBar2(this, this.secondaryPlane, MenuSprites.suAudS, MenuSprites.suAudA, 643, 895, 1);
      this.renderers[1] = new ProgressBar2(this, this.secondaryPlane, MenuSprites.suSubS, MenuSprites.suSubA, 788, 895, 1);
   }

   public final FrameSet[] getRenderers() {
      return this.renderers;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.primaryPlane;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.secondaryPlane;
   }

   public final Drawable getBackground() {
      return this.background;
   }

   public final TitleEntry[] getTitles() {
      return null;
   }
}
