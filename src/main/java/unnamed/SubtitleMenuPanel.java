/*
 * Builds a panel with a backdrop and two buttons, audio then subtitles, on an inner group nested
 * in the outer one, and hands them out through getters.
 */
package unnamed;

public final class SubtitleMenuPanel implements ScreenLayer {
   private WidgetGroup canvas;
   private WidgetGroup subCanvas;
   private FrameSet[] items;
   private ImageWidget backgroundImage;

   public SubtitleMenuPanel(Container2 container, int variant) {
      this.canvas = new WidgetGroup(container, 19);
      this.subCanvas = new WidgetGroup(this.canvas, 1);
      this.backgroundImage = new ImageWidget(this.canvas, FoxTemplateAtlas.suBg, 597, 730, 0);
      this.items = new FrameSet[2];
      // Both buttons share y 895 and sit 144 px apart (623, 767); each gets this panel as its
      // first argument.
      this.items[0] = new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.suAudSelected, ScreenImageAtlas.suAudActive, 623, 895, 1);
      this.items[1] = new ProgressBar2(this, this.subCanvas, ScreenImageAtlas.suSubSelected, ScreenImageAtlas.suSubActive, 767, 895, 1);
   }

   public final FrameSet[] getRenderers() {
      return this.items;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.canvas;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.subCanvas;
   }

   public final Drawable getBackground() {
      return this.backgroundImage;
   }

   /**
    * Returns null, so this panel offers no title entries.
    */
   public final TitleEntry[] getTitles() {
      return null;
   }
}
