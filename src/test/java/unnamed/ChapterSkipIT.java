package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * No item of this disc's table handles the track
 * keys (TopMenuPlayer 17, GuardedPlayer 12, ClipTrackPlayer 48, SpeedControlPlayer 71/72), and
 * libbluray 1.3.4 passes no key 424/425 to the xlets. During the feature the pop-up bar's Search,
 * Scenes moves to the next chapter and back, in the feature's title, without the timeline that a
 * chapter mark reached without a link point shows.
 */
public class ChapterSkipIT {
    @Test
    public void popUpScenesMoveToTheNextChapterAndBack() throws Exception {
        PlayerRun run = PlayerRun.play("chapter-skip", "--time", "25", "--speed", "3", "--key",
                "7:ENTER,11:POPUP,12:RIGHT,12.5:RIGHT,13:ENTER,14:ENTER,15:RIGHT,16:ENTER",
                "--key", "18:POPUP,19:ENTER,20:ENTER,21:LEFT,22:ENTER");
        List<String> starts = run.lines("event PLAYLIST 800 media ");
        assertEquals(run.output, 3, starts.size()); // Play, next chapter, back to the first
        assertTrue(run.output, run.has("playPlaylistAtMark 800 2 "));
        assertTrue(starts.get(1), starts.get(1).endsWith(" 324.27")); // chapter 2 at 324.41 s
        assertTrue(run.output, run.has("event CHAPTER 2 "));
        assertTrue(run.output, run.has("playPlaylistAtMark 800 0 "));
        assertTrue(starts.get(2), starts.get(2).endsWith(" 0.00"));
        assertEquals(run.output, 1, run.lines("event TITLE 1 ").size());
        assertTrue(run.output, run.lines("onChapterSkip").isEmpty());
    }
}
