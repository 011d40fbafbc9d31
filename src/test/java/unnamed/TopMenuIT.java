package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Each menu host that StandardMenuXlet registers comes up from the player settings
 * that currentLanguage maps to it (PSR 18 menu language, PSR 20 region A for the Spanish and French
 * splits): its language, its own sheet, the top bar in title 0; Right, Right, Right, Left, Enter
 * lands on Search and opens the Search page above the bar, which dims.
 */
public class TopMenuIT {
    /** --menu, --region, the language the log names, the language's OSM sheet. */
    private static final String[][] HOSTS = {
        {"eng", "A", "English", "ENG"},
        {"spa", "A", "Latin Spanish", "LSP"},
        {"spa", "B", "Castilian Spanish", "CSP"},
        {"dut", "B", "Dutch", "DUT"},
        {"ger", "B", "German", "GER"},
        {"fre", "B", "French", "FRE"},
        {"ita", "B", "Italian", "ITA"},
        {"jpn", "A", "Japanese", "JPN"},
    };

    @Test
    public void everyMenuLanguageShowsItsTopMenu() throws Exception {
        for (String[] h : HOSTS) {
            String name = "top-menu-" + h[0] + "-" + h[1];
            PlayerRun run = PlayerRun.play(name, "--time", "9", "--speed", "8", "--menu", h[0], "--region", h[1],
                    "--country", "US", "--key", "5.5:RIGHT,6:RIGHT,6.5:RIGHT,7:LEFT,7.5:ENTER", "--shot", "5,8");
            String why = name + "\n" + run.output;
            assertTrue(why, run.has("menu language " + h[2] + " "));
            assertTrue(why, run.has("OSM_" + h[3] + "_Composite1.png"));
            assertTrue(why, run.has("event TITLE 0 "));
            assertTrue(why, run.has("event PLAYLIST 20 "));
            assertTrue(why, run.lines("EXCEPTION|Exception(:| in)").isEmpty());
            BufferedImage bar = ImageIO.read(run.shot("shot-5"));
            assertEquals(why, 0x808080, bar.getRGB(500, 980) & 0xffffff); // the four buttons
            assertEquals(why, 0x808080, bar.getRGB(1400, 980) & 0xffffff);
            assertEquals(why, 0, bar.getRGB(1100, 890) & 0xffffff);
            BufferedImage search = ImageIO.read(run.shot("shot-8"));
            assertEquals(why, 0x808080, search.getRGB(1100, 890) & 0xffffff); // Search page over button 3
            int dimmed = search.getRGB(400, 980) & 0xffffff;
            assertNotEquals(why, 0x808080, dimmed); // the bar dims under its child
            assertNotEquals(why, 0, dimmed);
        }
    }
}
