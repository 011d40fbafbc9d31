/*
 * Loads one sprite sheet image and cuts it into named rectangles: a logo, a text strip, and
 * fifteen left and fifteen right animation frames. The constructor points the shared
 * PlatformInfo.baseDir at a legacy folder under the disc's virtual file system root and loads the
 * sheet. It then assigns each region to a public static field, so every construction replaces the
 * regions that other code reads through the class. The image itself stays on the instance, so a
 * caller can wait for it to load and later flush it.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class LegacyLoadingSprites {
   /**
    * The sheet every region below is cut from. It is package-visible so the provider can wait on
    * it and flush it.
    */
   Image image;
   /**
    * Static, but set only by the constructor, so each of these stays null until an instance has
    * been created.
    */
   public static SpriteImage logo;
   public static SpriteImage loading01L;
   public static SpriteImage loading02L;
   public static SpriteImage loading01R;
   public static SpriteImage loading15L;
   public static SpriteImage loading03L;
   public static SpriteImage loading02R;
   public static SpriteImage loading14L;
   public static SpriteImage loading04L;
   public static SpriteImage loading03R;
   public static SpriteImage loading13L;
   public static SpriteImage loading04R;
   public static SpriteImage loading05L;
   public static SpriteImage loading05R;
   public static SpriteImage loading06L;
   public static SpriteImage loading12L;
   public static SpriteImage loading06R;
   public static SpriteImage loadingText;
   public static SpriteImage loading11L;
   public static SpriteImage loading07R;
   public static SpriteImage loading09R;
   public static SpriteImage loading14R;
   public static SpriteImage loading10L;
   public static SpriteImage loading10R;
   public static SpriteImage loading11R;
   public static SpriteImage loading08R;
   public static SpriteImage loading08L;
   public static SpriteImage loading13R;
   public static SpriteImage loading15R;
   public static SpriteImage loading07L;
   public static SpriteImage loading12R;
   public static SpriteImage loading09L;
   /**
    * Built once when the class loads, from the bluray.vfs.root system property. If that property
    * is missing, string concatenation puts the text null at the start of the path.
    */
   private static final File rootDir = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "88888" + File.separator + "legacy");

   public LegacyLoadingSprites() {
      // Assigned before loadImage, which is given only a bare file name. The static assignment
      // stays in effect for any later PlatformInfo use until something else changes it.
      PlatformInfo.baseDir = rootDir;
      this.image = PlatformInfo.loadImage("FoxLoading1.png");
      Image source = this.image;
      // The four numbers follow the x, y, width, height order used by region entries in
      // LoadingConfig. Example: the logo covers x 0 to 200 and y 17 to 177 of the sheet.
      logo = new SpriteImage(source, "FoxTemplate_Loading_logo", 0, 17, 201, 161);
      // Regions are assigned in sheet-packing order, not frame-number order. LegacyLoadingProvider
      // restores frame order when it builds its arrays.
      loading01L = new SpriteImage(source, "FoxTemplate_Loading01_L", 0, 182, 41, 163);
      loading02L = new SpriteImage(source, "FoxTemplate_Loading02_L", 41, 182, 40, 164);
      loading01R = new SpriteImage(source, "FoxTemplate_Loading01_R", 81, 181, 37, 165);
      loading15L = new SpriteImage(source, "FoxTemplate_Loading15_L", 118, 180, 37, 165);
      loading03L = new SpriteImage(source, "FoxTemplate_Loading03_L", 155, 181, 37, 164);
      loading02R = new SpriteImage(source, "FoxTemplate_Loading02_R", 192, 182, 35, 164);
      loading14L = new SpriteImage(source, "FoxTemplate_Loading14_L", 0, 345, 34, 165);
      loading04L = new SpriteImage(source, "FoxTemplate_Loading04_L", 34, 346, 33, 165);
      loading03R = new SpriteImage(source, "FoxTemplate_Loading03_R", 67, 346, 33, 164);
      loading13L = new SpriteImage(source, "FoxTemplate_Loading13_L", 100, 346, 31, 165);
      loading04R = new SpriteImage(source, "FoxTemplate_Loading04_R", 131, 345, 31, 164);
      loading05L = new SpriteImage(source, "FoxTemplate_Loading05_L", 162, 345, 30, 165);
      loading05R = new SpriteImage(source, "FoxTemplate_Loading05_R", 192, 346, 29, 165);
      loading06L = new SpriteImage(source, "FoxTemplate_Loading06_L", 221, 346, 27, 165);
      loading12L = new SpriteImage(source, "FoxTemplate_Loading12_L", 25, 511, 27, 165);
      loading06R = new SpriteImage(source, "FoxTemplate_Loading06_R", 224, 17, 27, 164);
      // The text strip is the top band of the sheet, 251 by 17. LoadingAnimation2 sizes its
      // clipping panel from these two values, and its widest reveal step is also 251.
      loadingText = new SpriteImage(source, "FoxTemplate_Loading_Text", 0, 0, 251, 17);
      loading11L = new SpriteImage(source, "FoxTemplate_Loading11_L", 0, 510, 25, 165);
      loading07R = new SpriteImage(source, "FoxTemplate_Loading07_R", 52, 511, 25, 164);
      loading09R = new SpriteImage(source, "FoxTemplate_Loading09_R", 77, 510, 23, 166);
      loading14R = new SpriteImage(source, "FoxTemplate_Loading14_R", 100, 511, 23, 166);
      loading10L = new SpriteImage(source, "FoxTemplate_Loading10_L", 123, 511, 23, 165);
      loading10R = new SpriteImage(source, "FoxTemplate_Loading10_R", 146, 510, 23, 164);
      loading11R = new SpriteImage(source, "FoxTemplate_Loading11_R", 227, 182, 23, 164);
      loading08R = new SpriteImage(source, "FoxTemplate_Loading08_R", 201, 17, 23, 161);
      loading08L = new SpriteImage(source, "FoxTemplate_Loading08_L", 169, 510, 22, 166);
      loading13R = new SpriteImage(source, "FoxTemplate_Loading13_R", 191, 511, 22, 166);
      loading15R = new SpriteImage(source, "FoxTemplate_Loading15_R", 213, 511, 22, 166);
      loading07L = new SpriteImage(source, "FoxTemplate_Loading07_L", 250, 182, 22, 165);
      loading12R = new SpriteImage(source, "FoxTemplate_Loading12_R", 248, 347, 22, 164);
      loading09L = new SpriteImage(source, "FoxTemplate_Loading09_L", 251, 17, 21, 165);
   }
}
