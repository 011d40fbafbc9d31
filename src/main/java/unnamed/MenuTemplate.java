package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * A static resource collection holding the sprites cut from the menu's
 * composite image.
 * This collection of images will be prepared and loaded with this class.
 */
public final class MenuTemplate
{
    ////////////////////  GENERAL INFO  ////////////

    /**
     * The template image.
     *
     */
    public Image image;

    ///////////////////////  COMMON SPRITES /////////

    /**
     * The {@code SpriteImage} instance representing the {@code timeline helpinfo}
     * image.
     * 
     */
    public static SpriteImage timelineHelpInfo;

    /**
     * The {@code SpriteImage} instance representing the {@code Bookmark Max}
     * image.
     * 
     */
    public static SpriteImage bookmarkMax;

    /**
     * The {@code SpriteImage} instance representing the {@code extras 11} active
     * button image.
     * 
     */
    public static SpriteImage extras11A;

    /**
     * The {@code SpriteImage} instance representing the {@code extras 11} selected
     * button image.
     * 
     */
    public static SpriteImage extras11S;

    /**
     * The {@code SpriteImage} instance representing the {@code Bookmark Added}
     * image.
     * 
     */
    public static SpriteImage bookmarkAdded;

    /**
     * The {@code SpriteImage} instance representing the {@code audio commentary 2}.
     * active button image.
     * 
     */
    public static SpriteImage suAudComm02A;

    /**
     * The {@code SpriteImage} instance representing the {@code audio commentary 2}
     * selected button image.
     * 
     */
    public static SpriteImage suAudComm02S;

    /**
     * The {@code SpriteImage} instance representing the {@code TimeLine Green
     * Prompt} image.
     * 
     */
    public static SpriteImage timelineGreenPrompt;

    /**
     * The {@code SpriteImage} instance representing the {@code audio commentary 1}.
     * active button image.
     * 
     */
    public static SpriteImage suAudComm01A;

    /**
     * The {@code SpriteImage} instance representing the {@code audio commentary 1}
     * selected button image.
     * 
     */
    public static SpriteImage suAudComm01S;

    /**
     * The {@code SpriteImage} instance representing the {@code extras 10} active
     * button image.
     * 
     */
    public static SpriteImage extras10A;

    /**
     * The {@code SpriteImage} instance representing the {@code extras 10} selected
     * button image.
     * 
     */
    public static SpriteImage extras10S;

    /**
     * The {@code SpriteImage} instance representing the {@code TopMenu Search}
     * active button image.
     * 
     */
    public static SpriteImage mmSearchA;

    /**
     * The {@code SpriteImage} instance representing the {@code TopMenu Search}
     * selected button image.
     * 
     */
    public static SpriteImage mmSearchS;

    /**
     * The {@code SpriteImage} instance representing the {@code TopMenu Play} active
     * button image.
     * 
     */
    public static SpriteImage mmPlayActive;

    /**
     * The {@code SpriteImage} instance representing the {@code TopMenu Play}
     * selected button image.
     * 
     */
    public static SpriteImage mmPlaySelected;

    /**
     * The {@code SpriteImage} instance representing the {@code TopMenu Setup} active
     * button image.
     * 
     */
    public static SpriteImage mmSetupActive;

    /**
     * The {@code SpriteImage} instance representing the {@code TopMenu Setup}
     * selected button image.
     * 
     */
    public static SpriteImage mmSetupSelected;

    /**
     * The {@code SpriteImage} instance representing the {@code TopMenu TopMenu}
     * active button image.
     * 
     */
    public static SpriteImage mmTopmenuA;

    /**
     * The {@code SpriteImage} instance representing the {@code Topmenu Topmenu}
     * selected button image.
     * 
     */
    public static SpriteImage mmTopmenuS;

    /**
     * The {@code SpriteImage} instance representing the {@code timeline add}
     * image.
     * 
     */
    public static SpriteImage timelineAdd;

    /**
     * The {@code SpriteImage} instance representing the {@code resume} image.
     * 
     */
    public static SpriteImage resume;

    /**
     * The {@code SpriteImage} instance representing the {@code timeline delete}
     * image.
     * 
     */
    public static SpriteImage timelineDelete;

    /**
     * The {@code SpriteImage} instance representing the {@code top menu extras}
     * active button image.
     * 
     */
    public static SpriteImage mmExtrasActive;

    /**
     * The {@code SpriteImage} instance representing the {@code top menu extras}
     * selected button image.
     * 
     */
    public static SpriteImage mmExtrasSelected;

    /**
     * The {@code SpriteImage} instance representing the {@code top  menu bookmarks }
     * active button image.
     * 
     */
    public static SpriteImage mmBookmarksA;

    /**
     * The {@code SpriteImage} instance representing the {@code top menu bookmarks }
     * selected button image.
     * 
     */
    public static SpriteImage mmBookmarksS;

    /**
     * The {@code SpriteImage} instance representing the {@code bookmarks help}
     * image.
     * 
     */
    public static SpriteImage bookmarksHelp;

    /**
     * The {@code SpriteImage} instance representing the {@code subtitles}
     * active button image.
     * 
     */
    public static SpriteImage suSubA;

    /**
     * The {@code SpriteImage} instance representing the {@code subtitles}
     * selected button image.
     * 
     */
    public static SpriteImage suSubS;

    /**
     * The {@code SpriteImage} instance representing the {@code timeline bookmarks}
     * image.
     * 
     */
    public static SpriteImage timelineBookmarks;

    /**
     * The {@code SpriteImage} instance representing the {@code timeline timeline}
     * image.
     * 
     */
    public static SpriteImage timelineTimeline;

    /**
     * The {@code SpriteImage} instance representing the {@code scenes}
     * active button image.
     * 
     */
    public static SpriteImage mmScenesActive;

    /**
     * The {@code SpriteImage} instance representing the {@code scenes}
     * selected button image.
     * 
     */
    public static SpriteImage mmScenesSelected;

    /**
     * The {@code SpriteImage} instance representing the {@code audio}
     * active button image.
     * 
     */
    public static SpriteImage suAudActive;

    /**
     * The {@code SpriteImage} instance representing the {@code audio}
     * selected button image.
     * 
     */
    public static SpriteImage suAudSelected;

    /**
     * The {@code SpriteImage} instance representing the {@code resume no}
     * active button image.
     * 
     */
    public static SpriteImage resumeNoA;

    /**
     * The {@code SpriteImage} instance representing the {@code resume no}
     * normal button image.
     * 
     */
    public static SpriteImage resumeNoNormal;

    /**
     * The {@code SpriteImage} instance representing the {@code resume no}
     * selected button image.
     * 
     */
    public static SpriteImage resumeNoSelected;

    /**
     * The {@code SpriteImage} instance representing the {@code extras off }
     * active button image.
     * 
     */
    public static SpriteImage extrasOffA;

    /**
     * The {@code SpriteImage} instance representing the {@code extras off}
     * selected button image.
     * 
     */
    public static SpriteImage extrasOffSelected;

    /**
     * The {@code SpriteImage} instance representing the {@code subtitle off}
     * active button image.
     * 
     */
    public static SpriteImage suSubOffA;

    /**
     * The {@code SpriteImage} instance representing the {@code subtitle off}
     * selected button image.
     * 
     */
    public static SpriteImage suSubOffS;

    /**
     * The {@code SpriteImage} instance representing the {@code extras on}
     * active button image.
     * 
     */
    public static SpriteImage extrasOnA;

    /**
     * The {@code SpriteImage} instance representing the {@code extras on}
     * selected button image.
     * 
     */
    public static SpriteImage extrasOnSelected;

    /**
     * The {@code SpriteImage} instance representing the {@code resume yes}
     * active button image.
     * 
     */
    public static SpriteImage resumeYesA;

    /**
     * The {@code SpriteImage} instance representing the {@code resume yes}
     * normal button image.
     * 
     */
    public static SpriteImage resumeYesNormal;

    /**
     * The {@code SpriteImage} instance representing the {@code resume yes}
     * selected button image.
     * 
     */
    public static SpriteImage resumeYesSelected;


    /**
     * Directory the constructor reads from: the bluray.vfs.root system property followed by BDMV,
     * JAR and 01001. If the property is unset, string concatenation makes the path begin with the
     * text "null".
     */
    private static final java.io.File jarDir = new java.io.File(System.getProperty("bluray.vfs.root") + File.separator +
        "BDMV" +  File.separator + "JAR" + File.separator + "01001" );
    /**
     * Loads the composite image and maps its sprites.
     */
    public MenuTemplate()
    {
        //  Read the image
        image = BdUtil.getHdrImage(jarDir, "DEU_Composite1.png");

        //  Map the SpriteImages
        new SpriteImage(image, "empty", 0, 0, 0, 0);


        //////////////  COMMON SPRITES  ////////////

        timelineHelpInfo = new SpriteImage(image, "FoxTemplate_gr_timeline_helpInfo_P3_HDR", 0, 0, 1123, 441);
        // Every construction reassigns all the static sprite fields, so they always cut from the
        // image of the most recently built instance. The rectangles are packed edge to edge in the
        // composite: this one starts at y 441, directly under the 441-pixel-tall help image.
        bookmarkMax = new SpriteImage(image, "FoxTemplate_gr_bookmark_max_P3_HDR", 0, 441, 874, 70);

        // Starts at x 874, the right edge of the 874-wide bookmark max sprite on the same row.
        extras11A = new SpriteImage(image, "FoxTemplate_gr_extras11_a_P3_HDR", 874, 441, 298, 121);
        // The second column of the composite begins at x 1123, the width of the help image. The
        // active and selected sprites of each button share one width and height, here 298 by 121.
        extras11S = new SpriteImage(image, "FoxTemplate_gr_extras11_s_P3_HDR", 1123, 0, 298, 121);
        // y 121 is the bottom edge of extras11S above it.
        bookmarkAdded = new SpriteImage(image, "FoxTemplate_gr_bookmark_added_P3_HDR", 1123, 121, 419, 85);
        // x 1421 is 1123 plus the 298 width of extras11S.
        suAudComm02A = new SpriteImage(image, "FoxTemplate_gr_su_aud_comm02_a_P3_HDR", 1421, 0, 262, 116);
        // y 206 is 121 plus the 85-pixel height of bookmarkAdded.
        suAudComm02S = new SpriteImage(image, "FoxTemplate_gr_su_aud_comm02_s_P3_HDR", 1123, 206, 262, 116);

        // y 322 is 206 plus the 116-pixel height of suAudComm02S.
        timelineGreenPrompt = new SpriteImage(image, "FoxTemplate_gr_timeline_greenPrompt_P3_HDR", 1123, 322, 599, 47);
        // x 1385 is 1123 plus the 262 width of suAudComm02S on the same row.
        suAudComm01A = new SpriteImage(image,"FoxTemplate_gr_su_aud_comm01_a_P3_HDR",1385, 206, 253,  91);
        // x 1638 is 1385 plus 253, and y 116 is the bottom edge of suAudComm02A.
        suAudComm01S = new SpriteImage(image,"FoxTemplate_gr_su_aud_comm01_s_P3_HDR",1638, 116, 253,  91);

        // y 369 is 322 plus the 47-pixel height of the green prompt.
        extras10A = new SpriteImage(image, "FoxTemplate_gr_extras10_a_P3_HDR", 1123, 369, 298, 69);
        extras10S = new SpriteImage(image, "FoxTemplate_gr_extras10_s_P3_HDR", 1421, 369, 298, 69);

        // y 207 is 116 plus the 91-pixel height of suAudComm01S.
        mmSearchA = new SpriteImage(image, "FoxTemplate_gr_mm_search_a_P3_HDR", 1638, 207, 262, 67);
        // x 1172 is 874 plus the 298 width of extras11A, and y 438 is 369 plus the 69-pixel height
        // of the extras 10 sprites.
        mmSearchS = new SpriteImage(image, "FoxTemplate_gr_mm_search_s_P3_HDR", 1172, 438, 262, 67);
        new SpriteImage(image, "FoxTemplate_gr_mm_return_a_P3_HDR", 1434, 438, 251, 67);
        new SpriteImage(image, "FoxTemplate_gr_mm_return_s_P3_HDR", 1172, 505, 251, 67);
        // x 1683 is 1421 plus the 262 width of suAudComm02A.
        mmPlayActive = new SpriteImage(image, "FoxTemplate_gr_mm_play_a_P3_HDR", 1683, 0, 209, 73);
        mmPlaySelected = new SpriteImage(image, "FoxTemplate_gr_mm_play_s_P3_HDR", 1685, 438, 209, 73);
        mmSetupActive = new SpriteImage(image, "FoxTemplate_gr_mm_setup_a_P3_HDR", 1638, 274, 275, 37);
        // y 511 is 438 plus the 73-pixel height of the play sprites, and x 1423 is 1172 plus 251.
        mmSetupSelected = new SpriteImage(image, "FoxTemplate_gr_mm_setup_s_P3_HDR", 1423, 511, 275, 37);
        mmTopmenuA = new SpriteImage(image, "FoxTemplate_gr_mm_topmenu_a_P3_HDR", 1683, 73, 216, 37);
        mmTopmenuS = new SpriteImage(image, "FoxTemplate_gr_mm_topmenu_s_P3_HDR", 1698, 511, 216, 37);
        // y 548 is 511 plus the 37-pixel height of the setup and top menu sprites.
        timelineAdd = new SpriteImage(image, "FoxTemplate_gr_timeline_add_P3_HDR", 1423, 548, 240, 26);
        // Opens the row under bookmark max: y 511 is 441 plus its height of 70.
        resume = new SpriteImage(image, "FoxTemplate_gr_resume_P3_HDR", 0, 511, 311, 19);
        // x 1663 is 1423 plus the 240 width of timelineAdd.
        timelineDelete = new SpriteImage(image, "FoxTemplate_gr_timeline_delete_P3_HDR", 1663, 548, 224, 26);

        mmExtrasActive = new SpriteImage(image, "FoxTemplate_gr_mm_extras_a_P3_HDR", 1719, 369, 153, 36);
        mmExtrasSelected = new SpriteImage(image, "FoxTemplate_gr_mm_extras_s_P3_HDR", 1722, 311, 153, 36);

        mmBookmarksA = new SpriteImage(image, "FoxTemplate_gr_mm_bookmarks_a_P3_HDR", 1385, 297, 229, 17);
        // x 311 follows the 311-wide resume sprite on the same row.
        mmBookmarksS = new SpriteImage(image, "FoxTemplate_gr_mm_bookmarks_s_P3_HDR", 311, 511, 229, 17);
        bookmarksHelp = new SpriteImage(image, "FoxTemplate_gr_Bookmarks_Help_P3_HDR", 1719, 405, 137, 26);
        suSubA = new SpriteImage(image, "FoxTemplate_gr_su_sub_a_P3_HDR", 540, 511, 203, 17);
        suSubS = new SpriteImage(image, "FoxTemplate_gr_su_sub_s_P3_HDR", 311, 528, 203, 17);
        timelineBookmarks = new SpriteImage(image, "FoxTemplate_gr_timeline_bookmarks_P3_HDR", 1722, 347, 192, 15);
        // y 530 is 511 plus the 19-pixel height of resume.
        timelineTimeline = new SpriteImage(image, "FoxTemplate_gr_timeline_timeline_P3_HDR", 0, 530, 156, 15);
        mmScenesActive = new SpriteImage(image, "FoxTemplate_gr_mm_scenes_a_P3_HDR", 156, 530, 137, 17);
        mmScenesSelected = new SpriteImage(image, "FoxTemplate_gr_mm_scenes_s_P3_HDR", 0, 545, 137, 17);
        suAudActive = new SpriteImage(image, "FoxTemplate_gr_su_aud_a_P3_HDR", 743, 511, 104, 17);
        suAudSelected = new SpriteImage(image, "FoxTemplate_gr_su_aud_s_P3_HDR", 514, 528, 104, 17);
        // The three resume no states stack at x 1542, each 17 pixels below the previous one: 116,
        // 133, 150.
        resumeNoA = new SpriteImage(image, "FoxTemplate_gr_resume_no_a_P3_HDR", 1542, 116, 77, 17);
        resumeNoNormal = new SpriteImage(image, "FoxTemplate_gr_resume_no_n_P3_HDR", 1542, 133, 77, 17);
        resumeNoSelected = new SpriteImage(image, "FoxTemplate_gr_resume_no_s_P3_HDR", 1542, 150, 77, 17);
        // The extras off sprites continue the same stack at y 167 and 184.
        extrasOffA = new SpriteImage(image, "FoxTemplate_gr_extras_off_a_P3_HDR", 1542, 167, 67, 17);
        new SpriteImage(image, "FoxTemplate_gr_extras_off_n_P3_HDR", 1542, 184, 67, 17);
        extrasOffSelected = new SpriteImage(image, "FoxTemplate_gr_extras_off_s_P3_HDR", 618, 528, 67, 17);
        suSubOffA = new SpriteImage(image, "FoxTemplate_gr_su_sub_off_a_P3_HDR", 1856, 405, 56, 16);
        suSubOffS = new SpriteImage(image, "FoxTemplate_gr_su_sub_off_s_P3_HDR", 1856, 421, 56, 16);
        extrasOnA = new SpriteImage(image, "FoxTemplate_gr_extras_on_a_P3_HDR", 1875, 311, 44, 17);
        new SpriteImage(image, "FoxTemplate_gr_extras_on_n_P3_HDR", 1875, 328, 44, 17);
        extrasOnSelected = new SpriteImage(image, "FoxTemplate_gr_extras_on_s_P3_HDR", 1872, 362, 44, 17);
        resumeYesA = new SpriteImage(image, "FoxTemplate_gr_resume_yes_a_P3_HDR", 1872, 379, 40, 17);
        resumeYesNormal = new SpriteImage(image, "FoxTemplate_gr_resume_yes_n_P3_HDR", 685, 528, 40, 17);
        // x 725 is 685 plus the 40 width of resumeYesNormal.
        resumeYesSelected = new SpriteImage(image, "FoxTemplate_gr_resume_yes_s_P3_HDR", 725, 528, 40, 17);
    }
}
