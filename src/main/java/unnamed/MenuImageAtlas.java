/*
 * Loads one composite PNG through BdUtil.getHdrImage and cuts it into named SpriteImage regions,
 * keeping most of them in public static fields for other classes. Each region takes the sheet, a
 * name and four numbers giving x, y, width and height, and the regions are packed edge to edge.
 * The statics are set only in the constructor, so they stay null until an instance is built, and
 * each new instance replaces them with regions of its own sheet.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class MenuImageAtlas {
   /**
    * The loaded sheet; every region below is cut from it.
    */
   public Image background;
   public static SpriteImage timelineHelpInfo;
   public static SpriteImage bookmarkMax;
   public static SpriteImage extras11A;
   public static SpriteImage extras11S;
   public static SpriteImage timelineGreenPrompt;
   public static SpriteImage suAudComm02A;
   public static SpriteImage suAudComm02S;
   public static SpriteImage extras10A;
   public static SpriteImage extras10S;
   public static SpriteImage suAudComm01A;
   public static SpriteImage suAudComm01S;
   public static SpriteImage bookmarkAdded;
   public static SpriteImage mmPlayA;
   public static SpriteImage mmPlayS;
   public static SpriteImage mmTopMenuA;
   public static SpriteImage mmTopMenuS;
   public static SpriteImage resume;
   public static SpriteImage timelineAdd;
   public static SpriteImage mmSetupA;
   public static SpriteImage mmSetupS;
   public static SpriteImage mmExtrasA;
   public static SpriteImage mmExtrasS;
   public static SpriteImage mmSearchA;
   public static SpriteImage mmSearchS;
   public static SpriteImage suSubA;
   public static SpriteImage suSubS;
   public static SpriteImage timelineDelete;
   public static SpriteImage suSubOffA;
   public static SpriteImage suSubOffS;
   public static SpriteImage mmBookmarksA;
   public static SpriteImage mmBookmarksS;
   public static SpriteImage timelineBookmarks;
   public static SpriteImage mmScenesA;
   public static SpriteImage mmScenesS;
   public static SpriteImage timelineTimeline;
   public static SpriteImage suAudA;
   public static SpriteImage suAudS;
   public static SpriteImage extrasOnA;
   public static SpriteImage extrasOnS;
   public static SpriteImage resumeNoA;
   public static SpriteImage resumeNoN;
   public static SpriteImage resumeNoS;
   public static SpriteImage extrasOffA;
   public static SpriteImage extrasOffS;
   public static SpriteImage resumeYesA;
   public static SpriteImage resumeYesN;
   public static SpriteImage resumeYesS;
   /**
    * Built once at class load by joining the root, BDMV, JAR and 01001 with the platform
    * separator. If the property is unset, getProperty returns null and the path then begins with
    * the text null.
    */
   private static final File jarFolder = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");

   public MenuImageAtlas() {
      // The sheet is loaded before any region is cut, because each SpriteImage below reads
      // this.background.
      this.background = BdUtil.getHdrImage(jarFolder, "DUT_Composite1.png");
      // Cuts the named regions out of the composite sheet
      new SpriteImage(this.background, "empty", 0, 0, 0, 0);
      // This region spans 1123 by 441 from the origin, so bookmarkMax starts at y 441 and
      // extras11S at x 1123.
      timelineHelpInfo = new SpriteImage(this.background, "FoxTemplate_du_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
      bookmarkMax = new SpriteImage(this.background, "FoxTemplate_du_bookmark_max_P3_HDR", 0, 441, 834, 74);
      // Starts at x 834, where bookmarkMax's 834-pixel width ends, on the same row at y 441.
      extras11A = new SpriteImage(this.background, "FoxTemplate_du_extras11_a_P3_HDR", 834, 441, 319, 121);
      extras11S = new SpriteImage(this.background, "FoxTemplate_du_extras11_s_P3_HDR", 1123, 0, 319, 121);
      // Sits directly beneath extras11S, whose height is 121.
      timelineGreenPrompt = new SpriteImage(this.background, "FoxTemplate_du_timeline_greenPrompt_P3_HDR", 1123, 121, 740, 47);
      suAudComm02A = new SpriteImage(this.background, "FoxTemplate_du_su_aud_comm02_a_P3_HDR", 1442, 0, 272, 116);
      suAudComm02S = new SpriteImage(this.background, "FoxTemplate_du_su_aud_comm02_s_P3_HDR", 1123, 168, 272, 116);
      // Sits at 1123, 284, under suAudComm02S, which starts at y 168 and is 116 tall.
      extras10A = new SpriteImage(this.background, "FoxTemplate_du_extras10_a_P3_HDR", 1123, 284, 319, 95);
      extras10S = new SpriteImage(this.background, "FoxTemplate_du_extras10_s_P3_HDR", 1395, 168, 319, 95);
      suAudComm01A = new SpriteImage(this.background, "FoxTemplate_du_su_aud_comm01_a_P3_HDR", 1442, 263, 272, 91);
      suAudComm01S = new SpriteImage(this.background, "FoxTemplate_du_su_aud_comm01_s_P3_HDR", 1442, 354, 272, 91);
      bookmarkAdded = new SpriteImage(this.background, "FoxTemplate_du_bookmark_added_P3_HDR", 1153, 379, 276, 81);
      // This pair is built but stored in no field.
      new SpriteImage(this.background, "FoxTemplate_du_mm_return_a_P3_HDR", 1429, 445, 245, 59);
      new SpriteImage(this.background, "FoxTemplate_du_mm_return_s_P3_HDR", 1674, 445, 245, 59);
      // The A and S variants share a size and stack: y 503 is 460 plus the 43-pixel height.
      mmPlayA = new SpriteImage(this.background, "FoxTemplate_du_mm_play_a_P3_HDR", 1153, 460, 232, 43);
      mmPlayS = new SpriteImage(this.background, "FoxTemplate_du_mm_play_s_P3_HDR", 1153, 503, 232, 43);
      // This pair sits side by side instead: 1385 plus the 258-pixel width gives x 1643.
      mmTopMenuA = new SpriteImage(this.background, "FoxTemplate_du_mm_topmenu_a_P3_HDR", 1385, 504, 258, 30);
      mmTopMenuS = new SpriteImage(this.background, "FoxTemplate_du_mm_topmenu_s_P3_HDR", 1643, 504, 258, 30);
      // Sits below the mmTopMenu pair: 504 plus height 30 is 534.
      resume = new SpriteImage(this.background, "FoxTemplate_du_resume_P3_HDR", 1385, 534, 387, 19);
      timelineAdd = new SpriteImage(this.background, "FoxTemplate_du_timeline_add_P3_HDR", 1153, 546, 229, 26);
      mmSetupA = new SpriteImage(this.background, "FoxTemplate_du_mm_setup_a_P3_HDR", 1714, 0, 143, 36);
      mmSetupS = new SpriteImage(this.background, "FoxTemplate_du_mm_setup_s_P3_HDR", 1714, 36, 143, 36);
      mmExtrasA = new SpriteImage(this.background, "FoxTemplate_du_mm_extras_a_P3_HDR", 1714, 72, 169, 29);
      // The S variant is not adjacent here. It sits at y 168, while the A variant's 29 pixels end
      // at 101, where timelineBookmarks begins.
      mmExtrasS = new SpriteImage(this.background, "FoxTemplate_du_mm_extras_s_P3_HDR", 1714, 168, 169, 29);
      mmSearchA = new SpriteImage(this.background, "FoxTemplate_du_mm_search_a_P3_HDR", 1714, 197, 154, 30);
      mmSearchS = new SpriteImage(this.background, "FoxTemplate_du_mm_search_s_P3_HDR", 1714, 227, 154, 30);
      // This pair sits side by side, and the suSubOff pair lies below it at y 570, which is 553
      // plus 17.
      suSubA = new SpriteImage(this.background, "FoxTemplate_du_su_sub_a_P3_HDR", 1382, 553, 254, 17);
      suSubS = new SpriteImage(this.background, "FoxTemplate_du_su_sub_s_P3_HDR", 1636, 553, 254, 17);
      timelineDelete = new SpriteImage(this.background, "FoxTemplate_du_timeline_delete_P3_HDR", 1714, 257, 165, 26);
      suSubOffA = new SpriteImage(this.background, "FoxTemplate_du_su_sub_off_a_P3_HDR", 1382, 570, 260, 16);
      suSubOffS = new SpriteImage(this.background, "FoxTemplate_du_su_sub_off_s_P3_HDR", 1642, 570, 260, 16);
      // Back at the left edge: y 515 is bookmarkMax's top of 441 plus its height of 74.
      mmBookmarksA = new SpriteImage(this.background, "FoxTemplate_du_mm_bookmarks_a_P3_HDR", 0, 515, 236, 17);
      mmBookmarksS = new SpriteImage(this.background, "FoxTemplate_du_mm_bookmarks_s_P3_HDR", 236, 515, 236, 17);
      timelineBookmarks = new SpriteImage(this.background, "FoxTemplate_du_timeline_bookmarks_P3_HDR", 1714, 101, 197, 15);
      mmScenesA = new SpriteImage(this.background, "FoxTemplate_du_mm_scenes_a_P3_HDR", 1714, 283, 135, 21);
      mmScenesS = new SpriteImage(this.background, "FoxTemplate_du_mm_scenes_s_P3_HDR", 1714, 304, 135, 21);
      timelineTimeline = new SpriteImage(this.background, "FoxTemplate_du_timeline_timeline_P3_HDR", 1772, 534, 141, 15);
      suAudA = new SpriteImage(this.background, "FoxTemplate_du_su_aud_a_P3_HDR", 1714, 325, 105, 17);
      suAudS = new SpriteImage(this.background, "FoxTemplate_du_su_aud_s_P3_HDR", 1714, 342, 105, 17);
      // The three variants step down by 17 pixels, at 283, 300 and 317; the middle one is kept in
      // no field.
      extrasOnA = new SpriteImage(this.background, "FoxTemplate_du_extras_on_a_P3_HDR", 1849, 283, 68, 17);
      new SpriteImage(this.background, "FoxTemplate_du_extras_on_n_P3_HDR", 1849, 300, 68, 17);
      extrasOnS = new SpriteImage(this.background, "FoxTemplate_du_extras_on_s_P3_HDR", 1849, 317, 68, 17);
      resumeNoA = new SpriteImage(this.background, "FoxTemplate_du_resume_no_a_P3_HDR", 1819, 334, 64, 17);
      resumeNoN = new SpriteImage(this.background, "FoxTemplate_du_resume_no_n_P3_HDR", 1819, 351, 64, 17);
      // Unlike the other two resumeNo regions at x 1819, this one sits at 1714, 359.
      resumeNoS = new SpriteImage(this.background, "FoxTemplate_du_resume_no_s_P3_HDR", 1714, 359, 64, 17);
      extrasOffA = new SpriteImage(this.background, "FoxTemplate_du_extras_off_a_P3_HDR", 1863, 116, 52, 17);
      new SpriteImage(this.background, "FoxTemplate_du_extras_off_n_P3_HDR", 1863, 133, 52, 17);
      extrasOffS = new SpriteImage(this.background, "FoxTemplate_du_extras_off_s_P3_HDR", 1863, 150, 52, 17);
      // The resumeYes regions are split. A lies at 1395, 263, just under extras10S (168 plus 95),
      // while N and S stack at x 1385 from y 460.
      resumeYesA = new SpriteImage(this.background, "FoxTemplate_du_resume_yes_a_P3_HDR", 1395, 263, 39, 17);
      resumeYesN = new SpriteImage(this.background, "FoxTemplate_du_resume_yes_n_P3_HDR", 1385, 460, 39, 17);
      resumeYesS = new SpriteImage(this.background, "FoxTemplate_du_resume_yes_s_P3_HDR", 1385, 477, 39, 17);
   }
}
