package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * A disc variant with two movie versions: the menus build, and Setup puts the
 * version entry first, so its second entry (the first one on a one-version disc) opens the audio
 * list.
 */
public class MovieVersionIT {
    @Test
    public void setupPutsTheVersionEntryBeforeAudio() throws Exception {
        PlayerRun run = PlayerRun.play("movie-version", "--disc-set", "99999/disc.properties:disc.movie.versions=2",
                "--time", "9", "--speed", "4", "--key", "6:RIGHT,6.5:ENTER,7:RIGHT,7.5:ENTER", "--shot", "7.2,8.5");
        assertTrue(run.output, run.lines("EXCEPTION").isEmpty());
        // The Setup page is open and lit; Enter on its second entry opens the audio list
        // over it, which dims the page.
        assertEquals(0x808080, ImageIO.read(run.shot("shot-7.2")).getRGB(620, 750) & 0xffffff);
        assertEquals(0x3f3f3f, ImageIO.read(run.shot("shot-8.5")).getRGB(620, 750) & 0xffffff);
        assertEquals(0x808080, ImageIO.read(run.shot("shot-8.5")).getRGB(700, 812) & 0xffffff);
    }

    /**
     * Enter on the version entry switches the version (player state 1 <-> 3, GPR 519), and the menus
     * give way to the feature in that version's title (3, getDefaultMode); back at the top menu, Play
     * starts the same title.
     */
    @Test
    public void theVersionChoiceDecidesWhatPlayStarts() throws Exception {
        PlayerRun run = PlayerRun.play("movie-version-choice", "--disc-set",
                "99999/disc.properties:disc.movie.versions=2", "--time", "11", "--speed", "4", "--key",
                "6:RIGHT,6.5:ENTER,7:ENTER,8.5:ROOT_MENU,10:LEFT,10.5:ENTER");
        assertEquals(run.output, 2, run.lines("jumpTitle 3 ").size());
        assertEquals(run.output, 2, run.lines("event PLAYLIST 800 ").size());
        int second = run.output.indexOf("key ENTER", run.output.indexOf("key ENTER") + 1);
        assertTrue(run.output, run.output.indexOf("jumpTitle 3 ") > second);
        assertTrue(run.output, run.output.lastIndexOf("jumpTitle 3 ") > run.output.indexOf("key LEFT"));
        assertTrue(run.output, run.lines("jumpTitle 1 ").isEmpty());
    }
}
