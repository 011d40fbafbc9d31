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
 * Play, then the green key during the feature adds a bookmark at the media time
 * and shows "bookmark added"; the pop-up bar's Search, Bookmarks lists them, deletes one (yellow)
 * and plays from one (Enter). The lists go to <storage>/<org id>/<disc id>.bif under the feature
 * playlist's list id (800 & 63 = 32). A second run on the same storage reads them back and fills
 * the list to its 64: the next add shows the limit prompt.
 */
public class BookmarksIT {
    @Test
    public void bookmarksAreKeptAcrossRunsUpToTheLimit() throws Exception {
        File storage = new File(PlayerRun.ROOT, "target/runs/bookmarks-storage");
        delete(storage);
        storage.mkdirs();
        PlayerRun first = PlayerRun.play("bookmarks-1", "--storage", storage.getPath(), "--time", "20",
                "--speed", "3", "--shot", "12.8,16.8", "--key", "8:ENTER,10.5:GREEN,11.5:GREEN,12.5:GREEN",
                "--key", "13.5:POPUP,14:RIGHT,14.5:RIGHT,15:ENTER,15.5:RIGHT,16:ENTER,17:RIGHT,17.5:YELLOW,18.5:ENTER");
        assertTrue(first.output, first.has("playPlaylistAtMark 800 0 "));
        List<String> added = first.lines("Bookmark\\.addBookmark \\d+");
        assertEquals(first.output, 3, added.size());
        BufferedImage toast = ImageIO.read(first.shot("shot-12.8"));
        assertEquals(0x808080, toast.getRGB(1600, 190) & 0xffffff); // the "bookmark added" panel
        // Search, Bookmarks: the list box over the timeline; Right, yellow deletes the second, Enter
        // plays from the one shown then, the third
        BufferedImage page = ImageIO.read(first.shot("shot-16.8"));
        assertEquals(0x808080, page.getRGB(960, 700) & 0xffffff);
        String third = added.get(2).trim();
        String ms = third.substring(third.lastIndexOf(' ') + 1);
        assertTrue(first.output, first.has("setMediaTime " + ms + "000000 "));
        byte[] file = bookmarkFile(storage);
        assertEquals('B', file[0]);
        assertEquals(1, file[3]); // one list
        assertEquals(32, file[4]); // its id
        assertEquals(2, file[5]); // two bookmarks left

        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < 63; i++) {
            keys.add(String.format(java.util.Locale.ROOT, "%s%.1f:GREEN", i % 15 == 0 ? "" : ",", 11 + i * 0.1));
        }
        List<String> options = new ArrayList<String>(java.util.Arrays.asList("--storage", storage.getPath(),
                "--time", "18", "--speed", "3", "--shot", "17.8", "--key", "8:ENTER"));
        for (int i = 0; i < keys.size(); i += 15) { // the player takes at most 256 characters an option
            options.add("--key");
            options.add(String.join("", keys.subList(i, Math.min(i + 15, keys.size()))));
        }
        PlayerRun second = PlayerRun.play("bookmarks-2", options.toArray(new String[0]));
        assertTrue(second.output, second.has("bytesToBookmarks Version 32"));
        // 2 read back, 62 added up to 64; the 63rd is refused
        assertEquals(second.output, 64, second.lines("Bookmark\\.addBookmark \\d+").size());
        assertEquals(64, bookmarkFile(storage)[5]);
        BufferedImage limit = ImageIO.read(second.shot("shot-17.8"));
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
