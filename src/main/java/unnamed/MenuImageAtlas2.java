package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * Holds one composite menu image and the named regions cut from it. The constructor builds every
 * region from this image.
 */
public final class MenuImageAtlas2 {
    /**
     * Every region built in the constructor references this image, so it must be loaded first.
     */
    public Image compositeImage;

    /**
     * These regions are static but are assigned by the instance constructor. They stay null until
     * the first MenuImageAtlas2 is built, and each later instance replaces all of them with
     * regions over its own composite.
     */
    public static ImageRegion timelineHelpInfo;
    public static ImageRegion bookmarkMax;
    public static ImageRegion extras11Active;
    public static ImageRegion extras11Selected;
    public static ImageRegion timelineGreenPrompt;
    public static ImageRegion audioComm02Active;
    public static ImageRegion audioComm02Selected;
    public static ImageRegion extras10Active;
    public static ImageRegion extras10Selected;
    public static ImageRegion bookmarkAdded;
    public static ImageRegion audioComm01Active;
    public static ImageRegion audioComm01Selected;
    public static ImageRegion topMenuActive;
    public static ImageRegion topMenuSelected;
    public static ImageRegion playActive;
    public static ImageRegion playSelected;
    public static ImageRegion setupActive;
    public static ImageRegion setupSelected;
    public static ImageRegion resume;
    public static ImageRegion searchActive;
    public static ImageRegion searchSelected;
    public static ImageRegion timelineDelete;
    public static ImageRegion timelineAdd;
    public static ImageRegion subtitleOffActive;
    public static ImageRegion subtitleOffSelected;
    public static ImageRegion subtitleActive;
    public static ImageRegion subtitleSelected;
    public static ImageRegion timelineTimeline;
    public static ImageRegion extrasActive;
    public static ImageRegion extrasSelected;
    public static ImageRegion scenesActive;
    public static ImageRegion scenesSelected;
    public static ImageRegion bookmarksActive;
    public static ImageRegion bookmarksSelected;
    public static ImageRegion timelineBookmarks;
    public static ImageRegion audioActive;
    public static ImageRegion audioSelected;
    public static ImageRegion extrasOffActive;
    public static ImageRegion extrasOffSelected;
    public static ImageRegion extrasOnActive;
    public static ImageRegion extrasOnSelected;
    public static ImageRegion resumeNoActive;
    public static ImageRegion resumeNoNormal;
    public static ImageRegion resumeNoSelected;
    public static ImageRegion resumeYesActive;
    public static ImageRegion resumeYesNormal;
    public static ImageRegion resumeYesSelected;

    // Disc JAR directory that holds the FRP composite menu image.
    private static final File jarDirectory = new File(System.getProperty("bluray.vfs.root") +
            File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");

    /**
     * The regions are read as x, y, width, height. They tile the composite: timelineHelpInfo spans
     * x 0 to 1123, so bookmarkMax starts at x 1123.
     */
    public MenuImageAtlas2() {
        // This load has to come before any region is built, because every ImageRegion below is cut
        // from compositeImage.
        compositeImage = BdUtil.getHdrImage(jarDirectory, "FRP_Composite1.png");

        // Regions that are not assigned to a field are still built here, but this class keeps no
        // way to reach them.
        new ImageRegion(compositeImage, "empty", 0, 0, 0, 0);
        // Color: P3, HDR
        timelineHelpInfo = new ImageRegion(compositeImage, "FoxTemplate_fr_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
        // Worked example: extras11Active sits at y 70, directly under bookmarkMax (y 0, height
        // 70). Its selected twin sits at x 1398 = 1123 + 275.
        bookmarkMax = new ImageRegion(compositeImage, "FoxTemplate_fr_bookmark_max_P3_HDR", 1123, 0, 660, 70);
        extras11Active = new ImageRegion(compositeImage, "FoxTemplate_fr_extras11_a_P3_HDR", 1123, 70, 275, 121);
        extras11Selected = new ImageRegion(compositeImage, "FoxTemplate_fr_extras11_s_P3_HDR", 1398, 70, 275, 121);
        timelineGreenPrompt = new ImageRegion(compositeImage, "FoxTemplate_fr_timeline_greenPrompt_P3_HDR", 1123, 191, 601, 47);
        audioComm02Active = new ImageRegion(compositeImage, "FoxTemplate_fr_su_aud_comm02_a_P3_HDR", 1673, 70, 231, 116);
        audioComm02Selected = new ImageRegion(compositeImage, "FoxTemplate_fr_su_aud_comm02_s_P3_HDR", 1123, 238, 231, 116);
        extras10Active = new ImageRegion(compositeImage, "FoxTemplate_fr_extras10_a_P3_HDR", 1354, 238, 255, 95);
        extras10Selected = new ImageRegion(compositeImage, "FoxTemplate_fr_extras10_s_P3_HDR", 1609, 238, 255, 95);
        bookmarkAdded = new ImageRegion(compositeImage, "FoxTemplate_fr_bookmark_added_P3_HDR", 1354, 333, 276, 81);
        audioComm01Active = new ImageRegion(compositeImage, "FoxTemplate_fr_su_aud_comm01_a_P3_HDR", 1123, 354, 217, 91);
        audioComm01Selected = new ImageRegion(compositeImage, "FoxTemplate_fr_su_aud_comm01_s_P3_HDR", 1630, 333, 217, 91);
        topMenuActive = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_topmenu_a_P3_HDR", 1340, 414, 192, 62);
        topMenuSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_topmenu_s_P3_HDR", 1532, 424, 192, 62);
        playActive = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_play_a_P3_HDR", 1724, 424, 166, 62);
        playSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_play_s_P3_HDR", 0, 441, 166, 62);
        // The return pair has no field. The rest of the file refers only to the regions that are
        // stored.
        new ImageRegion(compositeImage, "FoxTemplate_fr_mm_return_a_P3_HDR", 166, 441, 144, 56);
        new ImageRegion(compositeImage, "FoxTemplate_fr_mm_return_s_P3_HDR", 310, 441, 144, 56);
        setupActive = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_setup_a_P3_HDR", 454, 441, 274, 28);
        setupSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_setup_s_P3_HDR", 728, 441, 274, 28);
        resume = new ImageRegion(compositeImage, "FoxTemplate_fr_resume_P3_HDR", 454, 469, 393, 19);
        searchActive = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_search_a_P3_HDR", 1002, 445, 224, 28);
        searchSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_search_s_P3_HDR", 847, 473, 224, 28);
        timelineDelete = new ImageRegion(compositeImage, "FoxTemplate_fr_timeline_delete_P3_HDR", 1071, 473, 223, 26);
        timelineAdd = new ImageRegion(compositeImage, "FoxTemplate_fr_timeline_add_P3_HDR", 1724, 186, 186, 26);
        subtitleOffActive = new ImageRegion(compositeImage, "FoxTemplate_fr_su_sub_off_a_P3_HDR", 454, 488, 239, 16);
        subtitleOffSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_su_sub_off_s_P3_HDR", 166, 497, 239, 16);
        subtitleActive = new ImageRegion(compositeImage, "FoxTemplate_fr_su_sub_a_P3_HDR", 1294, 476, 224, 17);
        subtitleSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_su_sub_s_P3_HDR", 1518, 486, 224, 17);
        timelineTimeline = new ImageRegion(compositeImage, "FoxTemplate_fr_timeline_timeline_P3_HDR", 1071, 499, 249, 15);
        extrasActive = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_extras_a_P3_HDR", 1783, 0, 127, 28);
        extrasSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_extras_s_P3_HDR", 1783, 28, 127, 28);
        scenesActive = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_scenes_a_P3_HDR", 1724, 212, 190, 17);
        scenesSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_scenes_s_P3_HDR", 1320, 493, 190, 17);
        bookmarksActive = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_bookmarks_a_P3_HDR", 693, 488, 145, 17);
        bookmarksSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_mm_bookmarks_s_P3_HDR", 0, 503, 145, 17);
        timelineBookmarks = new ImageRegion(compositeImage, "FoxTemplate_fr_timeline_bookmarks_P3_HDR", 1742, 486, 120, 15);
        audioActive = new ImageRegion(compositeImage, "FoxTemplate_fr_su_aud_a_P3_HDR", 1226, 445, 104, 17);
        audioSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_su_aud_s_P3_HDR", 1742, 501, 104, 17);
        extrasOffActive = new ImageRegion(compositeImage, "FoxTemplate_fr_extras_off_a_P3_HDR", 1510, 503, 90, 17);
        // The "n" variants of extras off and on are built but not stored. The resume yes and no
        // sets keep their "n" variants.
        new ImageRegion(compositeImage, "FoxTemplate_fr_extras_off_n_P3_HDR", 1600, 503, 90, 17);
        extrasOffSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_extras_off_s_P3_HDR", 1320, 510, 90, 17);
        extrasOnActive = new ImageRegion(compositeImage, "FoxTemplate_fr_extras_on_a_P3_HDR", 1410, 510, 87, 17);
        new ImageRegion(compositeImage, "FoxTemplate_fr_extras_on_n_P3_HDR", 1690, 518, 87, 17);
        extrasOnSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_extras_on_s_P3_HDR", 1777, 518, 87, 17);
        resumeNoActive = new ImageRegion(compositeImage, "FoxTemplate_fr_resume_no_a_P3_HDR", 1846, 501, 71, 17);
        // The resume no and yes regions form one column at x 1847, each 17 high: 333, 350, 367,
        // 384, 401.
        resumeNoNormal = new ImageRegion(compositeImage, "FoxTemplate_fr_resume_no_n_P3_HDR", 1847, 333, 71, 17);
        resumeNoSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_resume_no_s_P3_HDR", 1847, 350, 71, 17);
        resumeYesActive = new ImageRegion(compositeImage, "FoxTemplate_fr_resume_yes_a_P3_HDR", 1847, 367, 56, 17);
        resumeYesNormal = new ImageRegion(compositeImage, "FoxTemplate_fr_resume_yes_n_P3_HDR", 1847, 384, 56, 17);
        resumeYesSelected = new ImageRegion(compositeImage, "FoxTemplate_fr_resume_yes_s_P3_HDR", 1847, 401, 56, 17);
    }
}
