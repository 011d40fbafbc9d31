package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Issue 9 job 2: Enter on Play in the top menu goes to the feature's title (1), plays the warning
 * chain that VideoPlayer puts before the feature (US, region A: the type 7 card 133, the FBI card
 * having played at start), then the feature that the menu id names: 800, or 801 for Japanese. The
 * 28 chapters pass; at the end the program goes home (nothing builds the end-of-title bar,
 * BaseMenuScreen.createScreen has no caller): title 0, the top menu playlist and its bar.
 */
public class PlayFeatureIT {
    @Test
    public void playRunsTheWarningThenTheFeatureToItsEndAndGoesHome() throws Exception {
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
        int home = out.indexOf("event TITLE 0 ", end);
        assertTrue(out, end > 0 && home > 0 && out.indexOf("event PLAYLIST 20 ", home) > 0);
        assertTrue(out, out.indexOf("We do not have a title 0 playlist to play.", end) > 0);
        assertTrue(out, run.lines("EXCEPTION|Exception(:| in)").isEmpty());
        BufferedImage during = ImageIO.read(run.shot("shot-20"));
        assertEquals(0, during.getRGB(500, 980) & 0xffffff); // the top bar closed when Play started
        BufferedImage after = ImageIO.read(run.shot("end"));
        assertEquals(0x808080, after.getRGB(500, 980) & 0xffffff); // back on the top menu
        assertTrue(chapters.size() >= 28);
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
