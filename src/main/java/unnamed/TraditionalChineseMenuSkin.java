/*
 * Holds the Traditional Chinese skin: it loads one composite image and marks SpriteImage
 * rectangles for the play, top and next buttons in three states each, plus a navigation strip. The
 * static fields mean each construction replaces the sprites that getPanelA to getPanelJ hand to
 * every caller. awaitSignal and signalAll forward this instance's image to PlatformInfo.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class TraditionalChineseMenuSkin extends MenuSkin {
   private Image skinImage;
   private static SpriteImage playActive;
   private static SpriteImage playNormal;
   private static SpriteImage playSelected;
   private static SpriteImage topActive;
   private static SpriteImage topNormal;
   private static SpriteImage topSelected;
   private static SpriteImage nextActive;
   private static SpriteImage nextNormal;
   private static SpriteImage nextSelected;
   private static SpriteImage navBackground;
   private static final File jarDirectory;

   static {
      // Built at class load; an unset bluray.vfs.root property makes the path start with null.
      jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
   }

   public final void awaitSignal() throws InterruptedException {
      PlatformInfo.waitForImage(this.skinImage);
   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.skinImage);
   }

   /**
    * A is the strip, B to D are next, E to G are play, H to J are top, in each trio active,
    * normal, selected.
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

   public TraditionalChineseMenuSkin() {
      // Set before loadImage, which receives only a file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_TMAN_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // Play and top stack in the x 10 column in 52-pixel rows: play at y 0, 52 and 104, and top
      // at 156, 208 and 260.
      playActive = new SpriteImage(this.skinImage, "play_act", 10, 0, 154, 52);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 10, 52, 154, 52);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 10, 104, 154, 52);
      topActive = new SpriteImage(this.skinImage, "top_act", 10, 156, 122, 52);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 10, 208, 122, 52);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 10, 260, 122, 52);
      // Next sits at x 132, which is 10 + 122, beside top, in 53-high rows ordered normal 156,
      // selected 209, active 262.
      nextActive = new SpriteImage(this.skinImage, "next_act", 132, 262, 86, 53);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 132, 156, 86, 53);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 132, 209, 86, 53);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
