package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * On a UHD disc (BaseMenuScreen.isDiscForceVidity) with the player's SMP export
 * service (scsa.smpx.capability=YES) or disc.force.vidity=Y, the top bar's second button is the
 * digital-copy entry (RootMenu extended layout, UiLaunchAction) and calls the service
 * (BdUtil.invokeSmpExport); without the service the call fails, is logged, and the menu stays. A
 * plain Blu-ray disc keeps the standard layout, whose second button opens Setup. PSR 26 = 3 skips
 * the UHD SDR warning; the top bar shows at ~4 s at speed 4.
 */
public class DigitalCopyIT {
    private static final String[] KEYS = {"--speed", "4", "--time", "8", "--key", "6:RIGHT,6.5:ENTER"};

    @Test
    public void playerServiceIsCalledFromTheDigitalCopyEntry() throws Exception {
        PlayerRun run = play("vidity-smpx", "--smpx", "--disc-set", "99999/disc.properties:disc.format=UHD",
                "--setting", "26=3");
        assertTrue(run.output, run.has("SMPExport: InvokeSMPExport"));
        assertEquals(0, ImageIO.read(run.shot("end")).getRGB(800, 830) & 0xffffff);
    }

    @Test
    public void withoutTheServiceTheErrorIsLoggedAndTheMenuStays() throws Exception {
        PlayerRun run = play("vidity-forced", "--disc-set", "99999/disc.properties:disc.format=UHD",
                "--disc-set", "99999/disc.properties:disc.force.vidity=Y", "--setting", "26=3");
        assertTrue(run.output, run.has("Error when attempting to launch vidity UI"));
        assertFalse(run.output, run.has("SMPExport: InvokeSMPExport"));
        assertEquals(0x808080, ImageIO.read(run.shot("end")).getRGB(500, 980) & 0xffffff);
    }

    @Test
    public void plainBluRayOffersNoDigitalCopy() throws Exception {
        PlayerRun run = play("vidity-none", "--smpx");
        assertFalse(run.output, run.has("SMPExport: InvokeSMPExport"));
        assertFalse(run.output, run.has("vidity UI"));
        // the Setup panel over the second button
        assertEquals(0x808080, ImageIO.read(run.shot("end")).getRGB(800, 830) & 0xffffff);
    }

    private static PlayerRun play(String name, String... options) throws Exception {
        String[] all = new String[KEYS.length + options.length];
        System.arraycopy(KEYS, 0, all, 0, KEYS.length);
        System.arraycopy(options, 0, all, KEYS.length, options.length);
        PlayerRun run = PlayerRun.play(name, all);
        assertTrue(run.output, run.has("event TITLE 0 "));
        return run;
    }
}
