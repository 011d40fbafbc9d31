/*
 * Callbacks on bookmark changes, given the affected index and the list size.
 */
package unnamed;

public interface BookmarkListener {
	public void onAdded(int time, int total, int frame);

	public void onRemoved(int frame, int total);
}
