package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Setup, then Audio, as a viewer uses it: in the top menu the second
 * track is chosen and Play starts the feature with it; during the feature the pop-up's Setup
 * changes it back to track 1 at once, and the on-screen indicator shows, then goes after its 5 s.
 */
public class AudioSetupIT {
    private static PlayerRun run;

    @BeforeClass
    public static void play() throws Exception {
        // Top menu from ~4 s: Right to Setup, Enter, Enter on Audio, Right to track 2, Enter (back
        // to the bar on Play), Enter on Play. In the feature: pop-up, Setup, Audio, Left to
        // track 1, Enter.
        run = PlayerRun.play("audio-setup", "--time", "22", "--speed", "4",
                "--key", "6:RIGHT,6.5:ENTER,7:ENTER,7.5:RIGHT,8:ENTER,8.5:ENTER",
                "--key", "12:POPUP,12.5:RIGHT,13:ENTER,13.5:ENTER,14:LEFT,15:ENTER",
                "--shot", "14.5,16,21.5");
    }

    /** Seconds of the first output line that contains text after from seconds, or -1. */
    private static double at(String text, double from) {
        for (String line : run.lines(text)) {
            double t = Double.parseDouble(line.substring(1, line.indexOf(']')).trim());
            if (t >= from) {
                return t;
            }
        }
        return -1;
    }

    @Test
    public void theTopMenuChoiceIsKeptWhenPlayStartsTheFeature() {
        double feature = at("event PLAYLIST 800 ", 0);
        assertTrue(run.output, feature > 8 && feature < 12);
        // The feature starts on the chosen stream: its item applies audio 2 as it starts.
        List<String> applied = run.lines("setAudio [0-9]");
        assertTrue(applied.toString(), at("setAudio 2", feature - 0.1) >= 0);
        assertTrue(run.output, at("event AUDIO_STREAM 2 ", feature) >= 0);
        assertTrue(run.output, at("event AUDIO_STREAM 2 ", feature) < 12);
    }

    @Test
    public void aChangeDuringTheFeatureSelectsTheStreamAndShowsTheIndicator() throws Exception {
        double change = at("event AUDIO_STREAM 1 ", 14.9);
        assertTrue(run.output, change > 14.9 && change < 16);
        // The indicator panel (right of the pop-up bar) shows only after the change...
        assertEquals(0, ImageIO.read(run.shot("shot-14.5")).getRGB(1700, 900) & 0xffffff);
        assertNotEquals(0, ImageIO.read(run.shot("shot-16")).getRGB(1700, 900) & 0xffffff);
        // ...and is gone once its 5000 ms have passed.
        assertEquals(0, ImageIO.read(run.shot("shot-21.5")).getRGB(1700, 900) & 0xffffff);
    }
}
