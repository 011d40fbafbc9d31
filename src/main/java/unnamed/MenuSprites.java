/*
 * Loads one composite sheet image from the disc's JAR directory and cuts it into named sprite
 * regions. Most regions are stored in static fields so other code can read them once an instance
 * has been built. Each constructor call reloads the sheet and reassigns every static sprite, so
 * the statics refer to regions of the most recently constructed instance's image. Before any
 * instance exists, the static fields are null.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class MenuSprites {

   /**
    * This is the only per-instance field; every sprite cut in the constructor takes its pixels
    * from this image, including the ones that end up in shared static fields.
    */
   public Image backgroundImage;
   public static SpriteImage timelineHelpInfo;
   public static SpriteImage bookmarkMax;
   public static SpriteImage extrasComm2A;
   public static SpriteImage extrasComm2S;
   public static SpriteImage suAudComm02A;
   public static SpriteImage suAudComm02S;
   public static SpriteImage extrasComm1A;
   public static SpriteImage extrasComm1S;
   public static SpriteImage bookmarkAdded;
   public static SpriteImage timelineGreenPrompt;
   public static SpriteImage suAudComm01A;
   public static SpriteImage suAudComm01S;
   public static SpriteImage mmTopMenuA;
   public static SpriteImage mmTopMenuS;
   public static SpriteImage resume;
   public static SpriteImage mmSetupA;
   public static SpriteImage mmSetupS;
   public static SpriteImage mmSearchA;
   public static SpriteImage mmSearchS;
   public static SpriteImage mmExtrasA;
   public static SpriteImage mmExtrasS;
   public static SpriteImage mmPlayA;
   public static SpriteImage mmPlayS;
   public static SpriteImage timelineDelete;
   public static SpriteImage mmBookmarksA;
   public static SpriteImage mmBookmarksS;
   public static SpriteImage suSubOff;
   public static SpriteImage suSubA;
   public static SpriteImage suSubS;
   public static SpriteImage timelineAdd;
   public static SpriteImage timelineBookmarks;
   public static SpriteImage mmScenesA;
   public static SpriteImage mmScenesS;
   public static SpriteImage timelineTimeline;
   public static SpriteImage suAudA;
   public static SpriteImage suAudS;
   public static SpriteImage extrasOffA;
   public static SpriteImage extrasOffS;
   public static SpriteImage resumeYesA;
   public static SpriteImage resumeYesN;
   public static SpriteImage resumeYesS;
   public static SpriteImage suSubOffA;
   public static SpriteImage suSubOffS;
   public static SpriteImage extrasOnA;
   public static SpriteImage extrasOnS;
   public static SpriteImage resumeNoA;
   public static SpriteImage resumeNoN;
   public static SpriteImage resumeNoS;

   /**
    * Computed once when the class loads, from the bluray.vfs.root system property followed by
    * BDMV, JAR and 01001, so the property has to be set before first use. If the property is
    * absent, System.getProperty gives null and string concatenation puts the text "null" at the
    * start of the path.
    */
   private static final File sheetDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");

   public MenuSprites() {
      // Every sprite cut below depends on this load, which takes the sheet directory and the file
      // name.
      this.backgroundImage = BdUtil.getHdrImage(sheetDirectory, "ENG_Composite1.png");
      // Every sprite is cut out of the composite sheet; some are created without being kept.
      new SpriteImage(this.backgroundImage, "empty", 0, 0, 0, 0);
      timelineHelpInfo = new SpriteImage(this.backgroundImage, "FoxTemplate_en_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
      // bookmarkMax starts at y 441, directly under timelineHelpInfo, which spans 1123 by 441 from
      // the origin.
      bookmarkMax = new SpriteImage(this.backgroundImage, "FoxTemplate_en_bookmark_max_P3_HDR", 0, 441, 857, 70);
      // Starts at x 857, the right edge of bookmarkMax (0 + 857), on the same row at y 441.
      extrasComm2A = new SpriteImage(this.backgroundImage, "FoxTemplate_en_extrasComm2_a_P3_HDR", 857, 441, 277, 121);
      // Each A and S pair shares one size, here 277 by 121, though the two halves may lie far
      // apart in the sheet.
      extrasComm2S = new SpriteImage(this.backgroundImage, "FoxTemplate_en_extrasComm2_s_P3_HDR", 1123, 0, 277, 121);
      suAudComm02A = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_aud_comm02_a_P3_HDR", 1123, 121, 232, 116);
      // Stacked straight under its A partner: 121 + 116 = 237.
      suAudComm02S = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_aud_comm02_s_P3_HDR", 1123, 237, 232, 116);
      extrasComm1A = new SpriteImage(this.backgroundImage, "FoxTemplate_en_extrasComm1_a_P3_HDR", 0, 511, 255, 95);
      extrasComm1S = new SpriteImage(this.backgroundImage, "FoxTemplate_en_extrasComm1_s_P3_HDR", 255, 511, 255, 95);
      bookmarkAdded = new SpriteImage(this.backgroundImage, "FoxTemplate_en_bookmark_added_P3_HDR", 1123, 353, 276, 81);
      timelineGreenPrompt = new SpriteImage(this.backgroundImage, "FoxTemplate_en_timeline_greenPrompt_P3_HDR", 1355, 121, 507, 43);
      suAudComm01A = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_aud_comm01_a_P3_HDR", 1400, 0, 217, 91);
      // Sits beside its A partner: 1400 + 217 = 1617, with the same 217 by 91 size.
      suAudComm01S = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_aud_comm01_s_P3_HDR", 1617, 0, 217, 91);
      // The return pair is cut but stored in no field, so nothing can reach these two sprites
      // through this class.
      new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_return_a_P3_HDR", 1355, 164, 223, 59);
      new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_return_s_P3_HDR", 1355, 223, 223, 59);
      mmTopMenuA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_topmenu_a_P3_HDR", 1355, 282, 212, 36);
      mmTopMenuS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_topmenu_s_P3_HDR", 510, 511, 212, 36);
      // At 333 by 19 this title strip sits between the comm01 sprites above it (y 0 to 91) and the
      // search sprite at y 91 to its right.
      resume = new SpriteImage(this.backgroundImage, "FoxTemplate_en_resume_P3_HDR", 1400, 91, 333, 19);
      mmSetupA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_setup_a_P3_HDR", 510, 547, 141, 36);
      mmSetupS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_setup_s_P3_HDR", 651, 547, 141, 36);
      mmSearchA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_search_a_P3_HDR", 1733, 91, 160, 30);
      mmSearchS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_search_s_P3_HDR", 1355, 318, 160, 30);
      mmExtrasA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_extras_a_P3_HDR", 1567, 282, 155, 29);
      mmExtrasS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_extras_s_P3_HDR", 1578, 164, 155, 29);
      mmPlayA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_play_a_P3_HDR", 1578, 193, 104, 43);
      mmPlayS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_play_s_P3_HDR", 1578, 236, 104, 43);
      timelineDelete = new SpriteImage(this.backgroundImage, "FoxTemplate_en_timeline_delete_P3_HDR", 1682, 193, 163, 26);
      mmBookmarksA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_bookmarks_a_P3_HDR", 1682, 219, 217, 17);
      mmBookmarksS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_bookmarks_s_P3_HDR", 1682, 236, 217, 17);
      suSubOff = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_subOff_P3_HDR", 1682, 253, 216, 16);
      suSubA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_sub_a_P3_HDR", 1733, 164, 182, 17);
      suSubS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_sub_s_P3_HDR", 1722, 269, 182, 17);
      timelineAdd = new SpriteImage(this.backgroundImage, "FoxTemplate_en_timeline_add_P3_HDR", 722, 511, 115, 26);
      timelineBookmarks = new SpriteImage(this.backgroundImage, "FoxTemplate_en_timeline_bookmarks_P3_HDR", 1722, 286, 181, 15);
      mmScenesA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_scenes_a_P3_HDR", 1722, 301, 135, 17);
      mmScenesS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_mm_scenes_s_P3_HDR", 1567, 311, 135, 17);
      timelineTimeline = new SpriteImage(this.backgroundImage, "FoxTemplate_en_timeline_timeline_P3_HDR", 1702, 318, 131, 15);
      suAudA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_aud_a_P3_HDR", 1515, 328, 105, 17);
      suAudS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_aud_s_P3_HDR", 1620, 333, 105, 17);
      extrasOffA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_extras_off_a_P3_HDR", 1845, 181, 63, 17);
      // The n state of the off option is created and discarded, whereas resumeYesN and resumeNoN
      // below are kept.
      new SpriteImage(this.backgroundImage, "FoxTemplate_en_extras_off_n_P3_HDR", 1845, 198, 63, 17);
      extrasOffS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_extras_off_s_P3_HDR", 1834, 0, 63, 17);
      // Yes states are stacked in one column at x 1834, each 17 pixels tall: A at y 17, N at 34, S
      // at 51, under extrasOffS at y 0.
      resumeYesA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_resume_yes_a_P3_HDR", 1834, 17, 63, 17);
      resumeYesN = new SpriteImage(this.backgroundImage, "FoxTemplate_en_resume_yes_n_P3_HDR", 1834, 34, 63, 17);
      resumeYesS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_resume_yes_s_P3_HDR", 1834, 51, 63, 17);
      suSubOffA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_sub_off_a_P3_HDR", 1834, 68, 54, 16);
      suSubOffS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_su_sub_off_s_P3_HDR", 1862, 121, 54, 16);
      extrasOnA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_extras_on_a_P3_HDR", 1862, 137, 46, 17);
      // Like the off option's n state, the on option's n state is cut but not stored.
      new SpriteImage(this.backgroundImage, "FoxTemplate_en_extras_on_n_P3_HDR", 792, 537, 46, 17);
      extrasOnS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_extras_on_s_P3_HDR", 792, 554, 46, 17);
      // The three no states are scattered across the sheet rather than stacked, but all share the
      // 46 by 17 size.
      resumeNoA = new SpriteImage(this.backgroundImage, "FoxTemplate_en_resume_no_a_P3_HDR", 1857, 301, 46, 17);
      resumeNoN = new SpriteImage(this.backgroundImage, "FoxTemplate_en_resume_no_n_P3_HDR", 1833, 318, 46, 17);
      resumeNoS = new SpriteImage(this.backgroundImage, "FoxTemplate_en_resume_no_s_P3_HDR", 1515, 345, 46, 17);
   }
}
