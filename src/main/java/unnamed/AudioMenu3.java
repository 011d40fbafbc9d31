/*
 * Builds a resume prompt layer: a dimmed full-screen backdrop, a background panel, a fixed title
 * image and two three-frame buttons. The caller reaches these through the ScreenLayer getters.
 * Everything is created in the constructor, so each instance owns its own widget tree under the
 * given container.
 */
package unnamed;

import java.awt.Color;

public final class AudioMenu3 implements ScreenLayer {

   private WidgetGroup view;
   private WidgetGroup content;
   private FrameSet[] buttons;
   private ImageWidget header;


   public AudioMenu3(Container2 container) {
      this.view = new WidgetGroup(container, 151);
      this.content = new WidgetGroup(this.view, 2);
      // The header is not made visible here, unlike the title image and the overlay; it is handed
      // out by getBackground and the caller decides when to show it.
      this.header = new ImageWidget(this.view, FoxTemplateAtlas.searchBg, 750, 487, 0);
      new ImageWidget(this.content, MenuImageAtlas2.resume, 764, 509, 1).setVisible(true);
      // Each button puts its normal, selected and active frames at the same spot, so a state
      // change swaps the frame without moving the button. The yes button sits at x 872 and the no
      // button 107 pixels to its right, at 979.
      this.buttons = new FrameSet[]{new MultiFrameSprite(this.content, new SpriteImage[]{MenuImageAtlas2.resumeYesNormal, MenuImageAtlas2.resumeYesSelected, MenuImageAtlas2.resumeYesActive}, new int[]{872, 872, 872}, new int[]{537, 537, 537}, new int[]{100, 100, 100}, 2),
            new MultiFrameSprite(this.content, new SpriteImage[]{MenuImageAtlas2.resumeNoNormal, MenuImageAtlas2.resumeNoSelected, MenuImageAtlas2.resumeNoActive}, new int[]{979, 979, 979}, new int[]{537, 537, 537}, new int[]{100, 100, 100}, 2)};
      // Translucent black overlay dimming the whole screen behind the dialog.
      FillRect overlay = new FillRect(this.view, 0, 0, 1920, 1080, new Color(0, 0, 0), 0);
      overlay.setAlpha(80);
      overlay.setVisible(true);
   }

   public final Drawable getBackground() {
      return this.header;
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

   /**
    * Returns null rather than an empty array, so callers must check for null before iterating.
    */
   public final TitleEntry[] getTitles() {
      return null;
   }
}
