/*
 * Playlist entry that starts its index at mark 0 with itself as listener; when hidden, it selects
 * its next item, so linked items play one after another.
 */
package unnamed;

public class NavItem extends NullPlayerListener {

	public NavItem next;
	public int index;

	public NavItem(int i) {
		this.index = i;
		this.next = null;

	}

	public boolean isCurrent() {
		return (Clock2.getActivePlaylist() == index) && (Clock2.getPlaylistId() == index);
	}

	public void select() {
		Clock2.playPlaylistAtMark(this.index, 0, this);
	}

	public void onHide() {
		if (this.next != null) {
			this.next.select();
		}
	}
}
