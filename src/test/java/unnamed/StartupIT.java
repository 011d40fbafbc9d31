package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * English, US, region A. First Play plays the studio playlist, the checks pass, the
 * FBI card plays and the top menu (title 0, playlist 20) shows its bar of four buttons.
 */
public class StartupIT {
    @Test
    public void firstPlayReachesTheTopMenu() throws Exception {
        PlayerRun run = PlayerRun.play("startup", "--time", "8", "--speed", "4", "--menu", "eng", "--country", "US",
                "--region", "A");
        assertTrue(run.output, run.has("event PLAYLIST 12 "));
        assertTrue(run.output, run.has("-----Logging on true"));
        assertTrue(run.output, run.has("FirstPlayState:[handleOneTitle] - jumping to title 0"));
        assertTrue(run.output, run.has("event PLAYLIST 131 "));
        assertTrue(run.output, run.has("event TITLE 0 "));
        assertTrue(run.output, run.has("event PLAYLIST 20 "));
        assertTrue(run.output, run.lines("EXCEPTION").isEmpty());
        // events are printed when they change: a finished playlist no longer floods the output
        assertTrue(run.output, run.lines("event END_OF_TITLE").size() < 10);
        BufferedImage shot = ImageIO.read(run.shot("end"));
        assertEquals(0x808080, shot.getRGB(500, 980) & 0xffffff); // Play, a grey placeholder button
        assertEquals(0x808080, shot.getRGB(1400, 980) & 0xffffff); // Extras
        assertEquals(0, shot.getRGB(960, 400) & 0xffffff); // black video above the bar
    }

    /**
     * A UHD disc with PSR 26 unset plays the SDR warning (startup.properties'
     * playlist.warning.sdr.id, 601) after the studio playlist's checks, then the cards and the top menu.
     */
    @Test
    public void uhdDiscPlaysTheSdrWarning() throws Exception {
        PlayerRun run = PlayerRun.play("startup-uhd", "--time", "8", "--speed", "4",
                "--disc-set", "99999/disc.properties:disc.format=UHD");
        String out = run.output;
        int warning = out.indexOf("event PLAYLIST 601 ");
        assertTrue(out, out.indexOf("event PLAYLIST 12 ") >= 0 && warning > out.indexOf("event PLAYLIST 12 "));
        assertTrue(out, out.indexOf("event PLAYLIST 131 ", warning) > 0);
        assertTrue(out, out.indexOf("event PLAYLIST 20 ", out.indexOf("event TITLE 0 ")) > 0);
        assertFalse(out, run.has("PlaylistAtMark -1"));
    }
}
