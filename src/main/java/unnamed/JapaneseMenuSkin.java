/*
 * Cuts the Japanese composite image into SpriteImage rectangles for the top, play and next buttons
 * in three states each, plus a navigation strip. Because the sprite fields are static,
 * constructing another instance replaces what getPanelA to getPanelJ return, and before the first
 * construction they return null. awaitSignal and signalAll act on this instance's image only.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class JapaneseMenuSkin extends MenuSkin {
   private Image skinImage;
   private static SpriteImage topActive;
   private static SpriteImage topNormal;
   private static SpriteImage topSelected;
   private static SpriteImage playActive;
   private static SpriteImage playNormal;
   private static SpriteImage playSelected;
   private static SpriteImage nextActive;
   private static SpriteImage nextNormal;
   private static SpriteImage nextSelected;
   private static SpriteImage navBackground;
   private static final File jarDirectory;

   static {
      // Built at class load; an unset bluray.vfs.root property gives a path beginning with null.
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

   public JapaneseMenuSkin() {
      // Set before loadImage, which takes only a file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_JPN_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // Top occupies y 0 to 143 at x 10, in three rows of 48.
      topActive = new SpriteImage(this.skinImage, "top_act", 10, 0, 253, 48);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 10, 48, 253, 48);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 10, 96, 253, 48);
      // Play rows are 49 high from y 144, ordered normal 144, selected 193, active 242.
      playActive = new SpriteImage(this.skinImage, "play_act", 10, 242, 189, 49);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 10, 144, 189, 49);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 10, 193, 189, 49);
      // Next sits at x 199, which is 10 + 189, beside play, on the same rows but ordered active,
      // normal, selected.
      nextActive = new SpriteImage(this.skinImage, "next_act", 199, 144, 77, 49);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 199, 193, 77, 49);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 199, 242, 77, 49);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
