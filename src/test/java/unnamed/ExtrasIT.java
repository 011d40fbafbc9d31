package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * The Extras page of the top menu: its first row's On/Off toggle is entered
 * (the toggle pauses the player), set to the other side and confirmed. The disc's feature has no
 * linked entry for the row, so nothing else plays; the row is in state 3, so the page closes and
 * the bar takes the focus again on Play, which then starts the feature.
 */
public class ExtrasIT {
    @Test
    public void aToggleIsSetAndThePageReturnsToTheTopMenuOnPlay() throws Exception {
        PlayerRun run = PlayerRun.play("extras", "--time", "13", "--speed", "4",
                "--key", "6:RIGHT,6.3:RIGHT,6.6:RIGHT,7:ENTER,8:ENTER,9:LEFT,10:ENTER,11.5:ENTER",
                "--shot", "7.5,11");
        // The page (right of the bar) shows, and is gone after the toggle's confirmation.
        assertNotEquals(0, ImageIO.read(run.shot("shot-7.5")).getRGB(1400, 800) & 0xffffff);
        assertEquals(0, ImageIO.read(run.shot("shot-11")).getRGB(1400, 800) & 0xffffff);
        assertNotEquals(0, ImageIO.read(run.shot("shot-11")).getRGB(500, 980) & 0xffffff);
        // Entering and confirming the toggle each pause the player (ToggleButton.onToggle).
        assertEquals(run.output, 2, run.lines("setRate 0.0").size());
        // Nothing linked: no playlist starts until Play, the bar's item 0, is pressed.
        for (String line : run.lines("event PLAYLIST [0-9]")) {
            double t = Double.parseDouble(line.substring(1, line.indexOf(']')).trim());
            assertTrue(line, t < 6 || t > 11.5);
        }
        assertTrue(run.output, run.has("event PLAYLIST 800 ") || run.has("event PLAYLIST 133 "));
    }
}
