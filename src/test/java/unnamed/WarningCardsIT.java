package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The card chain that goHome plays before the top menu, by the player's country and
 * region: the Japanese card (123) in JP, the German (121) in DE and the Dutch (122) in NL with a
 * region B player, the FBI card (131) in US and CA (StartupIT), the antipiracy card (230) elsewhere
 * before the feature (title 1). Each plays once: the top menu comes back without it.
 */
public class WarningCardsIT {
    @Test
    public void japanPlaysItsCardOnce() throws Exception {
        PlayerRun run = PlayerRun.play("cards-jp", "--time", "11", "--speed", "4", "--country", "JP", "--region", "A",
                "--key", "8:ROOT_MENU");
        assertEquals(run.output, 1, run.lines("event PLAYLIST 123 ").size());
        assertFalse(run.output, run.has("event PLAYLIST 131 "));
        assertEquals(run.output, 2, run.lines("event PLAYLIST 20 ").size());
    }

    @Test
    public void germanyAndNetherlandsPlayTheirCards() throws Exception {
        PlayerRun de = PlayerRun.play("cards-de", "--time", "6", "--speed", "4", "--country", "DE", "--region", "B");
        assertTrue(de.output, de.has("event PLAYLIST 121 "));
        assertFalse(de.output, de.has("event PLAYLIST 122 "));
        assertTrue(de.output, de.has("event PLAYLIST 20 "));
        PlayerRun nl = PlayerRun.play("cards-nl", "--time", "7", "--speed", "4", "--country", "NL", "--region", "B");
        assertTrue(nl.output, nl.has("event PLAYLIST 122 "));
        assertFalse(nl.output, nl.has("event PLAYLIST 121 "));
        assertTrue(nl.output, nl.has("event PLAYLIST 20 "));
    }

    @Test
    public void franceGetsTheAntipiracyCardBeforeTheFeature() throws Exception {
        PlayerRun run = PlayerRun.play("cards-fr", "--time", "9", "--speed", "4", "--country", "FR", "--region", "B",
                "--key", "6:ENTER");
        assertFalse(run.output, run.has("event PLAYLIST 131 "));
        assertEquals(run.output, 1, run.lines("event PLAYLIST 230 ").size());
        assertTrue(run.output, run.output.indexOf("event PLAYLIST 230 ") < run.output.indexOf("event PLAYLIST 800 "));
    }

    @Test
    public void canadaPlaysTheFbiCard() throws Exception {
        PlayerRun run = PlayerRun.play("cards-ca", "--time", "6", "--speed", "4", "--country", "CA", "--region", "A");
        assertTrue(run.output, run.has("event PLAYLIST 131 "));
        assertTrue(run.output, run.has("[onMediaEnd] Setting FBI card to played."));
        assertTrue(run.output, run.has("event PLAYLIST 20 "));
    }
}
