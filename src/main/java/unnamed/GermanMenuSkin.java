/*
 * Slices one composite image into the German skin's ten sprites: three states each of next, play
 * and top, plus a 10-by-302 navigation strip at the origin. Static fields hold the sprites, so
 * every new instance overwrites what getPanelA to getPanelJ return, and they return null before
 * the first construction. The wait and flush calls act on this instance's image.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class GermanMenuSkin extends MenuSkin {
   private Image skinImage;
   private static SpriteImage nextActive;
   private static SpriteImage nextNormal;
   private static SpriteImage nextSelected;
   private static SpriteImage playActive;
   private static SpriteImage playNormal;
   private static SpriteImage playSelected;
   private static SpriteImage topActive;
   private static SpriteImage topNormal;
   private static SpriteImage topSelected;
   private static SpriteImage navBackground;
   private static final File jarDirectory;

   static {
      // Evaluated once per class load; an unset bluray.vfs.root property yields a path prefixed
      // with null.
      jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
   }

   public final void awaitSignal() throws InterruptedException {
      PlatformInfo.waitForImage(this.skinImage);
   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.skinImage);
   }

   /**
    * A is the strip, B to D are next, E to G are play, and H to J are top, each trio in the order
    * active, normal, selected.
    */
   public final SpriteImage getPanelA() {
      return navBackground;
   }

   public final SpriteImage getPanelB() {
      return nextActive;
   }

   public final SpriteImage getPanelC() {
      return nextNormal;
   }

   public final SpriteImage getPanelD() {
      return nextSelected;
   }

   public final SpriteImage getPanelE() {
      return playActive;
   }

   public final SpriteImage getPanelF() {
      return playNormal;
   }

   public final SpriteImage getPanelG() {
      return playSelected;
   }

   public final SpriteImage getPanelH() {
      return topActive;
   }

   public final SpriteImage getPanelI() {
      return topNormal;
   }

   public final SpriteImage getPanelJ() {
      return topSelected;
   }

   public GermanMenuSkin() {
      // Must precede loadImage, which is given a bare file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_GER_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // The next rows are 50 high and are not in declaration order: active at y 0, selected at 50,
      // normal at 100.
      nextActive = new SpriteImage(this.skinImage, "next_act", 10, 0, 423, 50);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 10, 100, 423, 50);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 10, 50, 423, 50);
      // Play starts at x 221, which is 10 + 211, just right of the top column, with selected at y
      // 150, active at 193 and normal at 236.
      playActive = new SpriteImage(this.skinImage, "play_act", 221, 193, 328, 43);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 221, 236, 328, 43);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 221, 150, 328, 43);
      // Top shares the x 10 column below next, with selected at y 150, active at 200 and normal at
      // 250.
      topActive = new SpriteImage(this.skinImage, "top_act", 10, 200, 211, 50);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 10, 250, 211, 50);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 10, 150, 211, 50);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
