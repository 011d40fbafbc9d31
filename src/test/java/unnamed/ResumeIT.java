package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Over runs that share a persistent storage: the feature is played, audio 2 and
 * subtitle 1 chosen in the pop-up's Setup, and ROOT_MENU leaves it at ~8.5 s (program media time;
 * the video runs at speed 4): the title's end saves the resume file. The next start asks Resume
 * (a dialog): Yes continues the feature there with audio 2 and subtitle 1; No rolls back and
 * starts over (warning cards, top menu). After either the feature plays as in a fresh start: POPUP
 * shows the bar, green adds a bookmark, ROOT_MENU goes home. A file from another region,
 * or a damaged one, is not offered.
 */
public class ResumeIT {
    private static File saved;
    private static PlayerRun first;

    @BeforeClass
    public static void leaveTheFeature() throws Exception {
        saved = new File(PlayerRun.ROOT, "target/runs/resume-storage");
        delete(saved);
        saved.mkdirs();
        first = PlayerRun.play("resume-leave", "--storage", saved.getPath(), "--speed", "4", "--time", "17",
                "--key", "6:ENTER,9:POPUP,9.5:RIGHT,10:ENTER,10.5:ENTER,11:RIGHT,11.5:ENTER",
                "--key", "12.5:RIGHT,13:ENTER,13.5:RIGHT,14:ENTER,14.5:RIGHT,15:ENTER,16:ROOT_MENU");
    }

    @Test
    public void leavingTheFeatureSavesTheResumeFile() throws Exception {
        assertTrue(first.output, first.has("event AUDIO_STREAM 2 "));
        assertTrue(first.output, first.has("event PG_TEXTST_STREAM 1 "));
        assertTrue(first.output, first.output.lastIndexOf("ResumeData.persistInfoToFile - Finished")
                > first.output.indexOf("key ROOT_MENU"));
        assertTrue(new File(saved, "7fff4164/52697365206f662074686520506f7461.rif").isFile());
    }

    @Test
    public void yesContinuesTheFeatureWithItsStreams() throws Exception {
        PlayerRun run = again("resume-yes", "--time", "11", "--shot", "3.5,5.5,6.8", "--key",
                "4:ENTER,6:POPUP,7:GREEN,9:ROOT_MENU");
        String feature = run.lines("event PLAYLIST 800 ").get(0);
        double media = Double.parseDouble(feature.substring(feature.indexOf("media ") + 6).trim());
        assertTrue(feature, media > 7.5 && media < 9.6);
        String after = run.output.substring(run.output.indexOf(feature));
        assertTrue(after, after.contains("event AUDIO_STREAM 2 "));
        assertTrue(after, after.contains("event PG_TEXTST_STREAM 1 "));
        assertTrue(run.output, run.has("resumePlaylist  true"));
        // the dialog's title bar shows before Enter and is gone after it
        assertEquals(0x808080, ImageIO.read(run.shot("shot-3.5")).getRGB(960, 518) & 0xffffff);
        assertEquals(0, ImageIO.read(run.shot("shot-5.5")).getRGB(960, 518) & 0xffffff);
        // then the feature is as in a fresh play: the pop-up bar, a bookmark, and home on ROOT_MENU
        assertEquals(0x808080, ImageIO.read(run.shot("shot-6.8")).getRGB(500, 980) & 0xffffff);
        assertTrue(run.output, run.output.indexOf("Bookmark.addBookmark", run.output.indexOf("key GREEN")) > 0);
        int root = run.output.indexOf("key ROOT_MENU");
        int home = run.output.indexOf("event TITLE 0 ", root);
        assertTrue(run.output, home > 0 && run.output.indexOf("event PLAYLIST 20 ", home) > 0);
        assertEquals(0x808080, ImageIO.read(run.shot("end")).getRGB(500, 980) & 0xffffff);
        assertTrue(run.output, run.lines("EXCEPTION|Exception(:| in)").isEmpty());
    }

    @Test
    public void noStartsOver() throws Exception {
        PlayerRun run = again("resume-no", "--time", "13.5", "--shot", "12.8", "--key", "4:RIGHT,4.5:ENTER,9:ENTER,12:POPUP");
        assertTrue(run.output, run.has("resumePlaylist  false"));
        String after = run.output.substring(run.output.indexOf("resumePlaylist  false"));
        assertTrue(after, after.contains("event PLAYLIST 131 "));
        assertTrue(after, after.indexOf("event PLAYLIST 20 ") > after.indexOf("event TITLE 0 "));
        assertFalse(after, after.contains("persistInfoToFile"));
        // Play on the top menu starts the feature, where POPUP shows the bar
        int play = after.indexOf("key ENTER");
        assertTrue(after, play > 0 && after.indexOf("event PLAYLIST 800 ", play) > 0);
        assertEquals(0x808080, ImageIO.read(run.shot("shot-12.8")).getRGB(500, 980) & 0xffffff);
        assertTrue(run.output, run.lines("EXCEPTION|Exception(:| in)").isEmpty());
    }

    @Test
    public void aFileFromAnotherRegionIsNotOffered() throws Exception {
        PlayerRun run = again("resume-region", "--region", "B");
        assertTrue(run.output, run.has("checkRegionMenuCountryCodes Does Not Match"));
        assertFalse(run.output, run.has("Show Resume Card"));
    }

    @Test
    public void aDamagedFileIsNotOfferedAndRemoved() throws Exception {
        File storage = copy("resume-damaged");
        File rif = new File(storage, "7fff4164/52697365206f662074686520506f7461.rif");
        byte[] junk = new byte[64];
        Arrays.fill(junk, (byte) 0xff);
        Files.write(rif.toPath(), junk);
        PlayerRun run = PlayerRun.play("resume-damaged", "--storage", storage.getPath(), "--speed", "4", "--time", "3");
        // it fails to load (a value out of range), and the code deletes it
        assertTrue(run.output, run.has("FirstPlayState:[handleOneTitle] - jumping to title 0"));
        assertFalse(run.output, run.has("hasValidResume"));
        assertFalse(run.output, run.has("Show Resume Card"));
        assertFalse(rif.exists());
    }

    /** A run from a copy of the saved storage; the options after the defaults override them. */
    private static PlayerRun again(String name, String... options) throws Exception {
        File storage = copy(name);
        String[] all = new String[options.length + 6];
        System.arraycopy(new String[] {"--storage", storage.getPath(), "--speed", "4", "--time", "6"}, 0, all, 0, 6);
        System.arraycopy(options, 0, all, 6, options.length);
        return PlayerRun.play(name, all);
    }

    private static File copy(String name) throws IOException {
        File to = new File(PlayerRun.ROOT, "target/runs/" + name + "-storage");
        delete(to);
        Path from = saved.toPath();
        try (Stream<Path> paths = Files.walk(from)) {
            List<Path> all = paths.collect(Collectors.toList());
            for (Path p : all) {
                Files.copy(p, to.toPath().resolve(from.relativize(p)), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
