/*
 * Loads one sprite sheet from the BDMV/JAR/01001 directory under the virtual file system root
 * named by the bluray.vfs.root system property, then cuts it into named rectangular regions. The
 * constructor wraps the sheet in one SpriteImage per region, passing the shared Image, a name and
 * four integer coordinates, and publishes most of them through public static fields. Those static
 * fields are null until a FoxTemplateAtlas has been constructed, and every construction reassigns
 * them, so code that draws these sprites has to run after an instance exists. The directory path
 * is a static constant, fixed when the class initializes and so before any constructor reads it.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * Final, so no subclass can add or move regions; the only per-instance state is the sheet
 * reference, while the region handles live on the class itself.
 */
public final class FoxTemplateAtlas {
    /**
     * Holds the single sheet Image that every SpriteImage built in the constructor receives; it is
     * package-private and set once per constructed instance.
     */
    Image atlasImage;

    /**
     * Takes no arguments and does all its work by side effect on the static fields. Steps run
     * strictly in source order. If the image load or any SpriteImage constructor throws partway
     * through, fields assigned before the failure keep their new values and later fields keep
     * whatever they held before, which is null on a first construction.
     */
    public FoxTemplateAtlas() {
        // Must run before every SpriteImage call below, since each of them reads atlasImage and
        // would otherwise receive the field's default null. The same Image reference goes to every
        // region, so the sheet is obtained once here rather than once per sprite.
        atlasImage = BdUtil.getHdrImage(bdmvJarDir, "SHARED_Composite1.png");
        
        new SpriteImage(atlasImage, "empty", 0, 0, 0, 0);
        // The integer arguments describe rectangles packed edge to edge: timelineBg starts at 0,0,
        // and its third argument 1576 is exactly where ssThumbA starts on the x axis, while its
        // fourth argument 163 is the y origin shared by the next three regions.
        timelineBg = new SpriteImage(atlasImage, "FoxTemplate_timeline_bg_P3_HDR", 0, 0, 1576, 163);
        // Starts the second band at y=163, directly under timelineBg. The regions in this band sit
        // side by side, each x origin being the previous x plus its third argument: 0+899=899 for
        // suBg, then 899+420=1319 for osiBg.
        timelineGreenPromptBg = new SpriteImage(atlasImage, "FoxTemplate_timeline_greenPrompt_bg_P3_HDR", 0, 163, 899, 108);
        suBg = new SpriteImage(atlasImage, "FoxTemplate_su_bg_P3_HDR", 899, 163, 420, 205);
        osiBg = new SpriteImage(atlasImage, "FoxTemplate_osi_bg_P3_HDR", 1319, 163, 419, 175);
        // Fills the space to the right of timelineBg on the top band, beginning at x=1576 =
        // 0+1576; it reaches 1576+318=1894 across and 151 down.
        ssThumbA = new SpriteImage(atlasImage, "FoxTemplate_ss_thumb_a_P3_HDR", 1576, 0, 318, 151);
        // Sits under the tallest region of the second band: suBg starts at y=163 and is 205 tall,
        // and 163+205=368 is this region's y origin.
        timelineFill = new SpriteImage(atlasImage, "FoxTemplate_timeline_fill_P3_HDR", 0, 368, 1344, 29);
        // Placed directly under timelineGreenPromptBg, whose band starts at 163 with height 108,
        // giving 163+108=271 as this y origin.
        searchBg = new SpriteImage(atlasImage, "FoxTemplate_search_bg_P3_HDR", 0, 271, 419, 85);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_nor_comm02_a_P3_HDR", 1344, 338, 301, 116);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_nor_comm02_s_P3_HDR", 0, 397, 301, 116);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_swe_comm02_a_P3_HDR", 301, 397, 281, 122);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_swe_comm02_s_P3_HDR", 0, 513, 281, 122);
        // Regions whose names end in A and S come in matching pairs: both entries here are 275 by
        // 121 and differ only in their x and y origin. Changing one member's size without the
        // other would give the two states different footprints on screen.
        enSuSubLspComm02A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_lsp_comm02_a_P3_HDR", 1645, 338, 275, 121);
        enSuSubLspComm02S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_lsp_comm02_s_P3_HDR", 582, 397, 275, 121);
        enSuSubCspComm02A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_csp_comm02_a_P3_HDR", 857, 397, 261, 121);
        enSuSubCspComm02S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_csp_comm02_s_P3_HDR", 1118, 454, 261, 121);
        enSuSubFreComm02A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fre_comm02_a_P3_HDR", 1379, 454, 231, 116);
        enSuSubFreComm02S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fre_comm02_s_P3_HDR", 1610, 459, 231, 116);
        enSuSubItaComm02A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ita_comm02_a_P3_HDR", 1379, 570, 231, 116);
        enSuSubItaComm02S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ita_comm02_s_P3_HDR", 1610, 575, 231, 116);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fin_comm02_a_P3_HDR", 419, 271, 269, 95);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fin_comm02_s_P3_HDR", 582, 518, 269, 95);
        enSuSubGerComm02A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ger_comm02_a_P3_HDR", 851, 518, 267, 95);
        enSuSubGerComm02S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ger_comm02_s_P3_HDR", 281, 519, 267, 95);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_swe_comm01_a_P3_HDR", 1118, 575, 253, 97);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_swe_comm01_s_P3_HDR", 548, 613, 253, 97);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_dan_comm02_a_P3_HDR", 281, 614, 263, 91);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_dan_comm02_s_P3_HDR", 0, 635, 263, 91);
        // A single field among the subtitle entries; its rectangle starts at 263,705, right of the
        // dan_comm02 S entry above it, whose x range ends at 0+263=263.
        mmBg = new SpriteImage(atlasImage, "FoxTemplate_mm_bg_P3_HDR", 263, 705, 276, 81);
        enSuSubEngComm02A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_eng_comm02_a_P3_HDR", 0, 726, 232, 91);
        enSuSubEngComm02S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_eng_comm02_s_P3_HDR", 801, 613, 232, 91);
        enSuSubCspComm01A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_csp_comm01_a_P3_HDR", 1033, 672, 217, 96);
        enSuSubCspComm01S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_csp_comm01_s_P3_HDR", 801, 704, 217, 96);
        enSuSubLspComm01A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_lsp_comm01_a_P3_HDR", 539, 710, 217, 96);
        enSuSubLspComm01S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_lsp_comm01_s_P3_HDR", 232, 786, 217, 96);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_nor_comm01_a_P3_HDR", 1250, 686, 301, 66);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_nor_comm01_s_P3_HDR", 1551, 691, 301, 66);
        enSuSubGerComm01A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ger_comm01_a_P3_HDR", 688, 271, 208, 95);
        enSuSubGerComm01S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ger_comm01_s_P3_HDR", 0, 817, 208, 95);
        enSuSubFreComm01A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fre_comm01_a_P3_HDR", 1250, 752, 217, 91);
        enSuSubFreComm01S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fre_comm01_s_P3_HDR", 1018, 768, 217, 91);
        enSuSubEngHearA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_enghear_a_P3_HDR", 756, 800, 200, 91);
        enSuSubEngHearS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_enghear_s_P3_HDR", 449, 806, 200, 91);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_dan_comm01_a_P3_HDR", 1467, 757, 263, 66);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_dan_comm01_s_P3_HDR", 1467, 823, 263, 66);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fin_comm01_a_P3_HDR", 956, 859, 255, 66);
        new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fin_comm01_s_P3_HDR", 1211, 859, 255, 66);
        enSuSubEngComm01A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_eng_comm01_a_P3_HDR", 208, 882, 217, 66);
        enSuSubEngComm01S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_eng_comm01_s_P3_HDR", 649, 891, 217, 66);
        enSuSubItaComm01A = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ita_comm01_a_P3_HDR", 425, 897, 217, 66);
        enSuSubItaComm01S = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ita_comm01_s_P3_HDR", 0, 948, 217, 66);
        // The S partner of this pair fills a gap rather than the next free spot: x=1738 equals
        // osiBg's end (1319+419) and y=151 equals ssThumbA's height, so it sits in the corner
        // between those two regions.
        enSuAudEng51DdA = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_eng51DA_a_P3_HDR", 217, 948, 182, 66);
        enSuAudEng51DdS = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_eng51DA_s_P3_HDR", 1738, 151, 182, 66);
        enSuAudSpa51DdA = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_spa51DD_a_P3_HDR", 1466, 889, 262, 45);
        enSuAudSpa51DdS = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_spa51DD_s_P3_HDR", 866, 925, 262, 45);
        enSuAudEng51DtsA = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_eng51DTS_a_P3_HDR", 1128, 925, 274, 36);
        enSuAudEng51DtsS = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_eng51DTS_s_P3_HDR", 399, 963, 274, 36);
        // Unlike the A and S pairs, the entries named Text are single regions with no partner
        // field.
        enSuCspText = new SpriteImage(atlasImage, "FoxTemplate_en_su_cspTxt_P3_HDR", 1118, 397, 175, 45);
        enSuAudCsp51DtsA = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_csp51DTS_a_P3_HDR", 673, 957, 187, 41);
        enSuAudCsp51DtsS = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_csp51DTS_s_P3_HDR", 1728, 889, 187, 41);
        enSuFreText = new SpriteImage(atlasImage, "FoxTemplate_en_su_freTxt_P3_HDR", 1730, 757, 186, 41);
        enSuItaText = new SpriteImage(atlasImage, "FoxTemplate_en_su_itaTxt_P3_HDR", 1730, 798, 182, 41);
        enSuSpaText = new SpriteImage(atlasImage, "FoxTemplate_en_su_spaTxt_P3_HDR", 1730, 839, 180, 41);
        // Audio labels get shorter as the packing reaches the lower rows; this pair is only 20
        // high, and its two halves sit next to each other at x=1402 and x=1402+250=1652.
        enSuAudFre51DtsA = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_fre51DTS_a_P3_HDR", 1402, 934, 250, 20);
        enSuAudFre51DtsS = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_fre51DTS_s_P3_HDR", 1652, 934, 250, 20);
        enSuGerText = new SpriteImage(atlasImage, "FoxTemplate_en_su_gerTxt_P3_HDR", 1402, 954, 296, 16);
        new SpriteImage(atlasImage, "PNG_FoxTemplate_FontStrip_HelveticaNeueT1_73BE_R_25pt_numbers_P3_HDR", 1698, 954, 215, 22);
        // Of the two font strip entries, only this one is kept in a field; the two share nearly
        // the same box (210 by 22 here against 215 by 22 above) at different origins.
        exportedFontStripNumbers = new SpriteImage(atlasImage, "exported_FoxTemplate_FontStrip_HelveticaNeueT1_73BE_R_25pt_numbers_P3_HDR", 1128, 961, 210, 22);
        // Small labels from here down fill leftover gaps; this pair is 181 by 24, with the S half
        // stacked at x=1738 below enSuAudEng51DdS, starting at 151+66=217.
        enSuSubCantoneseA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_cantonese_a_P3_HDR", 0, 912, 181, 24);
        enSuSubCantoneseS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_cantonese_s_P3_HDR", 1738, 217, 181, 24);
        enSuSubTmanA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_tman_a_P3_HDR", 1738, 241, 180, 24);
        enSuSubTmanS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_tman_s_P3_HDR", 1738, 265, 180, 24);
        enSuAudGer51DtsA = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_ger51DTS_a_P3_HDR", 860, 970, 243, 16);
        enSuAudGer51DtsS = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_ger51DTS_s_P3_HDR", 1338, 970, 243, 16);
        enSuAudIta51DtsA = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_ita51DTS_a_P3_HDR", 1581, 976, 239, 16);
        enSuAudIta51DtsS = new SpriteImage(atlasImage, "FoxTemplate_en_su_aud_ita51DTS_s_P3_HDR", 860, 986, 239, 16);
        enSuEngText = new SpriteImage(atlasImage, "FoxTemplate_en_su_engTxt_P3_HDR", 1235, 843, 203, 16);
        enSuSubNedA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ned_a_P3_HDR", 1103, 983, 191, 16);
        enSuSubNedS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ned_s_P3_HDR", 1294, 986, 191, 16);
        enSuSubCspA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_csp_a_P3_HDR", 673, 998, 187, 16);
        enSuSubCspS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_csp_s_P3_HDR", 1099, 999, 187, 16);
        enSuSubFreA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fre_a_P3_HDR", 1738, 289, 141, 20);
        enSuSubFreS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_fre_s_P3_HDR", 1738, 309, 141, 20);
        enSuSubSpanishA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_spanish_a_P3_HDR", 860, 1002, 130, 20);
        enSuSubSpanishS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_spanish_s_P3_HDR", 399, 999, 130, 20);
        // The checkmark is the first of the small icon regions; its origin 956,800 sits right of
        // enSuSubEngHearA, which spans 756+200=956 across.
        timelineCheckmark = new SpriteImage(atlasImage, "FoxTemplate_timeline_checkmark_P3_HDR", 956, 800, 61, 36);
        // All 28 numbered regions share the box 68 by 32, so code that swaps one number for
        // another keeps the same footprint; only the origin differs from entry to entry.
        ssNumber01 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_01_P3_HDR", 866, 891, 68, 32);
        ssNumber02 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_02_P3_HDR", 1033, 613, 68, 32);
        ssNumber03 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_03_P3_HDR", 990, 1002, 68, 32);
        ssNumber04 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_04_P3_HDR", 1485, 986, 68, 32);
        ssNumber05 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_05_P3_HDR", 649, 806, 68, 32);
        ssNumber06 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_06_P3_HDR", 649, 838, 68, 32);
        ssNumber07 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_07_P3_HDR", 1820, 976, 68, 32);
        ssNumber08 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_08_P3_HDR", 529, 999, 68, 32);
        ssNumber09 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_09_P3_HDR", 597, 999, 68, 32);
        ssNumber10 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_10_P3_HDR", 665, 1014, 68, 32);
        ssNumber11 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_11_P3_HDR", 733, 1014, 68, 32);
        ssNumber12 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_12_P3_HDR", 801, 1022, 68, 32);
        ssNumber13 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_13_P3_HDR", 869, 1022, 68, 32);
        ssNumber14 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_14_P3_HDR", 1286, 1002, 68, 32);
        ssNumber15 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_15_P3_HDR", 1354, 1002, 68, 32);
        ssNumber16 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_16_P3_HDR", 1058, 1015, 68, 32);
        ssNumber17 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_17_P3_HDR", 937, 1034, 68, 32);
        ssNumber18 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_18_P3_HDR", 1126, 1015, 68, 32);
        ssNumber19 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_19_P3_HDR", 1194, 1015, 68, 32);
        // Numbers 20 through 26 form one column at x=1841, each y being the previous one plus the
        // height 32: 459, 491, 523 and on up to 651.
        ssNumber20 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_20_P3_HDR", 1841, 459, 68, 32);
        ssNumber21 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_21_P3_HDR", 1841, 491, 68, 32);
        ssNumber22 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_22_P3_HDR", 1841, 523, 68, 32);
        ssNumber23 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_23_P3_HDR", 1841, 555, 68, 32);
        ssNumber24 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_24_P3_HDR", 1841, 587, 68, 32);
        ssNumber25 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_25_P3_HDR", 1841, 619, 68, 32);
        ssNumber26 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_26_P3_HDR", 1841, 651, 68, 32);
        // The column continues at x=1852 for numbers 27 and 28, with y picking up at 651+32=683
        // and then 683+32=715.
        ssNumber27 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_27_P3_HDR", 1852, 683, 68, 32);
        ssNumber28 = new SpriteImage(atlasImage, "FoxTemplate_ss_number_28_P3_HDR", 1852, 715, 68, 32);
        new SpriteImage(atlasImage, "FoxTemplate_ss_number_size_P3_HDR", 1553, 992, 68, 32);
        // Language label pairs from here on are 16 high, matching the other 16-high labels such as
        // enSuSubNedA; widths differ per pair but the A and S halves of one pair always agree.
        enSuSubGerA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ger_a_P3_HDR", 1422, 1018, 131, 16);
        enSuSubGerS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ger_s_P3_HDR", 1621, 992, 131, 16);
        enSuSubSveA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_sve_a_P3_HDR", 1553, 1024, 131, 16);
        enSuSubSveS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_sve_s_P3_HDR", 1621, 1008, 131, 16);
        enSuSubItaA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ita_a_P3_HDR", 1752, 1008, 129, 16);
        enSuSubItaS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_ita_s_P3_HDR", 1684, 1024, 129, 16);
        // A lone region with no A or S partner, 75 by 26, placed under ssNumber02, which starts at
        // y=613 and is 32 tall, so 613+32=645.
        bookmarksHelp = new SpriteImage(atlasImage, "FoxTemplate_Bookmarks_Help_P3_HDR", 1033, 645, 75, 26);
        enSuSubNorA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_nor_a_P3_HDR", 649, 870, 97, 16);
        enSuSubNorS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_nor_s_P3_HDR", 1813, 1024, 97, 16);
        enSuSubDanA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_dan_a_P3_HDR", 1262, 1034, 96, 16);
        enSuSubDanS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_dan_s_P3_HDR", 1005, 1047, 96, 16);
        enSuSubSuoA = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_suo_a_P3_HDR", 449, 786, 90, 16);
        enSuSubSuoS = new SpriteImage(atlasImage, "FoxTemplate_en_su_sub_suo_s_P3_HDR", 1101, 1047, 90, 16);
        // The four plain arrows and the two timeline arrows all use a 30 by 33 box, while the
        // select arrow below is the same width but only 26 high.
        arrowLeftA = new SpriteImage(atlasImage, "FoxTemplate_arrow_left_a_P3_HDR", 1888, 976, 30, 33);
        arrowLeftS = new SpriteImage(atlasImage, "FoxTemplate_arrow_left_s_P3_HDR", 232, 726, 30, 33);
        arrowRightA = new SpriteImage(atlasImage, "FoxTemplate_arrow_right_a_P3_HDR", 1879, 289, 30, 33);
        arrowRightS = new SpriteImage(atlasImage, "FoxTemplate_arrow_right_s_P3_HDR", 1191, 1047, 30, 33);
        timelineArrowLeft = new SpriteImage(atlasImage, "FoxTemplate_timeline_arrow_left_P3_HDR", 1221, 1047, 30, 33);
        timelineArrowRight = new SpriteImage(atlasImage, "FoxTemplate_timeline_arrow_right_P3_HDR", 717, 806, 30, 33);
        timelineSelectArrow = new SpriteImage(atlasImage, "FoxTemplate_timeline_select_arrow_P3_HDR", 232, 759, 30, 26);
        // The indicator and both timeline dots share a 15 by 15 box.
        indicator = new SpriteImage(atlasImage, "FoxTemplate_indicator_P3_HDR", 425, 882, 15, 15);
        timelineDotA = new SpriteImage(atlasImage, "FoxTemplate_timeline_dot_a_P3_HDR", 399, 948, 15, 15);
        timelineDotS = new SpriteImage(atlasImage, "FoxTemplate_timeline_dot_s_P3_HDR", 1902, 930, 15, 15);
        // The markers are the narrowest regions at 5 wide and 28 high; the S marker starts at
        // x=1251, immediately right of timelineArrowLeft, which spans 1221+30=1251.
        timelineMarkerN = new SpriteImage(atlasImage, "FoxTemplate_timeline_marker_n_P3_HDR", 1913, 945, 5, 28);
        timelineMarkerS = new SpriteImage(atlasImage, "FoxTemplate_timeline_marker_s_P3_HDR", 1251, 1047, 5, 28);
    }
    
    /**
     * Every region field is static yet assigned only inside the instance constructor, so it reads
     * as null before the first construction and points at the latest instance's sprites
     * afterwards. Entries created in the constructor without an assignment have no field here.
     */
    public static SpriteImage timelineBg;
    public static SpriteImage timelineGreenPromptBg;
    public static SpriteImage suBg;
    public static SpriteImage osiBg;
    public static SpriteImage ssThumbA;
    public static SpriteImage timelineFill;
    public static SpriteImage searchBg;
    public static SpriteImage enSuSubLspComm02A;
    public static SpriteImage enSuSubLspComm02S;
    public static SpriteImage enSuSubCspComm02A;
    public static SpriteImage enSuSubCspComm02S;
    public static SpriteImage enSuSubFreComm02A;
    public static SpriteImage enSuSubFreComm02S;
    public static SpriteImage enSuSubItaComm02A;
    public static SpriteImage enSuSubItaComm02S;
    public static SpriteImage enSuSubGerComm02A;
    public static SpriteImage enSuSubGerComm02S;
    public static SpriteImage mmBg;
    public static SpriteImage enSuSubEngComm02A;
    public static SpriteImage enSuSubEngComm02S;
    public static SpriteImage enSuSubCspComm01A;
    public static SpriteImage enSuSubCspComm01S;
    public static SpriteImage enSuSubLspComm01A;
    public static SpriteImage enSuSubLspComm01S;
    public static SpriteImage enSuSubGerComm01A;
    public static SpriteImage enSuSubGerComm01S;
    public static SpriteImage enSuSubFreComm01A;
    public static SpriteImage enSuSubFreComm01S;
    public static SpriteImage enSuSubEngHearA;
    public static SpriteImage enSuSubEngHearS;
    public static SpriteImage enSuSubEngComm01A;
    public static SpriteImage enSuSubEngComm01S;
    public static SpriteImage enSuSubItaComm01A;
    public static SpriteImage enSuSubItaComm01S;
    public static SpriteImage enSuAudEng51DdA;
    public static SpriteImage enSuAudEng51DdS;
    public static SpriteImage enSuAudSpa51DdA;
    public static SpriteImage enSuAudSpa51DdS;
    public static SpriteImage enSuAudEng51DtsA;
    public static SpriteImage enSuAudEng51DtsS;
    public static SpriteImage enSuCspText;
    public static SpriteImage enSuAudCsp51DtsA;
    public static SpriteImage enSuAudCsp51DtsS;
    public static SpriteImage enSuFreText;
    public static SpriteImage enSuItaText;
    public static SpriteImage enSuSpaText;
    public static SpriteImage enSuAudFre51DtsA;
    public static SpriteImage enSuAudFre51DtsS;
    public static SpriteImage enSuGerText;
    /**
     * Holds the font strip region that the constructor assigns; the other font strip entry made
     * just before it is not stored in any field.
     */
    public static SpriteImage exportedFontStripNumbers;
    public static SpriteImage enSuSubCantoneseA;
    public static SpriteImage enSuSubCantoneseS;
    public static SpriteImage enSuSubTmanA;
    public static SpriteImage enSuSubTmanS;
    public static SpriteImage enSuAudGer51DtsA;
    public static SpriteImage enSuAudGer51DtsS;
    public static SpriteImage enSuAudIta51DtsA;
    public static SpriteImage enSuAudIta51DtsS;
    public static SpriteImage enSuEngText;
    public static SpriteImage enSuSubNedA;
    public static SpriteImage enSuSubNedS;
    public static SpriteImage enSuSubCspA;
    public static SpriteImage enSuSubCspS;
    public static SpriteImage enSuSubFreA;
    public static SpriteImage enSuSubFreS;
    public static SpriteImage enSuSubSpanishA;
    public static SpriteImage enSuSubSpanishS;
    public static SpriteImage timelineCheckmark;
    /**
     * The numbered fields are separate names rather than an array, so code choosing a number at
     * run time has to map its value onto one of these 28 fields itself.
     */
    public static SpriteImage ssNumber01;
    public static SpriteImage ssNumber02;
    public static SpriteImage ssNumber03;
    public static SpriteImage ssNumber04;
    public static SpriteImage ssNumber05;
    public static SpriteImage ssNumber06;
    public static SpriteImage ssNumber07;
    public static SpriteImage ssNumber08;
    public static SpriteImage ssNumber09;
    public static SpriteImage ssNumber10;
    public static SpriteImage ssNumber11;
    public static SpriteImage ssNumber12;
    public static SpriteImage ssNumber13;
    public static SpriteImage ssNumber14;
    public static SpriteImage ssNumber15;
    public static SpriteImage ssNumber16;
    public static SpriteImage ssNumber17;
    public static SpriteImage ssNumber18;
    public static SpriteImage ssNumber19;
    public static SpriteImage ssNumber20;
    public static SpriteImage ssNumber21;
    public static SpriteImage ssNumber22;
    public static SpriteImage ssNumber23;
    public static SpriteImage ssNumber24;
    public static SpriteImage ssNumber25;
    public static SpriteImage ssNumber26;
    public static SpriteImage ssNumber27;
    public static SpriteImage ssNumber28;
    public static SpriteImage enSuSubGerA;
    public static SpriteImage enSuSubGerS;
    public static SpriteImage enSuSubSveA;
    public static SpriteImage enSuSubSveS;
    public static SpriteImage enSuSubItaA;
    public static SpriteImage enSuSubItaS;
    public static SpriteImage bookmarksHelp;
    public static SpriteImage enSuSubNorA;
    public static SpriteImage enSuSubNorS;
    public static SpriteImage enSuSubDanA;
    public static SpriteImage enSuSubDanS;
    public static SpriteImage enSuSubSuoA;
    public static SpriteImage enSuSubSuoS;
    public static SpriteImage arrowLeftA;
    public static SpriteImage arrowLeftS;
    public static SpriteImage arrowRightA;
    public static SpriteImage arrowRightS;
    public static SpriteImage timelineArrowLeft;
    public static SpriteImage timelineArrowRight;
    public static SpriteImage timelineSelectArrow;
    public static SpriteImage indicator;
    public static SpriteImage timelineDotA;
    public static SpriteImage timelineDotS;
    public static SpriteImage timelineMarkerN;
    public static SpriteImage timelineMarkerS;
    
    
    
    /**
     * Built by joining the property value with the BDMV, JAR and 01001 segments using the platform
     * separator, for example root/BDMV/JAR/01001 on a slash-separated system. If bluray.vfs.root
     * is unset, System.getProperty returns null, and string concatenation then turns that into the
     * text null at the start of the path. Being static final, it is evaluated once, when the class
     * initializes.
     */
    private static final File bdmvJarDir =
    new File(System.getProperty("bluray.vfs.root")
    + File.separator + "BDMV"
    + File.separator + "JAR"
    + File.separator + "01001");
    
}
