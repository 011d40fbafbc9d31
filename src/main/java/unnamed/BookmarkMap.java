/*
 * Holds one Bookmark per integer key in a TreeMap, ordered by key.
 */
package unnamed;

import java.util.TreeMap;

public final class BookmarkMap {
	public TreeMap map = new TreeMap();

	public final void put(int pid, Bookmark list) {
		map.put(new Integer(pid), list);
	}
}
