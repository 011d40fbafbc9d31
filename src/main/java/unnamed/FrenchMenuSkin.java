/*
 * Loads one composite image and cuts it into SpriteImage regions for the next, play and top
 * buttons, each in active, normal and selected states, plus a navigation strip, which getPanelA to
 * getPanelJ return. The sprites are static, so each construction replaces them for every caller of
 * this class. awaitSignal and signalAll pass only this instance's image to PlatformInfo.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class FrenchMenuSkin extends MenuSkin {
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
      // Built once at class load from the bluray.vfs.root property; if that property is unset,
      // string concatenation makes the path begin with the text null.
      jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
   }

   public final void awaitSignal() throws InterruptedException {
      PlatformInfo.waitForImage(this.skinImage);
   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.skinImage);
   }

   /**
    * The letters follow the same order in every skin: A is the strip, B to D are next, E to G are
    * play, and H to J are top, each trio in the order active, normal, selected.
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

   public FrenchMenuSkin() {
      // Assigned before loadImage, which receives only a file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_FRE_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // The next states stack 51 pixels apart from x 10 (y 0, 51, 102), and play follows below at
      // y 153, 196 and 239.
      nextActive = new SpriteImage(this.skinImage, "next_act", 10, 0, 341, 51);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 10, 51, 341, 51);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 10, 102, 341, 51);
      playActive = new SpriteImage(this.skinImage, "play_act", 10, 153, 354, 43);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 10, 196, 354, 43);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 10, 239, 354, 43);
      // Top uses a second column at x 351, which is 10 + 341, ordered normal at y 0, selected at
      // 43 and active at 86.
      topActive = new SpriteImage(this.skinImage, "top_act", 351, 86, 344, 43);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 351, 0, 344, 43);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 351, 43, 344, 43);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
