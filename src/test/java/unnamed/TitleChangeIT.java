package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * TitleBoundXlet, restarted with each title, reports it through IXC
 * (TitleChangeProxy) to the menu xlet, whose SequenceController runs that title's handler: First
 * Play (65535), title 0 after the cards, title 1 when Play starts the feature, title 0 again on
 * ROOT_MENU.
 */
public class TitleChangeIT {
    @Test
    public void titleStartsReachTheirHandlers() throws Exception {
        PlayerRun run = PlayerRun.play("title-change", "--time", "11", "--speed", "4", "--key", "6:ENTER,9:ROOT_MENU");
        assertTrue(run.output, run.has("OpenSequenceContorller.handleOnTitle - Title: 65535"));
        assertTrue(run.output, run.has("titleDestroyed 65535"));
        assertTrue(run.output, run.has("jumpTitle 0"));
        assertTrue(run.output, run.has("titleDestroyed 0"));
        assertTrue(run.output, run.has("OpenSequenceContorller.handleOnTitle - Title: 1"));
        assertTrue(run.output, run.has("event PLAYLIST 800 "));
        assertTrue(run.output, run.has("titleDestroyed 1"));
        assertEquals(run.output, 3, run.lines("TopMenuState:handleOnTitle").size());
        assertEquals(run.output, 2, run.lines("event PLAYLIST 20 ").size());
    }
}
