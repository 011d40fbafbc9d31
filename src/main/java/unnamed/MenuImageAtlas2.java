/*
 * Loads one composite image from the disc's JAR folder and cuts it into named rectangular sprites,
 * storing most of them in public static fields for menu pages to read. The static fields stay null
 * until the first instance is built, and each later construction reloads the image and replaces
 * every field. The regions are packed edge to edge, so a sprite's x or y is often its neighbour's
 * position plus that neighbour's size.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class MenuImageAtlas2 {
    /**
     * Unlike the sprite fields, this belongs to the instance; the static sprites always point into
     * the image of the most recently completed construction.
     */
    public Image compositeImage;

    /**
     * Most fields come in active/selected pairs that share width and height; both extras11
     * sprites, for example, are 275 by 121.
     */
    public static SpriteImage timelineHelpInfo;
    public static SpriteImage bookmarkMax;
    public static SpriteImage extras11Active;
    public static SpriteImage extras11Selected;
    public static SpriteImage timelineGreenPrompt;
    public static SpriteImage audioComm02Active;
    public static SpriteImage audioComm02Selected;
    public static SpriteImage extras10Active;
    public static SpriteImage extras10Selected;
    public static SpriteImage bookmarkAdded;
    public static SpriteImage audioComm01Active;
    public static SpriteImage audioComm01Selected;
    public static SpriteImage topMenuActive;
    public static SpriteImage topMenuSelected;
    public static SpriteImage playActive;
    public static SpriteImage playSelected;
    public static SpriteImage setupActive;
    public static SpriteImage setupSelected;
    public static SpriteImage resume;
    public static SpriteImage searchActive;
    public static SpriteImage searchSelected;
    public static SpriteImage timelineDelete;
    public static SpriteImage timelineAdd;
    public static SpriteImage subtitleOffActive;
    public static SpriteImage subtitleOffSelected;
    public static SpriteImage subtitleActive;
    public static SpriteImage subtitleSelected;
    public static SpriteImage timelineTimeline;
    public static SpriteImage extrasActive;
    public static SpriteImage extrasSelected;
    public static SpriteImage scenesActive;
    public static SpriteImage scenesSelected;
    public static SpriteImage bookmarksActive;
    public static SpriteImage bookmarksSelected;
    public static SpriteImage timelineBookmarks;
    public static SpriteImage audioActive;
    public static SpriteImage audioSelected;
    public static SpriteImage extrasOffActive;
    public static SpriteImage extrasOffSelected;
    public static SpriteImage extrasOnActive;
    public static SpriteImage extrasOnSelected;
    public static SpriteImage resumeNoActive;
    public static SpriteImage resumeNoNormal;
    public static SpriteImage resumeNoSelected;
    public static SpriteImage resumeYesActive;
    public static SpriteImage resumeYesNormal;
    public static SpriteImage resumeYesSelected;

    // Disc JAR directory that holds the FRP composite menu image.
    private static final File jarDirectory = new File(System.getProperty("bluray.vfs.root") +
            File.separator + "BDMV" + File.separator + "JAR" + File.separator + "01001");

    /**
     * If getHdrImage throws, no static field is assigned and any sprites from an earlier instance
     * stay in place.
     */
    public MenuImageAtlas2() {
        // This load has to come before any region is built, because every SpriteImage below is cut
        // from compositeImage.
        compositeImage = BdUtil.getHdrImage(jarDirectory, "FRP_Composite1.png");

        new SpriteImage(compositeImage, "empty", 0, 0, 0, 0);
        // Color: P3, HDR
        timelineHelpInfo = new SpriteImage(compositeImage, "FoxTemplate_fr_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
        // x 1123 is timelineHelpInfo's width, so the two regions touch without overlap.
        bookmarkMax = new SpriteImage(compositeImage, "FoxTemplate_fr_bookmark_max_P3_HDR", 1123, 0, 660, 70);
        extras11Active = new SpriteImage(compositeImage, "FoxTemplate_fr_extras11_a_P3_HDR", 1123, 70, 275, 121);
        // Sits beside its active twin: 1123 + 275 = 1398.
        extras11Selected = new SpriteImage(compositeImage, "FoxTemplate_fr_extras11_s_P3_HDR", 1398, 70, 275, 121);
        // Starts below the extras11 pair: 70 + 121 = 191.
        timelineGreenPrompt = new SpriteImage(compositeImage, "FoxTemplate_fr_timeline_greenPrompt_P3_HDR", 1123, 191, 601, 47);
        // Continues the extras11 row: 1398 + 275 = 1673.
        audioComm02Active = new SpriteImage(compositeImage, "FoxTemplate_fr_su_aud_comm02_a_P3_HDR", 1673, 70, 231, 116);
        // Below timelineGreenPrompt: 191 + 47 = 238.
        audioComm02Selected = new SpriteImage(compositeImage, "FoxTemplate_fr_su_aud_comm02_s_P3_HDR", 1123, 238, 231, 116);
        extras10Active = new SpriteImage(compositeImage, "FoxTemplate_fr_extras10_a_P3_HDR", 1354, 238, 255, 95);
        // Beside extras10Active: 1354 + 255 = 1609.
        extras10Selected = new SpriteImage(compositeImage, "FoxTemplate_fr_extras10_s_P3_HDR", 1609, 238, 255, 95);
        // Below extras10Active: 238 + 95 = 333.
        bookmarkAdded = new SpriteImage(compositeImage, "FoxTemplate_fr_bookmark_added_P3_HDR", 1354, 333, 276, 81);
        // Below audioComm02Selected: 238 + 116 = 354.
        audioComm01Active = new SpriteImage(compositeImage, "FoxTemplate_fr_su_aud_comm01_a_P3_HDR", 1123, 354, 217, 91);
        audioComm01Selected = new SpriteImage(compositeImage, "FoxTemplate_fr_su_aud_comm01_s_P3_HDR", 1630, 333, 217, 91);
        // x 1340 is audioComm01Active's right edge, 1123 + 217.
        topMenuActive = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_topmenu_a_P3_HDR", 1340, 414, 192, 62);
        // 1340 + 192 = 1532 across, but 10 px lower than topMenuActive, at y 424.
        topMenuSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_topmenu_s_P3_HDR", 1532, 424, 192, 62);
        // Continues the row: 1532 + 192 = 1724.
        playActive = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_play_a_P3_HDR", 1724, 424, 166, 62);
        // Wraps to x 0 under timelineHelpInfo, whose height 441 is this y.
        playSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_play_s_P3_HDR", 0, 441, 166, 62);
        new SpriteImage(compositeImage, "FoxTemplate_fr_mm_return_a_P3_HDR", 166, 441, 144, 56);
        new SpriteImage(compositeImage, "FoxTemplate_fr_mm_return_s_P3_HDR", 310, 441, 144, 56);
        // x 454 follows the 144-wide region starting at 310.
        setupActive = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_setup_a_P3_HDR", 454, 441, 274, 28);
        setupSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_setup_s_P3_HDR", 728, 441, 274, 28);
        // Under setupActive: 441 + 28 = 469.
        resume = new SpriteImage(compositeImage, "FoxTemplate_fr_resume_P3_HDR", 454, 469, 393, 19);
        searchActive = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_search_a_P3_HDR", 1002, 445, 224, 28);
        searchSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_search_s_P3_HDR", 847, 473, 224, 28);
        // Beside searchSelected: 847 + 224 = 1071.
        timelineDelete = new SpriteImage(compositeImage, "FoxTemplate_fr_timeline_delete_P3_HDR", 1071, 473, 223, 26);
        timelineAdd = new SpriteImage(compositeImage, "FoxTemplate_fr_timeline_add_P3_HDR", 1724, 186, 186, 26);
        // Under resume: 469 + 19 = 488.
        subtitleOffActive = new SpriteImage(compositeImage, "FoxTemplate_fr_su_sub_off_a_P3_HDR", 454, 488, 239, 16);
        subtitleOffSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_su_sub_off_s_P3_HDR", 166, 497, 239, 16);
        subtitleActive = new SpriteImage(compositeImage, "FoxTemplate_fr_su_sub_a_P3_HDR", 1294, 476, 224, 17);
        subtitleSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_su_sub_s_P3_HDR", 1518, 486, 224, 17);
        // Under timelineDelete: 473 + 26 = 499.
        timelineTimeline = new SpriteImage(compositeImage, "FoxTemplate_fr_timeline_timeline_P3_HDR", 1071, 499, 249, 15);
        // Top-right strip beside bookmarkMax: 1123 + 660 = 1783.
        extrasActive = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_extras_a_P3_HDR", 1783, 0, 127, 28);
        // Under extrasActive: 0 + 28 = 28.
        extrasSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_extras_s_P3_HDR", 1783, 28, 127, 28);
        scenesActive = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_scenes_a_P3_HDR", 1724, 212, 190, 17);
        scenesSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_scenes_s_P3_HDR", 1320, 493, 190, 17);
        bookmarksActive = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_bookmarks_a_P3_HDR", 693, 488, 145, 17);
        bookmarksSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_mm_bookmarks_s_P3_HDR", 0, 503, 145, 17);
        timelineBookmarks = new SpriteImage(compositeImage, "FoxTemplate_fr_timeline_bookmarks_P3_HDR", 1742, 486, 120, 15);
        audioActive = new SpriteImage(compositeImage, "FoxTemplate_fr_su_aud_a_P3_HDR", 1226, 445, 104, 17);
        audioSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_su_aud_s_P3_HDR", 1742, 501, 104, 17);
        extrasOffActive = new SpriteImage(compositeImage, "FoxTemplate_fr_extras_off_a_P3_HDR", 1510, 503, 90, 17);
        new SpriteImage(compositeImage, "FoxTemplate_fr_extras_off_n_P3_HDR", 1600, 503, 90, 17);
        extrasOffSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_extras_off_s_P3_HDR", 1320, 510, 90, 17);
        extrasOnActive = new SpriteImage(compositeImage, "FoxTemplate_fr_extras_on_a_P3_HDR", 1410, 510, 87, 17);
        new SpriteImage(compositeImage, "FoxTemplate_fr_extras_on_n_P3_HDR", 1690, 518, 87, 17);
        extrasOnSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_extras_on_s_P3_HDR", 1777, 518, 87, 17);
        resumeNoActive = new SpriteImage(compositeImage, "FoxTemplate_fr_resume_no_a_P3_HDR", 1846, 501, 71, 17);
        // The resume sprites from here stack in one column at x 1847, each 17 px below the last:
        // 333, 350, 367, 384, 401.
        resumeNoNormal = new SpriteImage(compositeImage, "FoxTemplate_fr_resume_no_n_P3_HDR", 1847, 333, 71, 17);
        resumeNoSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_resume_no_s_P3_HDR", 1847, 350, 71, 17);
        resumeYesActive = new SpriteImage(compositeImage, "FoxTemplate_fr_resume_yes_a_P3_HDR", 1847, 367, 56, 17);
        resumeYesNormal = new SpriteImage(compositeImage, "FoxTemplate_fr_resume_yes_n_P3_HDR", 1847, 384, 56, 17);
        resumeYesSelected = new SpriteImage(compositeImage, "FoxTemplate_fr_resume_yes_s_P3_HDR", 1847, 401, 56, 17);
    }
}
