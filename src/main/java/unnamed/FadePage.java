/*
 * Builds a dimmed yes/no dialog from a backdrop, a message image, two three-frame buttons and a
 * full-screen dark fill on the outer group. The buttons live on an inner group and are handed out
 * through getRenderers, yes first and no second.
 */
package unnamed;

import java.awt.Color;

public final class FadePage implements ScreenLayer {
   private WidgetGroup canvas;
   private WidgetGroup subCanvas;
   private FrameSet[] items;
   private ImageWidget backgroundImage;

   public FadePage(Container2 container) {
      this.canvas = new WidgetGroup(container, 151);
      this.subCanvas = new WidgetGroup(this.canvas, 2);
      this.backgroundImage = new ImageWidget(this.canvas, FoxTemplateAtlas.searchBg, 750, 487, 0);
      (new ImageWidget(this.subCanvas, ScreenImageAtlas.resume, 768, 496, 1)).setVisible(true);
      // Each button passes the same x and y for all three frames, so switching frames swaps the
      // image in place; frames are listed normal, selected, active.
      this.items = new FrameSet[]{new MultiFrameSprite(this.subCanvas, new SpriteImage[]{ScreenImageAtlas.resumeYesNormal, ScreenImageAtlas.resumeYesSelected, ScreenImageAtlas.resumeYesActive}, new int[]{896, 896, 896}, new int[]{543, 543, 543}, new int[]{100, 100, 100}, 2), new MultiFrameSprite(this.subCanvas, new SpriteImage[]{ScreenImageAtlas.resumeNoNormal, ScreenImageAtlas.resumeNoSelected, ScreenImageAtlas.resumeNoActive}, new int[]{976, 976, 976}, new int[]{547, 547, 547}, new int[]{100, 100, 100}, 2)};
      // Full-screen black backdrop behind the dialog.
      Widget dimmer;
      (dimmer = new FillRect(this.canvas, 0, 0, 1920, 1080, new Color(0, 0, 0), 0)).setAlpha(80);
      dimmer.setVisible(true);
   }

   public final Drawable getBackground() {
      return this.backgroundImage;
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

   /**
    * Returns null, so this dialog offers no title entries.
    */
   public final TitleEntry[] getTitles() {
      return null;
   }
}
