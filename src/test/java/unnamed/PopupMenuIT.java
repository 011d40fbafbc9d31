package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * In the feature the POPUP key shows the bar (the root menu attached to the feature)
 * and hides it again; its first button (Top Menu) goes home: title 0, the top menu playlist with its
 * bar, where Play resumes the feature where it was; ROOT_MENU goes home as well.
 */
public class PopupMenuIT {
    @Test
    public void popupTogglesAndGoesHome() throws Exception {
        PlayerRun run = PlayerRun.play("popup-menu", "--time", "24", "--speed", "4", "--key",
                "6:ENTER,9:POPUP,11:POPUP,13:POPUP,14:ENTER,17:ENTER,20:ROOT_MENU", "--shot", "8,10,12,16,22");
        String out = run.output;
        assertEquals(0, bar(run, "shot-8")); // the feature plays without a bar
        assertEquals(0x808080, bar(run, "shot-10")); // POPUP shows it
        assertEquals(0, bar(run, "shot-12")); // POPUP again hides it
        int topMenu = out.indexOf("key ENTER", out.indexOf("key POPUP"));
        int home = out.indexOf("event TITLE 0 ", topMenu);
        assertTrue(out, home > 0 && out.indexOf("event PLAYLIST 20 ", home) > 0);
        assertTrue(out, out.indexOf("Attempting to play a title 0 playlist.", topMenu) > 0);
        assertEquals(0x808080, bar(run, "shot-16")); // the top menu again
        int play = out.indexOf("key ENTER", home);
        int resumed = out.indexOf("playPlaylistAtTime 800 ", play); // Play resumes, not from the start
        assertTrue(out, play > 0 && resumed > 0 && out.indexOf("event PLAYLIST 800 ", resumed) > 0);
        int root = out.indexOf("key ROOT_MENU");
        assertTrue(out, out.indexOf("event TITLE 0 ", root) > 0 && out.indexOf("event PLAYLIST 20 ", root) > 0);
        assertEquals(0x808080, bar(run, "shot-22"));
        assertTrue(out, run.lines("EXCEPTION|Exception(:| in)").isEmpty());
    }

    private static int bar(PlayerRun run, String shot) throws Exception {
        BufferedImage image = ImageIO.read(run.shot(shot));
        return image.getRGB(500, 980) & 0xffffff;
    }
}
