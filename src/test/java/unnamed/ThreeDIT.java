package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * 3D output as disc.properties and the player's 3D settings (PSR 23 display, PSR 24
 * 3D capability, profile 5) decide it. A 3D-only disc puts the player in 3D state (GPR 519 = 3,
 * PlayerRegisters.loadDiscId), so Play starts the feature in the 3D title 3 (getDefaultMode) and
 * VideoPlayer.onShow sets the 3D graphics output (configureOutputMode -> Stereo3D.setSequenceId; this
 * libbluray has no GraphicsOffsetSequenceControl, which the program logs). A disc with 2D and 3D on
 * a 3D player offers the 2D/3D choice (ChoicePage) on Play; in 3D the 3D menu (ThreeDMenuScreen) sets
 * the display modes. On a player without 3D a disc with 2D and 3D shows nothing of this, and a
 * 3D-only disc shows the stop card.
 */
public class ThreeDIT {
    private static final String ONLY_3D = "99999/disc.properties:disc.output.2D=N";
    private static final String HAS_3D = "99999/disc.properties:disc.output.3D=Y";

    private static PlayerRun play(String name, String... options) throws Exception {
        String[] all = new String[options.length + 8];
        System.arraycopy(new String[] {"--speed", "4", "--time", "8", "--key", "6.5:ENTER", "--disc-set", HAS_3D},
                0, all, 0, 8);
        System.arraycopy(options, 0, all, 8, options.length);
        return PlayerRun.play(name, all);
    }

    @Test
    public void threeDOnlyDiscOnA3dPlayerPlaysThe3dTitleIn3d() throws Exception {
        PlayerRun run = play("3d-only", "--disc-set", ONLY_3D, "--display-cap", "1", "--3d-cap", "0x20",
                "--profile", "5");
        assertTrue(run.output, run.has("Display3DCapable: true"));
        assertTrue(run.output, run.has("PlayerFullBDJStereoScopic: true"));
        assertTrue(run.output, run.has("PlayerProfile5 true"));
        assertTrue(run.output, run.has("jumpTitle 3 "));
        assertTrue(run.output, run.has("event TITLE 3 "));
        assertTrue(run.output, run.output.indexOf("event PLAYLIST 800 ") > run.output.indexOf("event TITLE 3 "));
        // the stereo graphics output was asked for (setSequenceId ran, not its NOOP)
        assertTrue(run.output, run.has("GraphicsOffsetSequenceControl is null"));
        assertFalse(run.output, run.has("NOOP - Not Setup For 3D"));
    }

    /**
     * A disc with 2D and 3D on a 3D player: Play first opens the 2D/3D choice over the dimmed bar
     * (RootMenu.isValidState: no player state yet), preselecting 2D; its items set player state 2
     * or 3 (GPR 519) and give way to the feature in title 1 or 3 (getDefaultMode).
     */
    @Test
    public void twoDAnd3dDiscOnA3dPlayerOffersTheChoice() throws Exception {
        PlayerRun run = play("3d-choice-3d", "--display-cap", "1", "--3d-cap", "0x20", "--profile", "5",
                "--time", "9", "--key", "7.1:RIGHT,7.7:ENTER", "--shot", "7");
        assertEquals(0x808080, ImageIO.read(run.shot("shot-7")).getRGB(1000, 880) & 0xffffff);
        assertEquals(0x5f5f5f, ImageIO.read(run.shot("shot-7")).getRGB(500, 980) & 0xffffff);
        int enter = run.output.indexOf("key ENTER", run.output.indexOf("key RIGHT"));
        assertTrue(run.output, run.output.indexOf("jumpTitle 3 ") > enter);
        assertTrue(run.output, run.output.indexOf("event PLAYLIST 800 ") > run.output.indexOf("event TITLE 3 "));
        assertTrue(run.output, run.has("GraphicsOffsetSequenceControl is null"));

        run = play("3d-choice-2d", "--display-cap", "1", "--3d-cap", "0x20", "--profile", "5", "--key", "7.5:ENTER");
        enter = run.output.indexOf("key ENTER", run.output.indexOf("key ENTER") + 1);
        assertTrue(run.output, run.output.indexOf("jumpTitle 1 ") > enter);
        assertFalse(run.output, run.has("event TITLE 3 "));
    }

    /**
     * In 3D the top bar's list button opens the 3D menu: item 1 (preselected) sets display mode 3
     * (offset), item 0 display mode 1 (planes).
     */
    @Test
    public void threeDMenuSetsTheDisplayModes() throws Exception {
        PlayerRun run = PlayerRun.play("3d-menu", "--speed", "4", "--time", "10", "--disc-set", HAS_3D, "--disc-set",
                ONLY_3D, "--display-cap", "1", "--3d-cap", "0x20", "--profile", "5", "--key",
                "6.5:RIGHT,6.9:RIGHT,7.3:RIGHT,7.7:ENTER,8.5:ENTER,9.1:LEFT,9.5:ENTER", "--shot", "8.3");
        assertEquals(0x808080, ImageIO.read(run.shot("shot-8.3")).getRGB(960, 520) & 0xffffff);
        List<String> modes = run.lines("3D menu display mode");
        assertEquals(run.output, 2, modes.size());
        assertTrue(modes.get(0), modes.get(0).endsWith("mode 3 "));
        assertTrue(modes.get(1), modes.get(1).endsWith("mode 1 "));
    }

    @Test
    public void twoDAnd3dDiscOnA2dPlayerShowsNothingOf3d() throws Exception {
        PlayerRun run = play("3d-both-2dplayer");
        assertTrue(run.output, run.has("Display3DCapable: false"));
        // Play starts the 2D feature at once: no choice, no 3D menu display mode
        assertTrue(run.output, run.has("jumpTitle 1 "));
        assertFalse(run.output, run.has("3D menu display mode"));
        assertTrue(run.output, run.output.indexOf("event PLAYLIST 20 ") > run.output.indexOf("event TITLE 0 "));
        assertFalse(run.output, run.has("prepareStopCard"));
        assertFalse(run.output, run.has("event TITLE 3 "));
        assertFalse(run.output, run.has("GraphicsOffsetSequenceControl"));
    }

    @Test
    public void threeDOnlyDiscOnA2dPlayerStops() throws Exception {
        PlayerRun run = play("3d-2dplayer", "--disc-set", ONLY_3D);
        assertTrue(run.output, run.has("Display3DCapable: false"));
        assertTrue(run.output, run.has("prepareStopCard"));
        assertTrue(run.output, run.has("event PLAYLIST 600 "));
        assertFalse(run.output, run.has("event TITLE 0 "));
        assertEquals(0x202020, ImageIO.read(run.shot("end")).getRGB(960, 540) & 0xffffff);
    }
}
