/*
 * Builds the Portuguese skin by loading one composite image and marking out SpriteImage regions
 * for the play, next and top buttons in three states each, plus a navigation strip. Since the
 * sprite fields are static, each new instance replaces what getPanelA to getPanelJ give every
 * caller, and they give null before any instance exists. awaitSignal and signalAll work on this
 * instance's image.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class PortugueseMenuSkin extends MenuSkin {
   private Image skinImage;
   private static SpriteImage playActive;
   private static SpriteImage playNormal;
   private static SpriteImage playSelected;
   private static SpriteImage nextActive;
   private static SpriteImage nextNormal;
   private static SpriteImage nextSelected;
   private static SpriteImage topActive;
   private static SpriteImage topNormal;
   private static SpriteImage topSelected;
   private static SpriteImage navBackground;
   private static final File jarDirectory;

   static {
      // Computed at class load; with no bluray.vfs.root property, the path starts with null.
      jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
   }

   public final void awaitSignal() throws InterruptedException {
      PlatformInfo.waitForImage(this.skinImage);
   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.skinImage);
   }

   /**
    * A is the strip, B to D are next, E to G are play, H to J are top, every trio active, normal,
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

   public PortugueseMenuSkin() {
      // Set first, since loadImage receives just a file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_POR_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // Play fills y 0 to 128 at x 10, in rows of 43, so next starts at 129.
      playActive = new SpriteImage(this.skinImage, "play_act", 10, 0, 324, 43);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 10, 43, 324, 43);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 10, 86, 324, 43);
      // The next rows are 51 high: active at 129, normal at 180, selected at 231.
      nextActive = new SpriteImage(this.skinImage, "next_act", 10, 129, 187, 51);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 10, 180, 187, 51);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 10, 231, 187, 51);
      // Top uses x 197, which is 10 + 187, beside next, with selected at y 129, active at 172 and
      // normal at 215.
      topActive = new SpriteImage(this.skinImage, "top_act", 197, 172, 213, 43);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 197, 215, 213, 43);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 197, 129, 213, 43);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
