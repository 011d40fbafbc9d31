package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * A disc variant with two movie versions (issue 10, job 3): the menus build, and Setup puts the
 * version entry first, so its second entry (the first one on a one-version disc) opens the audio
 * list.
 */
public class MovieVersionIT {
    @Test
    public void setupPutsTheVersionEntryBeforeAudio() throws Exception {
        PlayerRun run = PlayerRun.play("movie-version", "--disc-set", "99999/disc.properties:disc.movie.versions=2",
                "--time", "9", "--speed", "4", "--key", "6:RIGHT,6.5:ENTER,7:RIGHT,7.5:ENTER", "--shot", "7.2,8.5");
        assertTrue(run.output, run.lines("EXCEPTION").isEmpty());
        // The Setup page (R4) is open and lit; Enter on its second entry opens the audio list (R5)
        // over it, which dims the page.
        assertEquals(0x808080, ImageIO.read(run.shot("shot-7.2")).getRGB(620, 750) & 0xffffff);
        assertEquals(0x3f3f3f, ImageIO.read(run.shot("shot-8.5")).getRGB(620, 750) & 0xffffff);
        assertEquals(0x808080, ImageIO.read(run.shot("shot-8.5")).getRGB(700, 812) & 0xffffff);
    }
}
