/*
 * Loads one composite image from the disc's JAR directory and slices it into named sprites,
 * storing most of them in public static fields. Only construction fills those fields: before the
 * first instance they are null, and each new instance overwrites every one of them with sprites
 * cut from its own backdrop. The instance field keeps the composite itself.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class MenuSpriteSheet {
  /**
   * Set in the constructor; every SpriteImage built there is given this same image.
   */
  public Image backdrop;
  public static SpriteImage timelineHelpInfo;
  public static SpriteImage bookmarkMax;
  public static SpriteImage timelineGreenPrompt;
  public static SpriteImage extras11Active;
  public static SpriteImage extras11Selected;
  public static SpriteImage audioComment02Active;
  public static SpriteImage audioComment02Selected;
  public static SpriteImage extras10Active;
  public static SpriteImage extras10Selected;
  public static SpriteImage bookmarkAdded;
  public static SpriteImage audioComment01Active;
  public static SpriteImage audioComment01Selected;
  public static SpriteImage topMenuActive;
  public static SpriteImage topMenuSelected;
  public static SpriteImage setupActive;
  public static SpriteImage setupSelected;
  public static SpriteImage resume;
  public static SpriteImage timelineTitle;
  public static SpriteImage searchActive;
  public static SpriteImage searchSelected;
  public static SpriteImage timelineDelete;
  public static SpriteImage extrasActive;
  public static SpriteImage extrasSelected;
  public static SpriteImage playActive;
  public static SpriteImage playSelected;
  public static SpriteImage subtitleActive;
  public static SpriteImage subtitleSelected;
  public static SpriteImage timelineAdd;
  public static SpriteImage bookmarksActive;
  public static SpriteImage bookmarksSelected;
  public static SpriteImage timelineBookmarks;
  public static SpriteImage scenesActive;
  public static SpriteImage scenesSelected;
  public static SpriteImage extrasOffActive;
  public static SpriteImage extrasOffSelected;
  public static SpriteImage extrasOnActive;
  public static SpriteImage extrasOnSelected;
  public static SpriteImage subtitleOffActive;
  public static SpriteImage subtitleOffSelected;
  public static SpriteImage audioActive;
  public static SpriteImage audioSelected;
  public static SpriteImage resumeNoActive;
  public static SpriteImage resumeNoNormal;
  public static SpriteImage resumeNoSelected;
  public static SpriteImage resumeYesActive;
  public static SpriteImage resumeYesNormal;
  public static SpriteImage resumeYesSelected;

  /**
   * Resolved once at class load from the bluray.vfs.root system property followed by BDMV, JAR and
   * 01001, joined with the platform separator. If the property is unset, getProperty returns null,
   * and string concatenation puts the text null at the front of the path.
   */
  private static final File jarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");

  public MenuSpriteSheet() {
    // Every later line reads backdrop, so it must be loaded first; if this call throws, no static
    // field has been replaced yet.
    backdrop = BdUtil.getHdrImage(jarDirectory, "CSP_Composite1.png");
    new SpriteImage(backdrop, "empty", 0, 0, 0, 0);
    // Each call passes the composite, a name and four numbers. Neighbouring pieces line up: this
    // one starts at 0 with 1123 in third place, and the next starts at x 1123. Likewise 1123 + 276
    // = 1399 for the two extras11 pieces, which fits pieces packed side by side.
    timelineHelpInfo = new SpriteImage(backdrop, "FoxTemplate_csp_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
    bookmarkMax = new SpriteImage(backdrop, "FoxTemplate_csp_bookmark_max_P3_HDR", 1123, 0, 731, 76);
    timelineGreenPrompt = new SpriteImage(backdrop, "FoxTemplate_csp_timeline_greenPrompt_P3_HDR", 1123, 76, 745, 47);
    // Active (_a_) and selected (_s_) variants of a control share their last two numbers (276 and
    // 121 here) and differ only in the first two.
    extras11Active = new SpriteImage(backdrop, "FoxTemplate_csp_extras11_a_P3_HDR", 1123, 123, 276, 121);
    extras11Selected = new SpriteImage(backdrop, "FoxTemplate_csp_extras11_s_P3_HDR", 1399, 123, 276, 121);
    audioComment02Active = new SpriteImage(backdrop, "FoxTemplate_csp_su_aud_comm02_a_P3_HDR", 1675, 123, 231, 116);
    audioComment02Selected = new SpriteImage(backdrop, "FoxTemplate_csp_su_aud_comm02_s_P3_HDR", 1675, 239, 231, 116);
    extras10Active = new SpriteImage(backdrop, "FoxTemplate_csp_extras10_a_P3_HDR", 1123, 244, 255, 95);
    extras10Selected = new SpriteImage(backdrop, "FoxTemplate_csp_extras10_s_P3_HDR", 1378, 244, 255, 95);
    bookmarkAdded = new SpriteImage(backdrop, "FoxTemplate_csp_bookmark_added_P3_HDR", 1123, 339, 276, 81);
    audioComment01Active = new SpriteImage(backdrop, "FoxTemplate_csp_su_aud_comm01_a_P3_HDR", 1399, 339, 217, 91);
    audioComment01Selected = new SpriteImage(backdrop, "FoxTemplate_csp_su_aud_comm01_s_P3_HDR", 1123, 420, 217, 91);
    new SpriteImage(backdrop, "FoxTemplate_csp_mm_return_a_P3_HDR", 1616, 355, 253, 73);
    new SpriteImage(backdrop, "FoxTemplate_csp_mm_return_s_P3_HDR", 1616, 428, 253, 73);
    // This pair is not adjacent: active starts at 1340, 430 and selected at 1548, 501. Pairs
    // cannot be assumed to sit next to each other.
    topMenuActive = new SpriteImage(backdrop, "FoxTemplate_csp_mm_topmenu_a_P3_HDR", 1340, 430, 208, 72);
    topMenuSelected = new SpriteImage(backdrop, "FoxTemplate_csp_mm_topmenu_s_P3_HDR", 1548, 501, 208, 72);
    setupActive = new SpriteImage(backdrop, "FoxTemplate_csp_mm_setup_a_P3_HDR", 0, 441, 271, 37);
    setupSelected = new SpriteImage(backdrop, "FoxTemplate_csp_mm_setup_s_P3_HDR", 271, 441, 271, 37);
    // resume and timelineTitle have no state variants; each is a single image in one field.
    resume = new SpriteImage(backdrop, "FoxTemplate_csp_resume_P3_HDR", 542, 441, 325, 23);
    timelineTitle = new SpriteImage(backdrop, "FoxTemplate_csp_timeline_timeline_P3_HDR", 542, 464, 265, 19);
    searchActive = new SpriteImage(backdrop, "FoxTemplate_csp_mm_search_a_P3_HDR", 1756, 501, 162, 30);
    searchSelected = new SpriteImage(backdrop, "FoxTemplate_csp_mm_search_s_P3_HDR", 1756, 531, 162, 30);
    timelineDelete = new SpriteImage(backdrop, "FoxTemplate_csp_timeline_delete_P3_HDR", 1340, 502, 175, 26);
    extrasActive = new SpriteImage(backdrop, "FoxTemplate_csp_mm_extras_a_P3_HDR", 1756, 561, 155, 29);
    extrasSelected = new SpriteImage(backdrop, "FoxTemplate_csp_mm_extras_s_P3_HDR", 867, 441, 155, 29);
    playActive = new SpriteImage(backdrop, "FoxTemplate_csp_mm_play_a_P3_HDR", 807, 470, 104, 43);
    playSelected = new SpriteImage(backdrop, "FoxTemplate_csp_mm_play_s_P3_HDR", 911, 470, 104, 43);
    subtitleActive = new SpriteImage(backdrop, "FoxTemplate_csp_su_sub_a_P3_HDR", 1015, 511, 210, 21);
    subtitleSelected = new SpriteImage(backdrop, "FoxTemplate_csp_su_sub_s_P3_HDR", 1225, 528, 210, 21);
    timelineAdd = new SpriteImage(backdrop, "FoxTemplate_csp_timeline_add_P3_HDR", 0, 478, 164, 26);
    bookmarksActive = new SpriteImage(backdrop, "FoxTemplate_csp_mm_bookmarks_a_P3_HDR", 164, 478, 238, 17);
    bookmarksSelected = new SpriteImage(backdrop, "FoxTemplate_csp_mm_bookmarks_s_P3_HDR", 402, 483, 238, 17);
    timelineBookmarks = new SpriteImage(backdrop, "FoxTemplate_csp_timeline_bookmarks_P3_HDR", 164, 495, 197, 15);
    scenesActive = new SpriteImage(backdrop, "FoxTemplate_csp_mm_scenes_a_P3_HDR", 0, 504, 156, 17);
    scenesSelected = new SpriteImage(backdrop, "FoxTemplate_csp_mm_scenes_s_P3_HDR", 640, 483, 156, 17);
    extrasOffActive = new SpriteImage(backdrop, "FoxTemplate_csp_extras_off_a_P3_HDR", 1015, 470, 108, 20);
    new SpriteImage(backdrop, "FoxTemplate_csp_extras_off_n_P3_HDR", 1015, 490, 108, 20);
    extrasOffSelected = new SpriteImage(backdrop, "FoxTemplate_csp_extras_off_s_P3_HDR", 1435, 528, 108, 20);
    extrasOnActive = new SpriteImage(backdrop, "FoxTemplate_csp_extras_on_a_P3_HDR", 361, 500, 126, 17);
    new SpriteImage(backdrop, "FoxTemplate_csp_extras_on_n_P3_HDR", 156, 510, 126, 17);
    extrasOnSelected = new SpriteImage(backdrop, "FoxTemplate_csp_extras_on_s_P3_HDR", 0, 521, 126, 17);
    subtitleOffActive = new SpriteImage(backdrop, "FoxTemplate_csp_su_sub_off_a_P3_HDR", 1435, 548, 104, 18);
    subtitleOffSelected = new SpriteImage(backdrop, "FoxTemplate_csp_su_sub_off_s_P3_HDR", 487, 500, 104, 18);
    audioActive = new SpriteImage(backdrop, "FoxTemplate_csp_su_aud_a_P3_HDR", 1225, 511, 104, 17);
    audioSelected = new SpriteImage(backdrop, "FoxTemplate_csp_su_aud_s_P3_HDR", 282, 517, 104, 17);
    // Resume answers have three states: active, normal (_n_) and selected, each in its own field.
    // All three no pieces share 46 and 17, and all three yes pieces share 31 and 21.
    resumeNoActive = new SpriteImage(backdrop, "FoxTemplate_csp_resume_no_a_P3_HDR", 1022, 441, 46, 17);
    resumeNoNormal = new SpriteImage(backdrop, "FoxTemplate_csp_resume_no_n_P3_HDR", 1068, 441, 46, 17);
    resumeNoSelected = new SpriteImage(backdrop, "FoxTemplate_csp_resume_no_s_P3_HDR", 1548, 430, 46, 17);
    resumeYesActive = new SpriteImage(backdrop, "FoxTemplate_csp_resume_yes_a_P3_HDR", 1515, 502, 31, 21);
    resumeYesNormal = new SpriteImage(backdrop, "FoxTemplate_csp_resume_yes_n_P3_HDR", 1548, 447, 31, 21);
    resumeYesSelected = new SpriteImage(backdrop, "FoxTemplate_csp_resume_yes_s_P3_HDR", 1579, 447, 31, 21);
  }
}
