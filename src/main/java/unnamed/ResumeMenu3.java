/*
 * Builds a layer with a background panel and two buttons side by side, audio and subtitle, each
 * given this layer as its owner. The index argument does not change the layout, so every instance
 * looks the same.
 */
package unnamed;

public final class ResumeMenu3 implements ScreenLayer {

   private WidgetGroup view;
   private WidgetGroup content;
   private FrameSet[] buttons;
   private ImageWidget header;


   public ResumeMenu3(Container2 container, int index) {
      this.view = new WidgetGroup(container, 19);
      this.content = new WidgetGroup(this.view, 1);
      this.header = new ImageWidget(this.view, FoxTemplateAtlas.suBg, 597, 730, 0);
      this.buttons = new FrameSet[2];
      // Both buttons sit at y 895, 144 pixels apart on x (623 and 767); getRenderers returns them
      // in this order.
      this.buttons[0] = new ProgressBar2(this, this.content, MenuImageAtlas2.audioSelected, MenuImageAtlas2.audioActive, 623, 895, 1);
      this.buttons[1] = new ProgressBar2(this, this.content, MenuImageAtlas2.subtitleSelected, MenuImageAtlas2.subtitleActive, 767, 895, 1);
   }

   public final FrameSet[] getRenderers() {
      return this.buttons;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.view;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.content;
   }

   public final Drawable getBackground() {
      return this.header;
   }

   public final TitleEntry[] getTitles() {
      return null;
   }
}
