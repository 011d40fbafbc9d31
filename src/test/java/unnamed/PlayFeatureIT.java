package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Enter on Play in the top menu goes to the feature's title (1), plays the warning
 * chain that VideoPlayer puts before the feature (US, region A: the type 7 card 133, the FBI card
 * having played at start), then the feature that the menu id names: 800, or 801 for Japanese. The
 * 28 chapters pass; at the end the end-of-title bar (MenuXlet.finishPlayback opens
 * BaseMenuScreen.createScreen's NavigationPanel: OSM nav_bg tiled from y 778) offers Play All,
 * Next and Top Menu.
 */
public class PlayFeatureIT {
    @Test
    public void playRunsTheWarningThenTheFeatureToTheEndOfTitleBar() throws Exception {
        PlayerRun run = PlayerRun.play("play-feature", "--time", "40", "--speed", "200", "--key", "3:ENTER",
                "--shot", "20");
        String out = run.output;
        int play = out.indexOf("key ENTER");
        int title1 = out.indexOf("event TITLE 1 ", play);
        int warning = out.indexOf("event PLAYLIST 133 ", title1);
        int feature = out.indexOf("event PLAYLIST 800 ", warning);
        assertTrue(out, play > 0 && title1 > 0 && warning > 0 && feature > 0);
        List<String> chapters = run.lines("event CHAPTER ");
        int from = 0;
        for (int c = 2; c <= 28; c++) {
            int at = out.indexOf("event CHAPTER " + c + " ", feature);
            assertTrue("chapter " + c + "\n" + out, at > from);
            from = at;
        }
        int end = out.indexOf("event END_OF_TITLE 0 media 6296", from);
        assertTrue(out, end > 0 && out.indexOf("event TITLE 0 ", end) < 0);
        assertTrue(out, run.lines("EXCEPTION|Exception(:| in)").isEmpty());
        BufferedImage during = ImageIO.read(run.shot("shot-20"));
        assertEquals(0, during.getRGB(500, 980) & 0xffffff); // the top bar closed when Play started
        BufferedImage after = ImageIO.read(run.shot("end"));
        assertEquals(0x808080, after.getRGB(500, 800) & 0xffffff); // the end-of-title bar
        assertTrue(chapters.size() >= 28);
    }

    /**
     * On the bar: Enter on Play All (the first button) plays the feature again from its start; at
     * its second end Right to Next, whose Enter does nothing, Left, Left (wrapping to Top Menu) and
     * Enter go home: title 0, the top menu playlist and its bar.
     */
    @Test
    public void endOfTitleBarPlaysAllAgainThenGoesToTheTopMenu() throws Exception {
        PlayerRun run = PlayerRun.play("end-of-title-bar", "--time", "25", "--speed", "1000", "--key", "3:ENTER",
                "--key", "12:ENTER,21:RIGHT,21.5:ENTER,22:LEFT,22.5:LEFT,23:ENTER", "--shot", "11.5,14,22");
        String out = run.output;
        int end = out.indexOf("event END_OF_TITLE 0 media 6296");
        int playAll = out.indexOf("key ENTER", end);
        int again = out.indexOf("event PLAYLIST 800 media 0.00", playAll);
        int end2 = out.indexOf("event END_OF_TITLE 0 media 6296", again);
        int next = out.indexOf("key ENTER", end2);
        int top = out.indexOf("key ENTER", next + 1);
        assertTrue(out, end > 0 && playAll > 0 && again > 0 && end2 > 0 && top > 0);
        assertTrue(out, out.substring(next, top).indexOf("] event ") < 0); // Next: nothing plays
        int home = out.indexOf("event TITLE 0 ", top);
        assertTrue(out, home > 0 && out.indexOf("event PLAYLIST 20 ", home) > 0);
        assertEquals(0x808080, ImageIO.read(run.shot("shot-11.5")).getRGB(500, 800) & 0xffffff);
        assertEquals(0, ImageIO.read(run.shot("shot-14")).getRGB(500, 800) & 0xffffff);
        assertEquals(0x808080, ImageIO.read(run.shot("shot-22")).getRGB(500, 800) & 0xffffff);
        BufferedImage after = ImageIO.read(run.shot("end"));
        assertEquals(0, after.getRGB(500, 800) & 0xffffff);
        assertEquals(0x808080, after.getRGB(500, 980) & 0xffffff); // the top menu's bar
    }

    @Test
    public void japaneseMenuPlaysFeature801() throws Exception {
        PlayerRun run = PlayerRun.play("play-feature-jpn", "--time", "8", "--speed", "8", "--menu", "jpn",
                "--key", "5:ENTER");
        int play = run.output.indexOf("key ENTER");
        assertTrue(run.output, run.has("menu language Japanese "));
        assertTrue(run.output, play > 0 && run.output.indexOf("event PLAYLIST 801 ", play) > 0);
        assertTrue(run.output, !run.has("event PLAYLIST 800 "));
    }
}
