/*
 * Loads one composite image through BdUtil.getHdrImage and cuts it into named SpriteImage regions,
 * each built from that image, a name and four integers. Most regions are kept in public static
 * fields, so other code can read them without a reference to the sheet. Those statics are assigned
 * only in the constructor. They stay null until the first instance is built, and each later
 * construction replaces every one of them with regions of a newly loaded image.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class MenuSpriteSheet2 {
    /**
     * The loaded composite; every SpriteImage made in the constructor is given this same Image.
     */
    public Image compositeImage;

    public static SpriteImage helpInfoRegion;
    public static SpriteImage bookmarkMaxRegion;
    public static SpriteImage greenPromptRegion;
    public static SpriteImage extras11ARegion;
    public static SpriteImage extras11SRegion;
    public static SpriteImage suAudComm02ARegion;
    public static SpriteImage suAudComm02SRegion;
    public static SpriteImage extras10ARegion;
    public static SpriteImage extras10SRegion;
    public static SpriteImage bookmarkAddedRegion;
    public static SpriteImage suAudComm01ARegion;
    public static SpriteImage suAudComm01SRegion;
    public static SpriteImage mmSetupARegion;
    public static SpriteImage mmSetupSRegion;
    public static SpriteImage mmTopmenuARegion;
    public static SpriteImage mmTopmenuSRegion;
    public static SpriteImage resumeRegion;
    public static SpriteImage mmPlayARegion;
    public static SpriteImage mmPlaySRegion;
    public static SpriteImage timelineAddRegion;
    public static SpriteImage mmSearchARegion;
    public static SpriteImage mmSearchSRegion;
    public static SpriteImage timelineTimelineRegion;
    public static SpriteImage timelineDeleteRegion;
    public static SpriteImage mmExtrasARegion;
    public static SpriteImage mmExtrasSRegion;
    public static SpriteImage suSubARegion;
    public static SpriteImage suSubSRegion;
    public static SpriteImage mmBookmarksARegion;
    public static SpriteImage mmBookmarksSRegion;
    public static SpriteImage extrasOffARegion;
    public static SpriteImage extrasOffSRegion;
    public static SpriteImage timelineBookmarksRegion;
    public static SpriteImage suSubOffARegion;
    public static SpriteImage suSubOffSRegion;
    public static SpriteImage mmScenesARegion;
    public static SpriteImage mmScenesSRegion;
    public static SpriteImage extrasOnARegion;
    public static SpriteImage extrasOnSRegion;
    public static SpriteImage suAudARegion;
    public static SpriteImage suAudSRegion;
    public static SpriteImage resumeNoARegion;
    public static SpriteImage resumeNoNRegion;
    public static SpriteImage resumeNoSRegion;
    public static SpriteImage resumeYesARegion;
    public static SpriteImage resumeYesNRegion;
    public static SpriteImage resumeYesSRegion;

    /**
     * Resolved once at class load from the bluray.vfs.root system property, followed by BDMV, JAR
     * and 01001 joined with the platform separator.
     */
    private static final File bdmvJarDir = new File(System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");

    /**
     * The regions reach at most x 1915 (timelineBookmarks, 1718 + 197) and y 609 (extras11S, 488 +
     * 121).
     */
    public MenuSpriteSheet2() {
        // Loaded first because every region below takes it as its source.
        this.compositeImage = BdUtil.getHdrImage(bdmvJarDir, "LSP_Composite1.png");
        new SpriteImage(this.compositeImage, "empty", 0, 0, 0, 0);
        // Read as left, top, width and height, the numbers fit edge to edge: helpInfo spans x 0 to
        // 1123 and y 0 to 441, so bookmarkMax starts at x 1123 on the top row and greenPrompt at y
        // 441 underneath.
        helpInfoRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
        bookmarkMaxRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_bookmark_max_P3_HDR", 1123, 0, 738, 70);
        greenPromptRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_timeline_greenPrompt_P3_HDR", 0, 441, 803, 47);
        // extras11A continues greenPrompt's row at x 803, which is greenPrompt's width; extras11S
        // opens the next row at y 488, which is 441 plus greenPrompt's height of 47.
        extras11ARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras11_a_P3_HDR", 803, 441, 290, 121);
        extras11SRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras11_s_P3_HDR", 0, 488, 290, 121);
        // The suAudComm02 pair sits side by side on that row: 290 + 241 = 531 gives the S region's
        // x.
        suAudComm02ARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_aud_comm02_a_P3_HDR", 290, 488, 241, 116);
        suAudComm02SRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_aud_comm02_s_P3_HDR", 531, 488, 241, 116);
        extras10ARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras10_a_P3_HDR", 1093, 441, 255, 95);
        // Right of helpInfo, a column at x 1123 stacks bookmarkMax, extras10S, bookmarkAdded,
        // suAudComm01S, mmSetupA and resume. Each top equals the previous top plus that region's
        // height, e.g. 70 + 95 = 165 for bookmarkAdded.
        extras10SRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras10_s_P3_HDR", 1123, 70, 255, 95);
        bookmarkAddedRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_bookmark_added_P3_HDR", 1123, 165, 276, 81);
        // suAudComm01A sits just right of extras10S: 1123 + 255 = 1378.
        suAudComm01ARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_aud_comm01_a_P3_HDR", 1378, 70, 217, 91);
        suAudComm01SRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_aud_comm01_s_P3_HDR", 1123, 246, 217, 91);
        // Each A and S pair shares its width and height, and so do the N variants, e.g. 271 by 67
        // for mmSetup, so any variant fills the same box.
        mmSetupARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_setup_a_P3_HDR", 1123, 337, 271, 67);
        mmSetupSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_setup_s_P3_HDR", 1340, 246, 271, 67);
        new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_return_a_P3_HDR", 1399, 161, 275, 66);
        new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_return_s_P3_HDR", 1595, 70, 275, 66);
        mmTopmenuARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_topmenu_a_P3_HDR", 1674, 136, 208, 72);
        mmTopmenuSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_topmenu_s_P3_HDR", 1674, 208, 208, 72);
        resumeRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_resume_P3_HDR", 1123, 404, 392, 28);
        // Several pairs stack the S region directly under the A region, its top being A's top plus
        // the shared height: mmPlay 313 + 36 = 349, mmSearch 306 + 30 = 336, mmTopmenu 136 + 72 =
        // 208.
        mmPlayARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_play_a_P3_HDR", 1394, 313, 258, 36);
        mmPlaySRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_play_s_P3_HDR", 1394, 349, 258, 36);
        timelineAddRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_timeline_add_P3_HDR", 1611, 280, 193, 26);
        mmSearchARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_search_a_P3_HDR", 1652, 306, 162, 30);
        mmSearchSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_search_s_P3_HDR", 1652, 336, 162, 30);
        timelineTimelineRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_timeline_timeline_P3_HDR", 1399, 227, 247, 19);
        timelineDeleteRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_timeline_delete_P3_HDR", 1652, 366, 175, 26);
        // mmExtras places its pair side by side instead: 1515 + 155 = 1670.
        mmExtrasARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_extras_a_P3_HDR", 1515, 392, 155, 29);
        mmExtrasSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_extras_s_P3_HDR", 1670, 392, 155, 29);
        suSubARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_sub_a_P3_HDR", 1515, 421, 210, 21);
        suSubSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_sub_s_P3_HDR", 1348, 442, 210, 21);
        mmBookmarksARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_bookmarks_a_P3_HDR", 1558, 442, 238, 17);
        mmBookmarksSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_bookmarks_s_P3_HDR", 1558, 459, 238, 17);
        extrasOffARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras_off_a_P3_HDR", 1725, 421, 185, 17);
        new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras_off_n_P3_HDR", 1348, 463, 185, 17);
        extrasOffSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras_off_s_P3_HDR", 1533, 476, 185, 17);
        timelineBookmarksRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_timeline_bookmarks_P3_HDR", 1718, 476, 197, 15);
        suSubOffARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_sub_off_a_P3_HDR", 1348, 480, 175, 16);
        suSubOffSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_sub_off_s_P3_HDR", 1718, 491, 175, 16);
        mmScenesARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_scenes_a_P3_HDR", 1523, 493, 156, 17);
        mmScenesSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_mm_scenes_s_P3_HDR", 1348, 496, 156, 17);
        extrasOnARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras_on_a_P3_HDR", 1679, 507, 126, 17);
        new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras_on_n_P3_HDR", 1504, 510, 126, 17);
        extrasOnSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_extras_on_s_P3_HDR", 1348, 513, 126, 17);
        suAudARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_aud_a_P3_HDR", 1394, 385, 104, 17);
        suAudSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_su_aud_s_P3_HDR", 1804, 280, 104, 17);
        // The resumeNo and resumeYes variants fill leftover gaps: resumeNoA at 1340, 313 lies just
        // under mmSetupS, whose top 246 plus height 67 is 313.
        resumeNoARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_resume_no_a_P3_HDR", 1340, 313, 46, 17);
        resumeNoNRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_resume_no_n_P3_HDR", 1595, 136, 46, 17);
        resumeNoSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_resume_no_s_P3_HDR", 1611, 246, 46, 17);
        resumeYesARegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_resume_yes_a_P3_HDR", 1641, 136, 31, 21);
        resumeYesNRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_resume_yes_n_P3_HDR", 1825, 392, 31, 21);
        // resumeYesS takes the top-right spot where bookmarkMax ends: 1123 + 738 = 1861.
        resumeYesSRegion = new SpriteImage(this.compositeImage, "FoxTemplate_lsp_resume_yes_s_P3_HDR", 1861, 0, 31, 21);
    }
}
