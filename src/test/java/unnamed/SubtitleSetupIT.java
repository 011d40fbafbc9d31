package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Setup, then Subtitles. In the top menu the list starts on the subtitles that
 * HandPlayer (or, in the Japanese menu, InitialSelector) picks from the player's languages; one
 * step from there and Enter sets that stream, and Play starts the feature with it. During the
 * feature the pop-up's list switches at once, with the indicator. Off gives the selector's
 * default: with English audio only the English narrative track stays on.
 */
public class SubtitleSetupIT {

    /** Seconds of the first output line that matches regex, or -1. */
    private static double at(PlayerRun run, String regex) {
        for (String line : run.lines(regex)) {
            return Double.parseDouble(line.substring(1, line.indexOf(']')).trim());
        }
        return -1;
    }

    /** Top menu from ~4 s: Setup, Subtitles, one step, Enter (back to Play), Play. */
    private static PlayerRun setupSubtitles(String name, String step, String... player) throws Exception {
        String[] keys = {"--time", "12", "--speed", "4",
                "--key", "6:RIGHT,6.5:ENTER,7:RIGHT,7.5:ENTER,8:" + step + ",8.5:ENTER,9:ENTER"};
        return play(name, keys, player);
    }

    private static PlayerRun play(String name, String[] keys, String... player) throws Exception {
        String[] options = new String[keys.length + player.length];
        System.arraycopy(player, 0, options, 0, player.length);
        System.arraycopy(keys, 0, options, player.length, keys.length);
        return PlayerRun.play(name, options);
    }

    @Test
    public void theListStartsOnThePlayersLanguageAndTheChoiceIsKept() throws Exception {
        // French subtitles preferred: HandPlayer picks French (3); one step right is 4. Then in
        // the feature: pop-up, Setup (which kept its place on Subtitles), Enter (on 4), one step
        // right to 5, Enter.
        PlayerRun run = play("subtitle-setup", new String[] {"--time", "17", "--speed", "4",
                "--key", "6:RIGHT,6.5:ENTER,7:RIGHT,7.5:ENTER,8:RIGHT,8.5:ENTER,9:ENTER",
                "--key", "12.5:POPUP,13:RIGHT,13.5:ENTER,14:ENTER,14.5:RIGHT,15.5:ENTER",
                "--shot", "15.2,16.2"}, "--subtitle", "fre");
        double feature = at(run, "event PLAYLIST 800 ");
        assertTrue(run.output, feature > 9 && feature < 12);
        assertTrue(run.output, at(run, "setSubtitle 4 ") >= feature - 0.1);
        assertTrue(run.output, at(run, "showSubtitle true") >= feature - 0.1);
        assertTrue(run.output, at(run, "event PG_TEXTST_STREAM 4 ") > feature - 0.1);
        assertTrue(run.output, at(run, "event PG_TEXTST 1 ") > feature - 0.1);
        double change = at(run, "event PG_TEXTST_STREAM 5 ");
        assertTrue(run.output, change > 15.5 && change < 16);
        assertEquals(0, ImageIO.read(run.shot("shot-15.2")).getRGB(1700, 900) & 0xffffff);
        assertNotEquals(0, ImageIO.read(run.shot("shot-16.2")).getRGB(1700, 900) & 0xffffff);
    }

    @Test
    public void offInTheJapaneseMenuLeavesTheNarrativeTrack() throws Exception {
        // InitialSelector starts on Japanese (1); one step left passes the arrows to Off.
        PlayerRun run = setupSubtitles("subtitle-setup-jpn", "LEFT", "--menu", "jpn");
        double feature = at(run, "event PLAYLIST 801 ");
        assertTrue(run.output, feature > 9);
        assertTrue(run.output, at(run, "setSubtitle 4 ") >= feature - 0.1);
        assertTrue(run.output, run.lines("setSubtitle 1 ").isEmpty());
        assertTrue(run.output, at(run, "event PG_TEXTST_STREAM 4 ") > feature - 0.1);
    }
}
