package unnamed;

import java.awt.Color;

public final class FadePage implements ScreenLayer {
   private UiLayer canvas;
   private UiLayer subCanvas;
   private MenuControl[] items;
   private ImageComponent backgroundImage;

   public FadePage(UiContainer container) {
      // Uses layer value 151, far above the 19 to 35 used by the other pages in this menu.
      this.canvas = new UiLayer(container, 151);
      this.subCanvas = new UiLayer(this.canvas, 2);
      this.backgroundImage = new ImageComponent(this.canvas, CommonImages.dialogBackground, 750, 487, 0);
      (new ImageComponent(this.subCanvas, ScreenImageAtlas.dialogTitle, 768, 496, 1)).setVisible(true);
      // Each sequence keeps its normal, selected and active frames at one position. The first
      // option is at 896,543 and the second at 976,547.
      this.items = new MenuControl[]{new ImageSequence(this.subCanvas, new ImageRegion[]{ScreenImageAtlas.dialogFirstNormal, ScreenImageAtlas.dialogFirstSelected, ScreenImageAtlas.dialogFirstActive}, new int[]{896, 896, 896}, new int[]{543, 543, 543}, new int[]{100, 100, 100}, 2), new ImageSequence(this.subCanvas, new ImageRegion[]{ScreenImageAtlas.dialogSecondNormal, ScreenImageAtlas.dialogSecondSelected, ScreenImageAtlas.dialogSecondActive}, new int[]{976, 976, 976}, new int[]{547, 547, 547}, new int[]{100, 100, 100}, 2)};
      // Full-screen black backdrop behind the dialog.
      ShapeComponent dimmer;
      (dimmer = new FilledRectangle(this.canvas, 0, 0, 1920, 1080, new Color(0, 0, 0), 0)).setAlpha(80);
      // The 1920 by 1080 rectangle covers the full screen at alpha 80.
      dimmer.setVisible(true);
   }

   public final UiComponent getBackground() {
      return this.backgroundImage;
   }

   public final MenuControl[] getRenderers() {
      return this.items;
   }

   public final UiLayer getPrimaryPlane() {
      return this.canvas;
   }

   public final UiLayer getSecondaryPlane() {
      return this.subCanvas;
   }
}
