/*
 * Loads the UHD loading sprite sheet and cuts it into 25 square frames, 178 pixels on a side, held
 * in public static fields. The sheet is a five by five grid. Frames 01 to 24 mostly run down the
 * columns at x 0, 178, 356 and 534, while frames 06, 12, 19, 25 and 26 fill the column at x 712
 * from the bottom up. No region is named load_18. Each construction loads a fresh image and
 * overwrites the statics. The image stays on the instance so the provider can wait on it and flush
 * it.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class UhdLoadingSprites {
   /**
    * Sheet all frames are cut from. It is package-visible so UhdLoadingProvider can wait on it and
    * flush it.
    */
   Image image;
   public static SpriteImage frame01;
   public static SpriteImage frame02;
   public static SpriteImage frame03;
   public static SpriteImage frame04;
   public static SpriteImage frame05;
   public static SpriteImage frame06;
   public static SpriteImage frame07;
   public static SpriteImage frame08;
   public static SpriteImage frame09;
   public static SpriteImage frame10;
   public static SpriteImage frame11;
   public static SpriteImage frame12;
   public static SpriteImage frame13;
   public static SpriteImage frame14;
   public static SpriteImage frame15;
   public static SpriteImage frame16;
   public static SpriteImage frame17;
   public static SpriteImage frame19;
   public static SpriteImage frame20;
   public static SpriteImage frame21;
   public static SpriteImage frame22;
   public static SpriteImage frame23;
   public static SpriteImage frame24;
   public static SpriteImage frame25;
   public static SpriteImage frame26;
   /**
    * Built once when the class loads, from the bluray.vfs.root system property. If that property
    * is missing, concatenation starts the path with the text null.
    */
   private static final File rootDir = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "88888");

   public UhdLoadingSprites() {
      // Loaded through BdUtil.getHdrImage, which points PlatformInfo.baseDir at the bt2020
      // folder under rootDir.
      this.image = BdUtil.getHdrImage(rootDir, "UHD_Loading_Composite1.png");
      Image source = this.image;
      new SpriteImage(source, "empty", 0, 0, 0, 0);
      // Each cell is 178 square and the grid is five cells, 890 pixels, on a side. Example:
      // frame08 at 178,178 is the second cell of the second column.
      frame01 = new SpriteImage(source, "load_01", 0, 0, 178, 178);
      frame02 = new SpriteImage(source, "load_02", 0, 178, 178, 178);
      frame03 = new SpriteImage(source, "load_03", 0, 356, 178, 178);
      frame04 = new SpriteImage(source, "load_04", 0, 534, 178, 178);
      frame05 = new SpriteImage(source, "load_05", 0, 712, 178, 178);
      // Frame 06 sits at the bottom of the last column instead of continuing the first, which ends
      // at frame 05.
      frame06 = new SpriteImage(source, "load_06", 712, 712, 178, 178);
      frame07 = new SpriteImage(source, "load_07", 178, 0, 178, 178);
      frame08 = new SpriteImage(source, "load_08", 178, 178, 178, 178);
      frame09 = new SpriteImage(source, "load_09", 178, 356, 178, 178);
      frame10 = new SpriteImage(source, "load_10", 178, 534, 178, 178);
      frame11 = new SpriteImage(source, "load_11", 178, 712, 178, 178);
      frame12 = new SpriteImage(source, "load_12", 712, 534, 178, 178);
      frame13 = new SpriteImage(source, "load_13", 356, 0, 178, 178);
      frame14 = new SpriteImage(source, "load_14", 356, 178, 178, 178);
      frame15 = new SpriteImage(source, "load_15", 356, 356, 178, 178);
      frame16 = new SpriteImage(source, "load_16", 356, 534, 178, 178);
      frame17 = new SpriteImage(source, "load_17", 356, 712, 178, 178);
      frame19 = new SpriteImage(source, "load_19", 712, 356, 178, 178);
      frame20 = new SpriteImage(source, "load_20", 534, 0, 178, 178);
      frame21 = new SpriteImage(source, "load_21", 534, 178, 178, 178);
      frame22 = new SpriteImage(source, "load_22", 534, 356, 178, 178);
      frame23 = new SpriteImage(source, "load_23", 534, 534, 178, 178);
      frame24 = new SpriteImage(source, "load_24", 534, 712, 178, 178);
      frame25 = new SpriteImage(source, "load_25", 712, 178, 178, 178);
      frame26 = new SpriteImage(source, "load_26", 712, 0, 178, 178);
   }
}
