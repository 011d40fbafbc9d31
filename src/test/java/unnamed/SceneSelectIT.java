package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Top menu, Search (third button), Scenes; Right twice moves to the third chapter.
 * Enter there plays the feature from that chapter (mark 4: two marks a chapter); Down instead
 * scrubs, and Right steps the cursor 60 s from the chapter's start, so Enter plays from 120 s past
 * it. Either way the feature goes to its title (1) first, through the card 133.
 */
public class SceneSelectIT {
    private static final String MENU_TO_SCENES = "7:RIGHT,7.5:RIGHT,8:ENTER,9.5:ENTER,11:RIGHT,11.5:RIGHT";

    @Test
    public void enterPlaysTheChosenChapter() throws Exception {
        PlayerRun run = PlayerRun.play("scene-select", "--time", "16", "--speed", "3", "--shot", "10.5",
                "--key", MENU_TO_SCENES + ",12:ENTER");
        BufferedImage page = ImageIO.read(run.shot("shot-10.5"));
        assertEquals(0x5f5f5f, page.getRGB(960, 650) & 0xffffff); // the first scene's thumbnail
        assertEquals(0, page.getRGB(1700, 650) & 0xffffff); // nothing beside the scenes panel
        assertTrue(run.output, run.has("event TITLE 1 "));
        assertTrue(run.output, run.has("playPlaylistAtMark 800 4 "));
        assertTrue(run.output, run.has("event CHAPTER 3 "));
        assertFeatureStartsNear(run, 557.97); // chapter 3 of ExperienceTable's feature
    }

    @Test
    public void scrubModePlaysFromTheCursor() throws Exception {
        PlayerRun run = PlayerRun.play("scene-scrub", "--time", "17", "--speed", "3",
                "--key", MENU_TO_SCENES + ",12:DOWN,12.5:RIGHT,13:RIGHT,14:ENTER");
        assertTrue(run.output, run.has("event TITLE 1 "));
        assertTrue(run.output, run.has("playPlaylistAtTime 800 677974000000 "));
        assertFeatureStartsNear(run, 677.97);
    }

    /** The feature's first event carries its start, at the key frame at or before the time. */
    private static void assertFeatureStartsNear(PlayerRun run, double seconds) {
        List<String> lines = run.lines("event PLAYLIST 800 media ");
        assertTrue(run.output, !lines.isEmpty());
        String line = lines.get(0);
        double media = Double.parseDouble(line.substring(line.lastIndexOf(' ') + 1));
        assertTrue(line, media <= seconds && media > seconds - 0.5);
    }
}
