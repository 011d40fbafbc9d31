package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Issue 12 job 2: 3D output as disc.properties and the player's 3D settings (PSR 23 display, PSR 24
 * 3D capability, profile 5) decide it. A 3D-only disc puts the player in 3D state (GPR 519 = 3,
 * PlayerRegisters.loadDiscId), so Play starts the feature in the 3D title 3 (getDefaultMode) and
 * VideoPlayer.onShow sets the 3D graphics output (configureOutputMode -> Stereo3D.setSequenceId; this
 * libbluray has no GraphicsOffsetSequenceControl, which the program logs). On a player without 3D
 * a disc with 2D and 3D shows nothing of this (this disc's menus build no 2D/3D choice page), and a
 * 3D-only disc shows the stop card.
 */
public class ThreeDIT {
    private static final String ONLY_3D = "99999/disc.properties:disc.output.2D=N";
    private static final String HAS_3D = "99999/disc.properties:disc.output.3D=Y";

    private static PlayerRun play(String name, String... options) throws Exception {
        String[] all = new String[options.length + 8];
        System.arraycopy(new String[] {"--speed", "4", "--time", "6.5", "--key", "5:ENTER", "--disc-set", HAS_3D},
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

    @Test
    public void twoDAnd3dDiscOnA2dPlayerShowsNothingOf3d() throws Exception {
        PlayerRun run = play("3d-both-2dplayer");
        assertTrue(run.output, run.has("Display3DCapable: false"));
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
