/*
 * Loads the Korean composite image and slices it into ten SpriteImage regions: next, play and top
 * in active, normal and selected states, and a navigation strip. The regions live in static
 * fields, so each constructor call swaps them for every caller of getPanelA to getPanelJ.
 * awaitSignal and signalAll pass this instance's image to PlatformInfo.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class KoreanMenuSkin extends MenuSkin {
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
      // Evaluated once at class load; if bluray.vfs.root is unset, the path begins with the text
      // null.
      jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
   }

   public final void awaitSignal() throws InterruptedException {
      PlatformInfo.waitForImage(this.skinImage);
   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.skinImage);
   }

   /**
    * A is the strip, B to D are next, E to G are play, H to J are top, each trio ordered active,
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

   public KoreanMenuSkin() {
      // Comes before loadImage, which receives a bare file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_KOR_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // Next fills y 0 to 146 in rows of 49, so the lower buttons start at 147.
      nextActive = new SpriteImage(this.skinImage, "next_act", 10, 0, 294, 49);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 10, 49, 294, 49);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 10, 98, 294, 49);
      // Play is at x 174, which is 10 + 164, just right of top, and on the same y rows 147, 195
      // and 243.
      playActive = new SpriteImage(this.skinImage, "play_act", 174, 147, 167, 48);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 174, 195, 167, 48);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 174, 243, 167, 48);
      // Top takes the left column from x 10, 164 wide and 48 high per state.
      topActive = new SpriteImage(this.skinImage, "top_act", 10, 147, 164, 48);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 10, 195, 164, 48);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 10, 243, 164, 48);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
