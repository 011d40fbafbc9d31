/*
 * Holds the Latin Spanish skin: it loads one composite image and defines SpriteImage rectangles
 * for the play, next and top buttons in three states each, plus a navigation strip. The static
 * fields make the latest construction's sprites the ones getPanelA to getPanelJ return for every
 * caller. awaitSignal and signalAll hand this instance's image to PlatformInfo.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class LatinSpanishMenuSkin extends MenuSkin {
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
      // Resolved at class load; an unset bluray.vfs.root property turns the path prefix into the
      // text null.
      jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
   }

   public final void awaitSignal() throws InterruptedException {
      PlatformInfo.waitForImage(this.skinImage);
   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.skinImage);
   }

   /**
    * As in every skin, A is the strip, B to D are next, E to G are play, H to J are top, each trio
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

   public LatinSpanishMenuSkin() {
      // Assigned before loadImage, which is passed only a file name.
      PlatformInfo.baseDir = jarDirectory;
      this.skinImage = PlatformInfo.loadImage("OSM_LSP_Composite1.png");
      new SpriteImage(this.skinImage, "empty", 0, 0, 0, 0);
      // Play fills y 0 to 152 at x 10, in rows of 51.
      playActive = new SpriteImage(this.skinImage, "play_act", 10, 0, 473, 51);
      playNormal = new SpriteImage(this.skinImage, "play_nor", 10, 51, 473, 51);
      playSelected = new SpriteImage(this.skinImage, "play_sel", 10, 102, 473, 51);
      // The next rows run bottom to top: selected at y 153, normal at 204, active at 255.
      nextActive = new SpriteImage(this.skinImage, "next_act", 10, 255, 367, 51);
      nextNormal = new SpriteImage(this.skinImage, "next_nor", 10, 204, 367, 51);
      nextSelected = new SpriteImage(this.skinImage, "next_sel", 10, 153, 367, 51);
      // Top sits at x 377, which is 10 + 367, right of next, on the same rows in the order active,
      // normal, selected.
      topActive = new SpriteImage(this.skinImage, "top_act", 377, 153, 340, 51);
      topNormal = new SpriteImage(this.skinImage, "top_nor", 377, 204, 340, 51);
      topSelected = new SpriteImage(this.skinImage, "top_sel", 377, 255, 340, 51);
      navBackground = new SpriteImage(this.skinImage, "nav_bg", 0, 0, 10, 302);
   }
}
