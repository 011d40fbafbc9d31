/*
 * Loads the Russian composite image and cuts it into SpriteImage rectangles for the next, play and
 * top buttons in active, normal and selected states, plus a navigation strip. The sprites are
 * static, so the last instance built decides what getPanelA to getPanelJ return across the class.
 * awaitSignal and signalAll pass this instance's image to PlatformInfo.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class RussianMenuSkin extends MenuSkin {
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
      // Set when the class loads; if bluray.vfs.root is unset, the path begins with the text null.
      jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
   }

   public final void awaitSignal() throws InterruptedException {
      PlatformInfo.waitForImage(this.skinImage);
   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.skinImage);
   }

   /**
    * A is the strip, B to D are next, E to G are play, H to J are top, each trio active, normal,
    * selected.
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

   public RussianMenuSkin() {
      // Assigned before loadImage, which gets only a file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_RUS_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // Next fills y 0 to 155 at x 10, in rows of 52.
      nextActive = new SpriteImage(this.skinImage, "next_act", 10, 0, 419, 52);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 10, 52, 419, 52);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 10, 104, 419, 52);
      // Play starts at 156, ordered selected 156, active 199, normal 242.
      playActive = new SpriteImage(this.skinImage, "play_act", 10, 199, 431, 43);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 10, 242, 431, 43);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 10, 156, 431, 43);
      // Top starts at x 0 and y 302, directly below the 302-high strip, with rows at 302, 345 and
      // 388.
      topActive = new SpriteImage(this.skinImage, "top_act", 0, 302, 327, 43);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 0, 345, 327, 43);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 0, 388, 327, 43);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
