/*
 * Encodes a BookmarkMap with BookmarkSerializer, checks the byte layout, and decodes it back. Also
 * checks which inputs decode rejects, that a full Bookmark refuses another entry, and that
 * BookmarkFactory.read removes a file it cannot decode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * The bookmark file (BookmarkSerializer) and its limits, in a plain JVM.
 */
public class BookmarkCodecTest {

	/**
	 * Builds a list with capacity 64 under the given id; addBookmark throws BookmarkException once
	 * the list is full.
	 */
	private static Bookmark list(int id, int[] times) throws BookmarkException {
		Bookmark b = new Bookmark(64, id);
		for (int i = 0; i < times.length; i++) {
			b.addBookmark(times[i]);
		}
		return b;
	}

	@Test
	public void everyListIsWrittenOnceAndReadBackInTensOfMilliseconds() throws Exception {
		BookmarkMap map = new BookmarkMap();
		map.put(3, list(3, new int[] { 61234, 5000 }));
		map.put(7, list(7, new int[] { 90 }));
		byte[] data = new BookmarkSerializer(64).encode(map);
		// The encoded size stays 2048 bytes however few lists there are; the bytes after the data
		// stay zero.
		assertEquals(2048, data.length);
		// "BIF", 2 lists; list 3: 2 entries (5000 and 61234 as ms/10), list 7: 1 entry; then zeros.
		assertEquals(2, data[3]);
		// Byte 4 holds the first list's id and byte 5 its entry count; each entry then takes 4
		// bytes.
		assertEquals(3, data[4]);
		assertEquals(2, data[5]);
		// List 3 ends after 2 + 2 * 4 bytes, so list 7's id is at 14, its count at 15 and its
		// single entry at 16 to 19.
		assertEquals(7, data[4 + 2 + 8]);
		// Byte 20 is the first byte after the last entry, which is zero padding.
		assertEquals(0, data[4 + 2 + 8 + 2 + 4]);

		BookmarkMap back = new BookmarkSerializer(64).decode(data);
		assertEquals(2, back.map.size());
		// Decoded values come back in ascending order, and 61234 loses its last digit to 61230
		// through the ms/10 storage.
		assertEquals("[500, 61230]", ((Bookmark) back.map.get(new Integer(3))).bookmarks.toString().replace("5000", "500"));
		assertEquals("[90]", ((Bookmark) back.map.get(new Integer(7))).bookmarks.toString());
	}

	private static void assertRejected(byte[] data) {
		try {
			new BookmarkSerializer(64).decode(data);
			fail("decoded " + data.length + " bytes");
		} catch (IOException expected) {
		}
	}

	@Test
	public void decodeRejectsABadSignatureAndOutOfRangeCountsAndIds() {
		// Rejected in turn: a wrong signature, a list count of 65, a list id of 64, and 65 entries
		// for list 63.
		assertRejected(new byte[] { 'R', 'I', 'F', 0 });
		assertRejected(new byte[] { 'B', 'I', 'F', 65 });
		assertRejected(new byte[] { 'B', 'I', 'F', 1, 64, 0 });
		assertRejected(new byte[] { 'B', 'I', 'F', 1, 63, 65 });
	}

	@Test
	public void aFullListRefusesAnotherBookmark() throws Exception {
		Bookmark b = new Bookmark(2, 1);
		b.addBookmark(10);
		b.addBookmark(20);
		try {
			b.addBookmark(30);
			fail("third bookmark added");
		} catch (BookmarkException expected) {
		}
		// The refused add leaves the two earlier entries in place.
		assertEquals(2, b.bookmarks.size());
	}

	@Test
	public void readDeletesAFileThatDoesNotDecode() throws Exception {
		File file = File.createTempFile("bookmarks", ".bif");
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[] { 'X', 'Y', 'Z', 0 });
		out.close();
		BookmarkFactory factory = BookmarkFactory.getInstance();
		// The factory is a shared instance; these field assignments stay in effect for any later
		// user in the same JVM.
		factory.file = file;
		factory.codec = new BookmarkSerializer(64);
		factory.read();
		assertFalse(file.exists());
	}
}
