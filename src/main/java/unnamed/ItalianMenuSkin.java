/*
 * Loads the Italian composite image and defines each button sprite as a rectangle on it, with the
 * three top, next and play states and a navigation strip. getPanelA to getPanelJ return the static
 * sprites, so the most recent constructor's sprites win for all users of the class. awaitSignal
 * and signalAll forward this instance's image to PlatformInfo.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class ItalianMenuSkin extends MenuSkin {
   private Image skinImage;
   private static SpriteImage topActive;
   private static SpriteImage topNormal;
   private static SpriteImage topSelected;
   private static SpriteImage nextActive;
   private static SpriteImage nextNormal;
   private static SpriteImage nextSelected;
   private static SpriteImage playActive;
   private static SpriteImage playNormal;
   private static SpriteImage playSelected;
   private static SpriteImage navBackground;
   private static final File jarDirectory;

   static {
      // Computed at class load; without a bluray.vfs.root property the path starts with null.
      jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
   }

   public final void awaitSignal() throws InterruptedException {
      PlatformInfo.waitForImage(this.skinImage);
   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.skinImage);
   }

   /**
    * The mapping is shared by every skin: A is the strip, B to D are next, E to G are play, H to J
    * are top, each trio active, normal, selected.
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

   public ItalianMenuSkin() {
      // Assigned ahead of loadImage, which gets only a file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_ITA_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // The top rows are 51 high at x 10, with normal at y 0, active at 51 and selected at 102, so
      // next can begin at 153.
      topActive = new SpriteImage(this.skinImage, "top_act", 10, 51, 344, 51);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 10, 0, 344, 51);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 10, 102, 344, 51);
      // Next rows are 43 high, ordered active 153, selected 196, normal 239.
      nextActive = new SpriteImage(this.skinImage, "next_act", 10, 153, 398, 43);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 10, 239, 398, 43);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 10, 196, 398, 43);
      // Play sits at x 354, which is 10 + 344, right of the top column, with selected at y 0,
      // active at 43 and normal at 86.
      playActive = new SpriteImage(this.skinImage, "play_act", 354, 43, 233, 43);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 354, 86, 233, 43);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 354, 0, 233, 43);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
