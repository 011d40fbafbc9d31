/*
 * Builds a yes/no dialog as a ScreenLayer. It holds a background and the resume image, two
 * three-frame MultiFrameSprite buttons on the secondary plane, and a black 1920 by 1080 fill on
 * the primary plane. Getters expose the planes, the background and the buttons, and titles are
 * null.
 */
package unnamed;

import java.awt.Color;

public final class ConfirmDialog implements ScreenLayer {
   private WidgetGroup primaryPlane;
   private WidgetGroup secondaryPlane;
   private FrameSet[] renderers;
   private ImageWidget background;

   public ConfirmDialog(Container2 pa) {
      this.primaryPlane = new WidgetGroup(pa, 151);
      // The secondary plane is a child of the primary plane, so everything in this dialog hangs
      // off the single group made on pa.
      this.secondaryPlane = new WidgetGroup(this.primaryPlane, 2);
      this.background = new ImageWidget(this.primaryPlane, FoxTemplateAtlas.searchBg, 750, 487, 0);
      (new ImageWidget(this.secondaryPlane, MenuSprites.resume, 792, 509, 1)).setVisible(true);
      // Yes comes first and No second, each with its frames normal, selected, active. Both sit at
      // y 537, 114 pixels apart.
      FrameSet[] buttons = new FrameSet[]{new MultiFrameSprite(this.secondaryPlane, new SpriteImage[]{MenuSprites.resumeYesN, MenuSprites.resumeYesS, MenuSprites.resumeYesA}, new int[]{880, 880, 880}, new int[]{537, 537, 537}, new int[]{100, 100, 100}, 2), new MultiFrameSprite(this.secondaryPlane, new SpriteImage[]{MenuSprites.resumeNoN, MenuSprites.resumeNoS, MenuSprites.resumeNoA}, new int[]{994, 994, 994}, new int[]{537, 537, 537}, new int[]{100, 100, 100}, 2)};
      this.renderers = buttons;
      // Dimmed full-screen backdrop behind the dialog
      Widget overlay = new FillRect(this.primaryPlane, 0, 0, 1920, 1080, new Color(0, 0, 0), 0);
      overlay.setAlpha(80);
      // Only the resume image and this overlay get setVisible here; the background and the buttons
      // are left as their constructors set them.
      overlay.setVisible(true);
   }

   public final Drawable getBackground() {
      return this.background;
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

   public final TitleEntry[] getTitles() {
      return null;
   }
}
