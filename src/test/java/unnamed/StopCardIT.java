package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * A player region the disc excludes, or a parental level below the disc's (13),
 * plays the stop card playlist (600) with its image and goes no further.
 */
public class StopCardIT {
    @Test
    public void excludedRegionShowsTheRegionStopCard() throws Exception {
        assertStopCard(PlayerRun.play("stop-region", "--time", "5", "--speed", "4", "--region", "A",
                "--disc-set", "88888/startup.properties:regions=2"));
    }

    @Test
    public void lowParentalLevelShowsTheParentalStopCard() throws Exception {
        assertStopCard(PlayerRun.play("stop-parental", "--time", "5", "--speed", "4", "--parental", "5"));
    }

    /**
     * A UHD disc has only the parental card, a playlist of its own (HDR with PSR 26 bit 1
     * set: playlist.parental.hdr.id, 602), and goes no further.
     */
    @Test
    public void uhdDiscPlaysItsParentalCardPlaylist() throws Exception {
        PlayerRun run = PlayerRun.play("stop-uhd", "--time", "6", "--speed", "4", "--parental", "3",
                "--setting", "26=3", "--disc-set", "99999/disc.properties:disc.format=UHD");
        assertTrue(run.output, run.has("event PLAYLIST 602 "));
        assertFalse(run.output, run.has("event TITLE 0 "));
        assertFalse(run.output, run.has("OpenSequenceContorller.doInitial"));
        assertFalse(run.output, run.has("PlaylistAtMark -1"));
    }

    private static void assertStopCard(PlayerRun run) throws Exception {
        assertTrue(run.output, run.has("prepareStopCard"));
        assertTrue(run.output, run.has("event PLAYLIST 600 "));
        assertFalse(run.output, run.has("event TITLE 0 "));
        assertFalse(run.output, run.has("OpenSequenceContorller.doInitial"));
        // the placeholder card images are flat grey 0x202020
        assertEquals(0x202020, ImageIO.read(run.shot("end")).getRGB(960, 540) & 0xffffff);
    }
}
