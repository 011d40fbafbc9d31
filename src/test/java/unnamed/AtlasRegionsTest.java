/*
 * Checks each atlas named in ATLASES, in turn, against its image on disc. The atlas class is
 * looked up by name and constructed, and its image file is resolved under PlatformInfo.baseDir and
 * read. Every static SpriteImage field of the atlas must then fit inside that image. An atlas
 * class that does not exist is skipped. The count of atlases checked decides whether the run
 * passes or is reported as skipped.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.imageio.ImageIO;

import org.junit.Assume;
import org.junit.Test;

/**
 * Atlas region lookup against the disc folder: each atlas loads its image under the name and
 * folder it builds (the bt2020 "_bt2020_HDR" variant through BdUtil.getHdrImage, the plain name
 * for the end-of-title skins), and every sprite region, read as left, top, width and height, lies
 * inside that image. Reflective, so it skips an atlas that is not yet in the staged build.
 */
public class AtlasRegionsTest {

    /**
     * Each row pairs a class name in package unnamed with the image file name expected under
     * PlatformInfo.baseDir.
     */
    private static final String[][] ATLASES = {
        {"FoxTemplateAtlas", "SHARED_Composite1_bt2020_HDR.png"},
        {"ThumbnailAtlas", "THUMBNAILS_Composite1_bt2020_HDR.png"},
        {"MenuSprites", "ENG_Composite1_bt2020_HDR.png"},
        {"MenuSpriteSheet", "CSP_Composite1_bt2020_HDR.png"},
        {"MenuSpriteSheet2", "LSP_Composite1_bt2020_HDR.png"},
        {"MenuTemplate", "DEU_Composite1_bt2020_HDR.png"},
        {"MenuImageAtlas2", "FRP_Composite1_bt2020_HDR.png"},
        {"JapaneseMenuSpriteSheet", "JPN_Composite1_bt2020_HDR.png"},
        {"MenuImageAtlas", "DUT_Composite1_bt2020_HDR.png"},
        {"ScreenImageAtlas", "ITA_Composite1_bt2020_HDR.png"},
        {"UhdLoadingSprites", "UHD_Loading_Composite1_bt2020_HDR.png"},
        {"LegacyLoadingSprites", "FoxLoading1.png"},
        {"EnglishButtonSheet", "OSM_ENG_Composite1.png"},
        {"RussianMenuSkin", "OSM_RUS_Composite1.png"},
        {"SimplifiedChineseMenuSkin", "OSM_SMAN_Composite1.png"},
    };

    @Test
    public void everyRegionLiesInsideTheImageTheAtlasLoads() throws Exception {
        System.setProperty("java.awt.headless", "true");
        // Both properties are set before any atlas class is loaded or constructed, so that code
        // reading them during construction sees headless mode and the src/main/disc folder.
        System.setProperty("bluray.vfs.root", new File("src/main/disc").getAbsolutePath());
        int checked = 0;
        for (int i = 0; i < ATLASES.length; i++) {
            Class atlas;
            try {
                atlas = Class.forName("unnamed." + ATLASES[i][0]);
            } catch (ClassNotFoundException notBuiltYet) {
                // An absent class is not counted in checked.
                continue;
            }
            // The atlas is constructed before its static regions are read with get(null). A region
            // field still null at that point makes intField throw on o.getClass().
            atlas.newInstance();
            File file = new File((File) Class.forName("unnamed.PlatformInfo").getField("baseDir").get(null), ATLASES[i][1]);
            assertTrue(file.getPath(), file.isFile());
            BufferedImage image = ImageIO.read(file);
            Field[] fields = atlas.getDeclaredFields();
            for (int f = 0; f < fields.length; f++) {
                // The match is on the exact type name, so fields typed as a subclass or an array
                // of SpriteImage are not checked.
                if (Modifier.isStatic(fields[f].getModifiers()) && fields[f].getType().getName().equals("unnamed.SpriteImage")) {
                    fields[f].setAccessible(true);
                    Object region = fields[f].get(null);
                    int x = intField(region, "offsetX"), y = intField(region, "offsetY");
                    int w = intField(region, "width"), h = intField(region, "height");
                    // Example: offsetX 100 and width 50 in an image 150 wide passes, since 150 <=
                    // 150; a width of 51 fails.
                    assertTrue(ATLASES[i][0] + "." + fields[f].getName(), x >= 0 && y >= 0
                        && x + w <= image.getWidth() && y + h <= image.getHeight());
                }
            }
            checked++;
        }
        // When no atlas class was found, checked stays 0 and JUnit reports the test as skipped
        // rather than passed.
        Assume.assumeTrue(checked > 0);
    }

    /**
     * Only fields declared on the object's own runtime class are found; an inherited field raises
     * NoSuchFieldException.
     */
    private static int intField(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(o);
    }
}
