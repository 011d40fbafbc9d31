package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class Bookmark {

	/**
	 * Sorted list of bookmark times
	 */
	public SortedIntList bookmarks;

	private static DecimalFormat twoDigits = new DecimalFormat("00");

	int capacity = 255;

	/** Persistence for this particular bookmarklist */
	BookmarkSaver saver;

	/**
	 * Listeners notified when a bookmark is added
	 */
	public ArrayList listeners;

	boolean counted = true;

	/**
	 * Only the first argument limits addBookmark; the second becomes the sorted list's capacity
	 * field.
	 */
	public Bookmark(int bookmarks, int frames) {
		capacity = bookmarks;
		this.bookmarks = new SortedIntList(frames);
	}

	public final void addBookmark(int time) throws BookmarkException {
		if (bookmarks.size() >= capacity) {
			// this list is full
			throw new BookmarkException((byte) 1);
		}
		BookmarkFactory factory = BookmarkFactory.getInstance();
		boolean throwForCounted = false;
		// The total limit applies only when maxTotal exceeds 1; lists with counted false are left
		// out of the sum.
		if (factory.maxTotal > 1) {
			Collection frames = factory.bookmarks.map.values();
			int total = 0;
			for (Iterator it = frames.iterator(); it.hasNext();) {
				Bookmark counter = (Bookmark) it.next();
				if (counter.counted) {
					total += counter.bookmarks.size();
				}
			}
			if (total >= factory.maxTotal) {
				throwForCounted = true;
			}
		}
		if (throwForCounted) {
			// total over all counted lists reached
			throw new BookmarkException((byte) 2);
		}
		Logger.log(2, "Bookmark.addBookmark", time);
		// Listeners get the new size and the index addSorted found; every successful add is saved.
		int r = bookmarks.addSorted(time);
		if (r >= 0) {
			int index = r;
			int count = bookmarks.size();
			if (listeners != null) {
				for (Iterator it = listeners.iterator(); it.hasNext();) {
					BookmarkListener l = (BookmarkListener) it.next();
					l.onAdded(time, count, index);
				}
			}
			save();
		}
	}

	/**
	 * Deletes one bookmark of this time; listeners get its index and the new size, and the lists are
	 * saved. The time must be in the list.
	 */
	public final void removeBookmark(int time) {
		int index = bookmarks.removeSorted(time);
		if (listeners != null) {
			for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext();) {
				((BookmarkListener) it.next()).onRemoved(index, bookmarks.size());
			}
		}
		save();
	}

	public final void addListener(BookmarkListener listener) {
		if (listeners == null) {
			listeners = new ArrayList();
		}
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Milliseconds to hh:mm:ss, e.g. 3723500 gives 01:02:03; hours past 99 print more digits.
	 */
	public static String formatTime(int time) {
		int seconds = time / 1000;
		int s = seconds % 60;
		int m = (seconds % 3600) / 60;
		int h = seconds / 3600;

		StringBuffer sb = new StringBuffer();
		sb.append(twoDigits.format(h)).append(":");
		sb.append(twoDigits.format(m)).append(":");
		sb.append(twoDigits.format(s));
		return sb.toString();
	}

	public static int toMillis(long nanos) {
		return (int) (nanos / 1000000);
	}

	public static long toNanos(int millis) {
		// Widen before multiplying: 3000 ms is 3e9 ns, past int range.
		return (long) millis * 1000000;
	}

	public void save() {
		if (saver != null) {
			saver.save();
		}
	}

}
