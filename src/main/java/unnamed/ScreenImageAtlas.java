/*
 * Loads one composite picture from a fixed folder under the disc root and registers named
 * rectangles of it as SpriteImage objects. Most of these are published through public static
 * fields. The folder is resolved once, when the class loads, and every constructor call then
 * reloads the picture and rebuilds every sprite. The picture must be loaded before the rectangles
 * are cut, because each rectangle takes it as its source. Code that reads the statics before any
 * instance exists gets null, Java's default for an unassigned reference.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * Cuts named sprite rectangles out of one composite image. Each constructor call reassigns every
 * static field, so the statics always point into the most recently built atlas image.
 */
public final class ScreenImageAtlas
{
  /**
   * Static and final, so the path is fixed for every instance once the static block has run.
   */
  private static final File atlasDir;
  
  /**
   * Per instance, unlike the sprite statics. An older atlas keeps its own image here even after a
   * newer construction has repointed the statics.
   */
  public Image image;
  
  /**
   * All sprite statics are null until the first constructor call and are overwritten by each later
   * call.
   */
  public static SpriteImage timelineHelpInfo;
  public static SpriteImage bookmarkMax;
  public static SpriteImage bookmarkAdded;
  public static SpriteImage extras11Active;
  public static SpriteImage extras11Selected;
  public static SpriteImage timelineGreenPrompt;
  public static SpriteImage subAudComm02Active;
  public static SpriteImage subAudComm02Selected;
  public static SpriteImage extras10Active;
  public static SpriteImage extras10Selected;
  public static SpriteImage subAudComm01Active;
  public static SpriteImage subAudComm01Selected;
  public static SpriteImage resume;
  public static SpriteImage mmTopmenuActive;
  public static SpriteImage mmTopmenuSelected;
  public static SpriteImage mmSetupActive;
  public static SpriteImage mmSetupSelected;
  public static SpriteImage mmPlayActive;
  public static SpriteImage mmPlaySelected;
  public static SpriteImage timelineAdd;
  public static SpriteImage timelineDelete;
  public static SpriteImage mmBookmarksActive;
  public static SpriteImage mmBookmarksSelected;
  public static SpriteImage suSubOffActive;
  public static SpriteImage suSubOffSelected;
  public static SpriteImage suSubActive;
  public static SpriteImage suSubSelected;
  public static SpriteImage mmSearchActive;
  public static SpriteImage mmSearchSelected;
  public static SpriteImage mmExtrasActive;
  public static SpriteImage mmExtrasSelected;
  public static SpriteImage timelineBookmarks;
  public static SpriteImage extrasOffActive;
  public static SpriteImage extrasOffSelected;
  public static SpriteImage timelineTimeline;
  public static SpriteImage mmScenesActive;
  public static SpriteImage mmScenesSelected;
  public static SpriteImage extrasOnActive;
  public static SpriteImage extrasOnSelected;
  public static SpriteImage suAudActive;
  public static SpriteImage suAudSelected;
  public static SpriteImage resumeNoActive;
  public static SpriteImage resumeNoNormal;
  public static SpriteImage resumeNoSelected;
  public static SpriteImage resumeYesActive;
  public static SpriteImage resumeYesNormal;
  public static SpriteImage resumeYesSelected;
  
  static
  {
    // Built once, when the class loads, from the "bluray.vfs.root" system property, giving
    // <root>/BDMV/JAR/01001. If the property is unset, Java concatenates it as the text "null".
    atlasDir = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
  }
  
  /**
   * Does not cache: each call loads ITA_Composite1.png again through BdUtil.getHdrImage and
   * creates new SpriteImage objects for every rectangle.
   */
  public ScreenImageAtlas()
  {
    // Loaded first because every rectangle below takes this.image as its source.
    this.image = BdUtil.getHdrImage(atlasDir, "ITA_Composite1.png");
    // A zero-sized rectangle at the origin, stored in no field.
    new SpriteImage(this.image, "empty", 0, 0, 0, 0);
    // The four numbers are used as x, y, width and height. This 1123x441 block fills the top-left
    // corner, so the next sprite below starts at y = 441 and the column to its right starts at x =
    // 1123.
    timelineHelpInfo = new SpriteImage(this.image, "FoxTemplate_it_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
    // bookmarkAdded begins at x = 843, the right edge of this 843-wide sprite.
    bookmarkMax = new SpriteImage(this.image, "FoxTemplate_it_bookmark_max_P3_HDR", 0, 441, 843, 70);
    // Its right edge is 843 + 419 = 1262, where the x = 1262 column starts (subAudComm01Selected,
    // mmBookmarksActive). Its 85-pixel height reaches y = 526, below bookmarkMax's bottom edge at
    // 441 + 70 = 511.
    bookmarkAdded = new SpriteImage(this.image, "FoxTemplate_it_bookmark_added_P3_HDR", 843, 441, 419, 85);
    // x = 1123 is the right edge of timelineHelpInfo. At 276 wide this column ends at 1399, the x
    // where subAudComm02Selected begins.
    extras11Active = new SpriteImage(this.image, "FoxTemplate_it_extras11_a_P3_HDR", 1123, 0, 276, 121);
    // Active/Selected pairs share one width and height (here 276x121), so either can be swapped
    // into the same slot. Selected sits at y = 0 + 121, directly below Active.
    extras11Selected = new SpriteImage(this.image, "FoxTemplate_it_extras11_s_P3_HDR", 1123, 121, 276, 121);
    // y = 242 is 121 + 121, below extras11Selected. The next sprite down starts at 242 + 43 = 285.
    timelineGreenPrompt = new SpriteImage(this.image, "FoxTemplate_it_timeline_greenPrompt_P3_HDR", 1123, 242, 679, 43);
    subAudComm02Active = new SpriteImage(this.image, "FoxTemplate_it_su_aud_comm02_a_P3_HDR", 1123, 285, 231, 116);
    subAudComm02Selected = new SpriteImage(this.image, "FoxTemplate_it_su_aud_comm02_s_P3_HDR", 1399, 0, 231, 116);
    extras10Active = new SpriteImage(this.image, "FoxTemplate_it_extras10_a_P3_HDR", 1399, 116, 255, 95);
    extras10Selected = new SpriteImage(this.image, "FoxTemplate_it_extras10_s_P3_HDR", 1630, 0, 255, 95);
    subAudComm01Active = new SpriteImage(this.image, "FoxTemplate_it_su_aud_comm01_a_P3_HDR", 1654, 95, 217, 91);
    subAudComm01Selected = new SpriteImage(this.image, "FoxTemplate_it_su_aud_comm01_s_P3_HDR", 1262, 401, 217, 91);
    resume = new SpriteImage(this.image, "FoxTemplate_it_resume_P3_HDR", 1354, 285, 383, 44);
    mmTopmenuActive = new SpriteImage(this.image, "FoxTemplate_it_mm_topmenu_a_P3_HDR", 1354, 329, 182, 66);
    mmTopmenuSelected = new SpriteImage(this.image, "FoxTemplate_it_mm_topmenu_s_P3_HDR", 1737, 285, 182, 66);
    // The mm_return Active and Selected rectangles are registered but kept in no field. Like other
    // pairs, both are 148x59.
    new SpriteImage(this.image, "FoxTemplate_it_mm_return_a_P3_HDR", 1536, 329, 148, 59);
    new SpriteImage(this.image, "FoxTemplate_it_mm_return_s_P3_HDR", 1684, 351, 148, 59);
    mmSetupActive = new SpriteImage(this.image, "FoxTemplate_it_mm_setup_a_P3_HDR", 1399, 211, 275, 30);
    mmSetupSelected = new SpriteImage(this.image, "FoxTemplate_it_mm_setup_s_P3_HDR", 1479, 410, 275, 30);
    mmPlayActive = new SpriteImage(this.image, "FoxTemplate_it_mm_play_a_P3_HDR", 1674, 186, 202, 37);
    mmPlaySelected = new SpriteImage(this.image, "FoxTemplate_it_mm_play_s_P3_HDR", 1479, 440, 202, 37);
    // x = 1681 is 1479 + 202, the right edge of mmPlaySelected. timelineDelete sits directly below
    // at y = 440 + 26 = 466.
    timelineAdd = new SpriteImage(this.image, "FoxTemplate_it_timeline_add_P3_HDR", 1681, 440, 196, 26);
    timelineDelete = new SpriteImage(this.image, "FoxTemplate_it_timeline_delete_P3_HDR", 1681, 466, 174, 26);
    // y = 492 equals both 466 + 26 and 401 + 91, the bottom of subAudComm01Selected. The Selected
    // twin starts at 1262 + 265 = 1527.
    mmBookmarksActive = new SpriteImage(this.image, "FoxTemplate_it_mm_bookmarks_a_P3_HDR", 1262, 492, 265, 17);
    mmBookmarksSelected = new SpriteImage(this.image, "FoxTemplate_it_mm_bookmarks_s_P3_HDR", 1527, 492, 265, 17);
    // Stacked rows: 492 + 17 = 509 for this row, then 509 + 16 = 525 for suSubSelected.
    suSubOffActive = new SpriteImage(this.image, "FoxTemplate_it_su_sub_off_a_P3_HDR", 1262, 509, 261, 16);
    suSubOffSelected = new SpriteImage(this.image, "FoxTemplate_it_su_sub_off_s_P3_HDR", 1523, 509, 261, 16);
    suSubActive = new SpriteImage(this.image, "FoxTemplate_it_su_sub_a_P3_HDR", 1674, 223, 216, 17);
    suSubSelected = new SpriteImage(this.image, "FoxTemplate_it_su_sub_s_P3_HDR", 1262, 525, 216, 17);
    mmSearchActive = new SpriteImage(this.image, "FoxTemplate_it_mm_search_a_P3_HDR", 1754, 410, 118, 30);
    mmSearchSelected = new SpriteImage(this.image, "FoxTemplate_it_mm_search_s_P3_HDR", 1802, 240, 118, 30);
    mmExtrasActive = new SpriteImage(this.image, "FoxTemplate_it_mm_extras_a_P3_HDR", 1123, 401, 120, 29);
    mmExtrasSelected = new SpriteImage(this.image, "FoxTemplate_it_mm_extras_s_P3_HDR", 1792, 492, 120, 29);
    timelineBookmarks = new SpriteImage(this.image, "FoxTemplate_it_timeline_bookmarks_P3_HDR", 1478, 525, 221, 15);
    extrasOffActive = new SpriteImage(this.image, "FoxTemplate_it_extras_off_a_P3_HDR", 1699, 525, 189, 17);
    // The normal state of extras_off is stored in no field but keeps the 189x17 size of its Active
    // and Selected states.
    new SpriteImage(this.image, "FoxTemplate_it_extras_off_n_P3_HDR", 1478, 540, 189, 17);
    extrasOffSelected = new SpriteImage(this.image, "FoxTemplate_it_extras_off_s_P3_HDR", 1667, 542, 189, 17);
    // y = 477 is 440 + 37, the bottom of mmPlaySelected above it.
    timelineTimeline = new SpriteImage(this.image, "FoxTemplate_it_timeline_timeline_P3_HDR", 1479, 477, 189, 15);
    // y = 511 is the bottom of bookmarkMax (441 + 70). From here a 17-high row runs left to right:
    // 0, 153, 306, 445, 584, 689, ending at 689 + 105 = 794.
    mmScenesActive = new SpriteImage(this.image, "FoxTemplate_it_mm_scenes_a_P3_HDR", 0, 511, 153, 17);
    mmScenesSelected = new SpriteImage(this.image, "FoxTemplate_it_mm_scenes_s_P3_HDR", 153, 511, 153, 17);
    extrasOnActive = new SpriteImage(this.image, "FoxTemplate_it_extras_on_a_P3_HDR", 1536, 388, 139, 17);
    // Unstored normal state of extras_on, sized like its Active and Selected twins at 139x17.
    new SpriteImage(this.image, "FoxTemplate_it_extras_on_n_P3_HDR", 306, 511, 139, 17);
    extrasOnSelected = new SpriteImage(this.image, "FoxTemplate_it_extras_on_s_P3_HDR", 445, 511, 139, 17);
    suAudActive = new SpriteImage(this.image, "FoxTemplate_it_su_aud_a_P3_HDR", 584, 511, 105, 17);
    suAudSelected = new SpriteImage(this.image, "FoxTemplate_it_su_aud_s_P3_HDR", 689, 511, 105, 17);
    // The three resume_no states share 46x17 and the three resume_yes states share 29x21. Keep
    // sizes equal within each state set when repacking the composite.
    resumeNoActive = new SpriteImage(this.image, "FoxTemplate_it_resume_no_a_P3_HDR", 1684, 329, 46, 17);
    resumeNoNormal = new SpriteImage(this.image, "FoxTemplate_it_resume_no_n_P3_HDR", 1855, 466, 46, 17);
    resumeNoSelected = new SpriteImage(this.image, "FoxTemplate_it_resume_no_s_P3_HDR", 1872, 351, 46, 17);
    resumeYesActive = new SpriteImage(this.image, "FoxTemplate_it_resume_yes_a_P3_HDR", 1832, 351, 29, 21);
    resumeYesNormal = new SpriteImage(this.image, "FoxTemplate_it_resume_yes_n_P3_HDR", 1861, 368, 29, 21);
    resumeYesSelected = new SpriteImage(this.image, "FoxTemplate_it_resume_yes_s_P3_HDR", 1832, 372, 29, 21);
  }
}
