/*
 * Loads one composite image from a fixed folder under the disc's virtual file system root and cuts
 * it into named rectangular regions. Most regions are stored in public static fields, while the
 * image itself is an instance field. Each construction reassigns every static field, so the
 * statics refer to regions of the most recently built instance's image, and they stay null until
 * the first instance is created.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class JapaneseMenuSpriteSheet {
    /**
     * Evaluated once at class load. If the system property is unset, System.getProperty returns
     * null and the concatenation starts the path with the text "null".
     */
    private static final File bdmvJarDirectory = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");
    public static SpriteImage audioActive;
    public static SpriteImage audioComm01Active;
    public static SpriteImage audioComm01Selected;
    public static SpriteImage audioComm02Active;
    public static SpriteImage audioComm02Selected;
    public static SpriteImage audioEng51DtsActive;
    public static SpriteImage audioEng51DtsSelected;
    public static SpriteImage audioJpn51DtsActive;
    public static SpriteImage audioJpn51DtsSelected;
    public static SpriteImage audioSelected;
    public static SpriteImage bookmarkAdded;
    public static SpriteImage bookmarkMax;
    /**
     * The only instance field; the static sprite fields point at regions of this image for
     * whichever instance was constructed last.
     */
    public Image compositeImage;
    public static SpriteImage extrasComm1Active;
    public static SpriteImage extrasComm1Selected;
    public static SpriteImage extrasComm2Active;
    public static SpriteImage extrasComm2Selected;
    public static SpriteImage extrasOffActive;
    public static SpriteImage extrasOffSelected;
    public static SpriteImage extrasOnActive;
    public static SpriteImage extrasOnSelected;
    public static SpriteImage mainMenuBookmarksActive;
    public static SpriteImage mainMenuBookmarksSelected;
    public static SpriteImage mainMenuExtrasActive;
    public static SpriteImage mainMenuExtrasSelected;
    public static SpriteImage mainMenuPlayActive;
    public static SpriteImage mainMenuPlaySelected;
    public static SpriteImage mainMenuScenesActive;
    public static SpriteImage mainMenuScenesSelected;
    public static SpriteImage mainMenuSearchActive;
    public static SpriteImage mainMenuSearchSelected;
    public static SpriteImage mainMenuSetupActive;
    public static SpriteImage mainMenuSetupSelected;
    public static SpriteImage mainMenuTopMenuActive;
    public static SpriteImage mainMenuTopMenuSelected;
    public static SpriteImage osiSubJpnText;
    public static SpriteImage resume;
    public static SpriteImage resumeNoActive;
    public static SpriteImage resumeNoNormal;
    public static SpriteImage resumeNoSelected;
    public static SpriteImage resumeYesActive;
    public static SpriteImage resumeYesNormal;
    public static SpriteImage resumeYesSelected;
    public static SpriteImage subtitleActive;
    public static SpriteImage subtitleComm01Active;
    public static SpriteImage subtitleComm01Selected;
    public static SpriteImage subtitleComm02Active;
    public static SpriteImage subtitleComm02Selected;
    public static SpriteImage subtitleEngActive;
    public static SpriteImage subtitleEngSelected;
    public static SpriteImage subtitleJpnActive;
    public static SpriteImage subtitleJpnSelected;
    public static SpriteImage subtitleNoneActive;
    public static SpriteImage subtitleNoneSelected;
    public static SpriteImage subtitleSelected;
    public static SpriteImage timelineAdd;
    public static SpriteImage timelineBookmarks;
    public static SpriteImage timelineDelete;
    public static SpriteImage timelineGreenPrompt;
    public static SpriteImage timelineHelp;
    public static SpriteImage timelineHelpInfo;
    public static SpriteImage timelineTimeline;

    public JapaneseMenuSpriteSheet() {
        // The image has to be assigned before any region is cut, because every region below is
        // built from it.
        this.compositeImage = BdUtil.getHdrImage(bdmvJarDirectory, "JPN_Composite1.png");
        // Each sprite is a named region (x, y, width, height) of the composite image
        new SpriteImage(this.compositeImage, "empty", 0, 0, 0, 0);
        // This region fills the top-left block, ending at x 1123 and y 441, so every region on
        // rows above y 441 starts at x 1123 or further right.
        timelineHelpInfo = new SpriteImage(this.compositeImage, "FoxTemplate_jp_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
        // The first row spans x 1123 to 1878 (1123 + 755) and y 0 to 51.
        bookmarkMax = new SpriteImage(this.compositeImage, "FoxTemplate_jp_bookmark_max_P3_HDR", 1123, 0, 755, 51);
        // The two commentary-2 extras regions sit side by side: active at x 1123, selected at 1456
        // = 1123 + 333. Like every active/selected pair here, both have the same width and height.
        extrasComm2Active = new SpriteImage(this.compositeImage, "FoxTemplate_jp_extrasComm2_a_P3_HDR", 1123, 51, 333, 78);
        extrasComm2Selected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_extrasComm2_s_P3_HDR", 1456, 51, 333, 78);
        // The bookmark-added region spans y 129 to 210. The commentary-02 audio pair is stacked at
        // x 1399 = 1123 + 276, with active at y 129 and selected at 200 = 129 + 71.
        bookmarkAdded = new SpriteImage(this.compositeImage, "FoxTemplate_jp_bookmark_added_P3_HDR", 1123, 129, 276, 81);
        audioComm02Active = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_comm02_a_P3_HDR", 1399, 129, 296, 71);
        audioComm02Selected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_comm02_s_P3_HDR", 1399, 200, 296, 71);
        // The commentary-02 subtitle pair lies on the row at y 271, with selected at x 1419 = 1123
        // + 296.
        subtitleComm02Active = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_comm02_a_P3_HDR", 1123, 271, 296, 71);
        subtitleComm02Selected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_comm02_s_P3_HDR", 1419, 271, 296, 71);
        // On the row at y 342, the selected region starts at 1403 = 1123 + 280.
        audioEng51DtsActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_eng51DTS_a_P3_HDR", 1123, 342, 280, 75);
        audioEng51DtsSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_eng51DTS_s_P3_HDR", 1403, 342, 280, 75);
        // On the row at y 417, selected starts at 1363 = 1123 + 240. The commentary-01 audio pair
        // below is stacked at x 1603 = 1363 + 240, at y 417 and 462.
        audioJpn51DtsActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_jpn51DTS_a_P3_HDR", 1123, 417, 240, 70);
        audioJpn51DtsSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_jpn51DTS_s_P3_HDR", 1363, 417, 240, 70);
        // These start the band below the top-left block at y 441: two 320-wide regions at x 0 and
        // 320, then the commentary-01 subtitle pair stacked at x 640, at y 441 and 486.
        extrasComm1Active = new SpriteImage(this.compositeImage, "FoxTemplate_jp_extrasComm1_a_P3_HDR", 0, 441, 320, 50);
        extrasComm1Selected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_extrasComm1_s_P3_HDR", 320, 441, 320, 50);
        audioComm01Active = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_comm01_a_P3_HDR", 1603, 417, 283, 45);
        audioComm01Selected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_comm01_s_P3_HDR", 1603, 462, 283, 45);
        subtitleComm01Active = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_comm01_a_P3_HDR", 640, 441, 283, 45);
        subtitleComm01Selected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_comm01_s_P3_HDR", 640, 486, 283, 45);
        // Placed at y 491 = 441 + 50, directly under the commentary-1 extras regions.
        timelineGreenPrompt = new SpriteImage(this.compositeImage, "FoxTemplate_jp_timeline_greenPrompt_P3_HDR", 0, 491, 471, 21);
        // From here on, the active and selected regions of a pair are not neighbours. Setup active
        // sits at (1123, 210) under the bookmark-added region, while setup selected sits at (1683,
        // 342), where 1683 = 1403 + 280. Each coordinate must be read on its own line.
        mainMenuSetupActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_setup_a_P3_HDR", 1123, 210, 225, 34);
        mainMenuSetupSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_setup_s_P3_HDR", 1683, 342, 225, 34);
        mainMenuSearchActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_search_a_P3_HDR", 1683, 376, 197, 34);
        // Search selected starts at x 1695 = 1399 + 296, right of the commentary-02 audio column.
        // The top-menu pair below it is at y 163 and 198.
        mainMenuSearchSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_search_s_P3_HDR", 1695, 129, 197, 34);
        mainMenuTopMenuActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_topmenu_a_P3_HDR", 1695, 163, 184, 35);
        mainMenuTopMenuSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_topmenu_s_P3_HDR", 1695, 198, 184, 35);
        // Starts at y 244 = 210 + 34, under setup active.
        resume = new SpriteImage(this.compositeImage, "FoxTemplate_jp_resume_P3_HDR", 1123, 244, 250, 22);
        // Extras active continues the x 1695 column at y 233 = 198 + 35.
        mainMenuExtrasActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_extras_a_P3_HDR", 1695, 233, 158, 34);
        mainMenuExtrasSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_extras_s_P3_HDR", 1715, 267, 158, 34);
        mainMenuPlayActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_play_a_P3_HDR", 1715, 301, 141, 34);
        // Play selected starts at x 471, right after the green prompt, which is 471 wide.
        mainMenuPlaySelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_play_s_P3_HDR", 471, 491, 141, 34);
        new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_return_a_P3_HDR", 923, 441, 139, 34);
        new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_return_s_P3_HDR", 923, 475, 139, 34);
        // These three regions form a column at x 1789 = 1456 + 333, at y 51, 77 and 103.
        timelineHelp = new SpriteImage(this.compositeImage, "FoxTemplate_jp_timeline_help_P3_HDR", 1789, 51, 117, 26);
        timelineDelete = new SpriteImage(this.compositeImage, "FoxTemplate_jp_timeline_delete_P3_HDR", 1789, 77, 111, 26);
        mainMenuBookmarksActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_bookmarks_a_P3_HDR", 1789, 103, 129, 22);
        mainMenuBookmarksSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_bookmarks_s_P3_HDR", 0, 512, 129, 22);
        timelineAdd = new SpriteImage(this.compositeImage, "FoxTemplate_jp_timeline_add_P3_HDR", 129, 512, 109, 26);
        mainMenuScenesActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_scenes_a_P3_HDR", 0, 534, 104, 21);
        mainMenuScenesSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_mm_scenes_s_P3_HDR", 238, 512, 104, 21);
        osiSubJpnText = new SpriteImage(this.compositeImage, "FoxTemplate_jp_osi_sub_jpnTxt_P3_HDR", 342, 512, 106, 19);
        timelineBookmarks = new SpriteImage(this.compositeImage, "FoxTemplate_jp_timeline_bookmarks_P3_HDR", 448, 525, 108, 18);
        timelineTimeline = new SpriteImage(this.compositeImage, "FoxTemplate_jp_timeline_timeline_P3_HDR", 238, 533, 109, 17);
        // The three resume-no regions share a size of 73 by 23 but lie at three unrelated
        // positions; the resume-yes regions below likewise share 64 by 21.
        resumeNoActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_resume_no_a_P3_HDR", 556, 525, 73, 23);
        resumeNoNormal = new SpriteImage(this.compositeImage, "FoxTemplate_jp_resume_no_n_P3_HDR", 347, 531, 73, 23);
        resumeNoSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_resume_no_s_P3_HDR", 104, 538, 73, 23);
        subtitleActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_a_P3_HDR", 1853, 233, 67, 23);
        subtitleSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_s_P3_HDR", 0, 555, 67, 23);
        subtitleNoneActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_none_a_P3_HDR", 420, 543, 80, 19);
        subtitleNoneSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_none_s_P3_HDR", 177, 550, 80, 19);
        audioActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_a_P3_HDR", 257, 550, 65, 23);
        audioSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_aud_s_P3_HDR", 322, 554, 65, 23);
        resumeYesActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_resume_yes_a_P3_HDR", 1856, 301, 64, 21);
        resumeYesNormal = new SpriteImage(this.compositeImage, "FoxTemplate_jp_resume_yes_n_P3_HDR", 67, 561, 64, 21);
        resumeYesSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_resume_yes_s_P3_HDR", 0, 578, 64, 21);
        subtitleEngActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_eng_a_P3_HDR", 1856, 322, 62, 19);
        subtitleEngSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_eng_s_P3_HDR", 131, 569, 62, 19);
        subtitleJpnActive = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_jpn_a_P3_HDR", 193, 569, 59, 19);
        subtitleJpnSelected = new SpriteImage(this.compositeImage, "FoxTemplate_jp_su_sub_jpn_s_P3_HDR", 64, 582, 59, 19);
        // These six regions carry a different name prefix from the rest but are cut from the same
        // composite image.
        extrasOffActive = new SpriteImage(this.compositeImage, "FoxTemplate_en_extras_off_a_P3_HDR", 0, 599, 63, 17);
        new SpriteImage(this.compositeImage, "FoxTemplate_en_extras_off_n_P3_HDR", 252, 573, 63, 17);
        extrasOffSelected = new SpriteImage(this.compositeImage, "FoxTemplate_en_extras_off_s_P3_HDR", 123, 588, 63, 17);
        extrasOnActive = new SpriteImage(this.compositeImage, "FoxTemplate_en_extras_on_a_P3_HDR", 1348, 210, 46, 17);
        new SpriteImage(this.compositeImage, "FoxTemplate_en_extras_on_n_P3_HDR", 1348, 227, 46, 17);
        extrasOnSelected = new SpriteImage(this.compositeImage, "FoxTemplate_en_extras_on_s_P3_HDR", 1873, 256, 46, 17);
    }
}
