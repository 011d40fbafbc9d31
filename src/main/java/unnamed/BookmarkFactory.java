package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;

/**
 * BookmarkFactory is a singleton class maintaining all instances of Bookmark.
 * BookmarkFactory can be configured by setting public variables before usage
 * 
 * @see Bookmark
 */

public final class BookmarkFactory {

	/**
	 * Created when the class loads; the constructor is private.
	 */
	private static BookmarkFactory instance = new BookmarkFactory();

	public int defaultCapacity = 255;

	/** Number of bookmarks allowed total */
	public int maxTotal = 0;

	/** Persistence strategy for Bookmarks */
	public BookmarkSaver persister;

	/** Codec for encoding and decoding Bookmarks */
	public BookmarkCodec codec;

	/**
	 * All bookmarks, one Bookmark per component
	 */
	BookmarkMap bookmarks;

	/**
	 * File to save and load Bookmarks from
	 */
	public File file;

	/**
	 * This BookmarkFactory is a singleton, clients must use this method to
	 * obtain reference
	 */

	public static BookmarkFactory getInstance() {
		return instance;
	}

	private BookmarkFactory() {
		bookmarks = new BookmarkMap();
	}

	/**
	 * Return a specific Bookmark. If Bookmark does not exist, it is created.
	 * 
	 * @param pid
	 *            Component PID for specific Bookmark
	 * @return The <Bookmark> for passed PID
	 */
	public final Bookmark getBookmark(int pid) {
		Bookmark bookmark;
		// A new list takes defaultCapacity and persister and is registered, so later calls return
		// the same one.
		if (bookmarks.map.containsKey(new Integer(pid))) {
			bookmark = (Bookmark) bookmarks.map.get(new Integer(pid));
		} else {
			bookmark = new Bookmark(defaultCapacity, pid);
			bookmark.saver = persister;
			bookmarks.put(pid, bookmark);
		}
		return bookmark;
	}

	/**
	 * Sets up file, codec and persister on the player's persistent storage, beside the resume file:
	 * <dvb.persistent.root>/<dvb.org.id>/<disc id>.bif. A list holds at most 64 bookmarks, as many
	 * as the file format takes. Then reads the saved bookmarks.
	 */
	public final void open(ApplicationXlet xlet) {
		StringBuffer path = new StringBuffer(System.getProperty("dvb.persistent.root"));
		path.append(File.separator);
		path.append(xlet.getContext().getXletProperty("dvb.org.id"));
		path.append(File.separator);
		path.append(PlatformInfo.getDiscId()).append(".bif");
		file = new File(path.toString());
		defaultCapacity = 64;
		codec = new BookmarkSerializer(defaultCapacity);
		persister = new BookmarkSaver(this);
		read();
	}

	public void read() {
		Logger.log(2, "BookmarkFactory.read");
		try {
			if (file.exists()) {
				FileInputStream fin = new FileInputStream(file);
				try {
					byte[] data = new byte[fin.available()];
					fin.read(data);
					bookmarks = codec.decode(data);
					// Decoded lists get the current persister and defaultCapacity, replacing
					// whatever they held.
					for (Iterator it = bookmarks.map.values().iterator(); it
							.hasNext();) {
						Bookmark b = (Bookmark) it.next();
						b.saver = persister;
						b.capacity = defaultCapacity;
					}
				} finally {
					fin.close();
				}
			} else {
				Logger.log(2, "BookmarkFactory.read File Does Not Exist");
			}
		} catch (Throwable t) {
			// Any read or decode failure deletes the file, so the next start begins empty.
			try {
				file.delete();
				Logger.log(2, "BookmarkFactory.read", t);
			} catch (Throwable e) {
				Logger.log(2, "BookmarkFactory.read", t);
			}
		}
	}

	static void write(BookmarkFactory bf) {
		Logger.log(2, "BookmarkFactory.write");
		// Encoding and mkdirs run outside the try, so their failures reach the caller with the
		// file untouched.
		byte[] data = bf.codec.encode(bf.bookmarks);
		bf.file.getParentFile().mkdirs();
		try {
			FileOutputStream fout = new FileOutputStream(bf.file);
			try {
				fout.write(data);
			} finally {
				fout.close();
			}
		} catch (Throwable t) {
			// A failed write deletes the file rather than leave partial data for read.
			Logger.log(2, "BookmarkFactory.write", t);
			bf.file.delete();
		}
	}
}
