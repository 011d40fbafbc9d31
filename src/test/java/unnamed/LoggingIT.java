/*
 * Runs the player three times, each time overriding one key of logger.properties through
 * --disc-set, and checks that sink from outside the program. The sysout run checks the captured
 * output, the display run counts bright pixels in the final screenshot, and the file run reads a
 * log file under the run's cache directory. Each run also checks that the disc got far enough to
 * produce logged work, either the playlist 20 event or the logged playback calls.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * logger.properties switches the sinks. With sysout off no program line reaches
 * the player's output; with file logging the lines go to logger.log under
 * binding-unit root/certificate id/disc id; with display logging they are drawn on screen.
 */
public class LoggingIT {
    @Test
    public void sysoutSwitchedOff() throws Exception {
        PlayerRun run = PlayerRun.play("log-sysout", "--time", "6", "--speed", "4",
                "--disc-set", "88888/logger.properties:sysout.logging=0");
        // The program still reports logging as on, so the missing sink lines below come from the
        // sysout switch alone.
        assertTrue(run.output, run.has("-----Logging on true"));
        // lines() matches the text anywhere in each output line, so an empty list means no line
        // mentions the sink.
        assertTrue(run.output, run.lines("SysoutSink").isEmpty());
        assertTrue(run.output, run.has("event PLAYLIST 20 "));
    }

    @Test
    public void displayLogging() throws Exception {
        PlayerRun run = PlayerRun.play("log-display", "--time", "6", "--speed", "4",
                "--disc-set", "88888/logger.properties:display.logging=1");
        BufferedImage shot = ImageIO.read(run.shot("end"));
        // Counts every second pixel in x 40..998 and y 40..898, 480 × 430 = 206,400 samples, whose
        // low byte (blue) is above 200; more than 1000 means white text covers about half a
        // percent of the area.
        int lit = 0;
        for (int y = 40; y < 900; y += 2) {
            for (int x = 40; x < 1000; x += 2) {
                lit += (shot.getRGB(x, y) & 0xff) > 200 ? 1 : 0;
            }
        }
        assertTrue("white log text over the video: " + lit, lit > 1000);
        assertTrue(run.output, run.has("event PLAYLIST 20 "));
    }

    @Test
    public void fileLogging() throws Exception {
        File cache = new File(PlayerRun.ROOT, "target/runs/log-file-cache");
        // The two directory levels are the certificate id and disc id folders of the built disc,
        // so this path is fixed for every run.
        File log = new File(cache, "7fff4164/52697365206f662074686520506f7461/logger.log");
        // Removes any log left by an earlier run, so isFile below proves this run wrote it.
        log.delete();
        PlayerRun run = PlayerRun.play("log-file", "--time", "6", "--speed", "4", "--cache", cache.getPath(),
                "--disc-set", "88888/logger.properties:file.logging=1");
        assertTrue(run.output, log.isFile());
        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        assertTrue(text, text.contains("playPlaylistAtMark 12 0"));
        assertTrue(text, text.contains("titleStarted 0"));
    }
}
