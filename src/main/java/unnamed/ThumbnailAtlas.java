/*
 * Loads one composite image from the BDMV/JAR/01001 directory under the bluray.vfs.root property.
 * It cuts that image into 28 regions of 318 by 151 pixels and stores them in public static fields.
 * The statics stay null until an instance is constructed, and each construction replaces all 28 of
 * them.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class ThumbnailAtlas
{
	Image thumbnailImage;
	public static SpriteImage thumbnail01;
	public static SpriteImage thumbnail02;
	public static SpriteImage thumbnail03;
	public static SpriteImage thumbnail04;
	public static SpriteImage thumbnail05;
	public static SpriteImage thumbnail06;
	public static SpriteImage thumbnail07;
	public static SpriteImage thumbnail08;
	public static SpriteImage thumbnail09;
	public static SpriteImage thumbnail10;
	public static SpriteImage thumbnail11;
	public static SpriteImage thumbnail12;
	public static SpriteImage thumbnail13;
	public static SpriteImage thumbnail14;
	public static SpriteImage thumbnail15;
	public static SpriteImage thumbnail16;
	public static SpriteImage thumbnail17;
	public static SpriteImage thumbnail18;
	public static SpriteImage thumbnail19;
	public static SpriteImage thumbnail20;
	public static SpriteImage thumbnail21;
	public static SpriteImage thumbnail22;
	public static SpriteImage thumbnail23;
	public static SpriteImage thumbnail24;
	public static SpriteImage thumbnail25;
	public static SpriteImage thumbnail26;
	public static SpriteImage thumbnail27;
	public static SpriteImage thumbnail28;

	/**
	 * The path is built once at class load. If bluray.vfs.root is unset, getProperty returns null
	 * and the path starts with the text "null".
	 */
	private static final File vfsBdmvJarDir = new File(System
			.getProperty("bluray.vfs.root")
			+ File.separator
			+ "BDMV"
			+ File.separator + "JAR" + File.separator + "01001");

	public ThumbnailAtlas()
	{
		// Every thumbnail below cuts its region from this one image.
		thumbnailImage = BdUtil.getHdrImage(vfsBdmvJarDir,
				"THUMBNAILS_Composite1.png");

	  	new SpriteImage(thumbnailImage,
			"empty", 0, 0, 0, 0);

	  	// The regions form a grid four columns wide (x 0, 318, 636, 954) and seven rows high (y 0
	  	// to 906 in steps of 151). Each of the 28 cells is used exactly once, across a 1272 by
	  	// 1057 area.
	  	thumbnail01 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb01_P3_HDR", 0, 0, 318, 151);
	  	thumbnail02 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb02_P3_HDR", 318, 0, 318, 151);
	  	thumbnail03 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb03_P3_HDR", 636, 0, 318, 151);
	  	thumbnail04 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb04_P3_HDR", 954, 0, 318, 151);
	  	// Numbering does not follow grid order. Thumbnail 05 sits at column 2, row 6 (636 = 2 ×
	  	// 318, 906 = 6 × 151), the bottom row.
	  	thumbnail05 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb05_P3_HDR", 636, 906, 318, 151);
	  	thumbnail06 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb06_P3_HDR", 954, 906, 318, 151);
	  	thumbnail07 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb07_P3_HDR", 0, 151, 318, 151);
	  	thumbnail08 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb08_P3_HDR", 318, 151, 318, 151);
	  	thumbnail09 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb09_P3_HDR", 636, 151, 318, 151);
	  	thumbnail10 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb10_P3_HDR", 954, 151, 318, 151);
	  	thumbnail11 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb11_P3_HDR", 636, 604, 318, 151);
	  	// Thumbnail 12 is column 3, row 5: 954 = 3 × 318 and 755 = 5 × 151.
	  	thumbnail12 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb12_P3_HDR", 954, 755, 318, 151);
	  	thumbnail13 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb13_P3_HDR", 0, 302, 318, 151);
	  	// Thumbnails 13 to 17 fill the rest of column 0, rows 2 to 6.
	  	thumbnail14 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb14_P3_HDR", 0, 453, 318, 151);
	  	thumbnail15 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb15_P3_HDR", 0, 604, 318, 151);
	  	thumbnail16 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb16_P3_HDR", 0, 755, 318, 151);
	  	thumbnail17 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb17_P3_HDR", 0, 906, 318, 151);
	  	thumbnail18 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb18_P3_HDR", 318, 302, 318, 151);
	  	thumbnail19 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb19_P3_HDR", 636, 302, 318, 151);
	  	thumbnail20 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb20_P3_HDR", 954, 302, 318, 151);
	  	thumbnail21 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb21_P3_HDR", 954, 604, 318, 151);
	  	thumbnail22 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb22_P3_HDR", 636, 755, 318, 151);
	  	thumbnail23 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb23_P3_HDR", 318, 453, 318, 151);
	  	thumbnail24 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb24_P3_HDR", 318, 604, 318, 151);
	  	thumbnail25 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb25_P3_HDR", 318, 755, 318, 151);
	  	thumbnail26 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb26_P3_HDR", 318, 906, 318, 151);
	  	thumbnail27 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb27_P3_HDR", 636, 453, 318, 151);
	  	// The last cell, column 3 and row 3, completes the grid.
	  	thumbnail28 = new SpriteImage(thumbnailImage,
			"FoxTemplate_ss_thumb28_P3_HDR", 954, 453, 318, 151);
	}
}
