package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Issue 11 job 3: Play, then the green key during the feature adds a bookmark at the media time
 * and shows "bookmark added"; the lists go to <storage>/<org id>/<disc id>.bif under the feature
 * playlist's list id (800 & 63 = 32). A second run on the same storage reads them back and fills
 * the list to its 64: the next add shows the limit prompt.
 */
public class BookmarksIT {
    @Test
    public void bookmarksAreKeptAcrossRunsUpToTheLimit() throws Exception {
        File storage = new File(PlayerRun.ROOT, "target/runs/bookmarks-storage");
        delete(storage);
        storage.mkdirs();
        PlayerRun first = PlayerRun.play("bookmarks-1", "--storage", storage.getPath(), "--time", "12",
                "--speed", "3", "--shot", "11.3", "--key", "7:ENTER,10:GREEN,10.5:GREEN,11:GREEN");
        assertTrue(first.output, first.has("playPlaylistAtMark 800 0 "));
        assertEquals(first.output, 3, first.lines("Bookmark\\.addBookmark \\d+").size());
        BufferedImage added = ImageIO.read(first.shot("shot-11.3"));
        assertEquals(0x808080, added.getRGB(1600, 190) & 0xffffff); // the "bookmark added" panel
        byte[] file = bookmarkFile(storage);
        assertEquals('B', file[0]);
        assertEquals(1, file[3]); // one list
        assertEquals(32, file[4]); // its id
        assertEquals(3, file[5]); // three bookmarks

        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < 62; i++) {
            keys.add(String.format(java.util.Locale.ROOT, "%s%.1f:GREEN", i % 15 == 0 ? "" : ",", 10 + i * 0.1));
        }
        List<String> options = new ArrayList<String>(java.util.Arrays.asList("--storage", storage.getPath(),
                "--time", "18", "--speed", "3", "--shot", "17.5", "--key", "7:ENTER"));
        for (int i = 0; i < keys.size(); i += 15) { // the player takes at most 256 characters an option
            options.add("--key");
            options.add(String.join("", keys.subList(i, Math.min(i + 15, keys.size()))));
        }
        PlayerRun second = PlayerRun.play("bookmarks-2", options.toArray(new String[0]));
        assertTrue(second.output, second.has("bytesToBookmarks Version 32"));
        // 3 read back, 61 added up to 64; the 62nd is refused
        assertEquals(second.output, 64, second.lines("Bookmark\\.addBookmark \\d+").size());
        assertEquals(64, bookmarkFile(storage)[5]);
        BufferedImage limit = ImageIO.read(second.shot("shot-17.5"));
        assertEquals(0x808080, limit.getRGB(700, 500) & 0xffffff); // the limit prompt
    }

    private static byte[] bookmarkFile(File storage) throws Exception {
        File[] found = new File(storage, "7fff4164").listFiles((dir, name) -> name.endsWith(".bif"));
        assertTrue(found != null && found.length == 1);
        return Files.readAllBytes(found[0].toPath());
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
