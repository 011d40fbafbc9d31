package unnamed;

import java.awt.event.KeyEvent;

/**
 * Bookmarks page (Search, Bookmarks; the menu device's title list menu): the bookmarks of the
 * menus' feature, one label at a time in the list box with its number, and a marker for each on
 * the timeline below, as the scenes page has the chapters. Left/Right move between them, Enter
 * plays the feature from the shown one, the yellow key deletes it (the panel's Add and Delete
 * labels: green adds, during playback), Down goes back to the Search page. The page listens on
 * the bookmark list while it shows, so a bookmark added or deleted shows at once.
 */
public final class BookmarkListPage extends Menu implements BookmarkListener {
	private final BookmarksMenuGraphics view;
	/** Gives the timeline its feature and scale, and moves the cursor to the shown bookmark. */
	private final KeyNavigationController adapter;
	private final MenuXlet context;
	private Bookmark bookmark;

	public BookmarkListPage(Menu parent, BookmarksMenuGraphics view, MenuXlet context) {
		super(parent, 0);
		this.view = view;
		this.context = context;
		this.adapter = new KeyNavigationController(context, new SpriteTrackController(view, context), 0);
		// the graphics show their panel and its help picture when built; they stay hidden until the
		// page opens, and the help picture, on the host's own plane, then too
		hide();
	}

	private void hide() {
		view.hide(false, selectedIndex);
		view.activeMenu.getHeader().setVisible(false);
	}

	/**
	 * Opens on the first bookmark of the focus feature's list.
	 */
	public final void onIndexChanged(int index) {
		view.refreshSelection();
		adapter.onIndexChanged(index);
		if (bookmark != null && bookmark.listeners != null) {
			bookmark.listeners.remove(this);
		}
		bookmark = BookmarkFactory.getInstance().getBookmark(context.getBookmarkKey());
		bookmark.addListener(this);
		while (!view.getItems().isEmpty()) {
			view.removeItem(0, 0);
		}
		for (int i = 0; i < bookmark.bookmarks.size(); i++) {
			view.insertItem(i, bookmark.bookmarks.valueAt(i), -1);
		}
		loadMarkers();
		selectedIndex = 0;
		showSelected();
		view.show(true, 0);
		view.activeMenu.getHeader().setVisible(false);
	}

	private void loadMarkers() {
		itemCount = bookmark.bookmarks.size();
		adapter.track.clearSprites();
		for (int i = 0; i < itemCount; i++) {
			adapter.track.loadSprite(bookmark.bookmarks.valueAt(i));
		}
	}

	/**
	 * The shown label, its marker highlighted and the cursor on it.
	 */
	private void showSelected() {
		if (itemCount > 0) {
			int time = bookmark.bookmarks.valueAt(selectedIndex);
			view.moveHighlight(itemCount, selectedIndex);
			adapter.selectTrackItem(time);
			adapter.showItem(time);
		}
	}

	protected final void onSelectionChanged(int prevIndex, int index) {
		view.moveHighlight(prevIndex, itemCount);
		showSelected();
	}

	public final void handleKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == 405 && itemCount > 0) {
			bookmark.removeBookmark(bookmark.bookmarks.valueAt(selectedIndex));
			e.consume();
			return;
		}
		super.handleKeyEvent(e);
	}

	protected final void onLeft() {
		view.moveUpHighlight();
		selectPrevious();
	}

	protected final void onRight() {
		view.moveDownHighlight();
		selectNext();
	}

	protected final void onDown() {
		context.openMenu(parent);
	}

	public final void onItemSelected(int index) {
		if (itemCount > 0) {
			context.playFrom(Bookmark.toNanos(bookmark.bookmarks.valueAt(index)));
		}
		context.refresh();
	}

	public final void onAdded(int time, int total, int index) {
		view.moveHighlight(selectedIndex, itemCount);
		view.insertItem(index, time, -1);
		loadMarkers();
		selectedIndex = index;
		showSelected();
	}

	public final void onRemoved(int index, int total) {
		view.removeItem(index, index);
		loadMarkers();
		selectedIndex = Math.min(index, Math.max(total - 1, 0));
		showSelected();
	}

	public final void onClose() {
		hide();
		adapter.onClose();
		if (bookmark != null && bookmark.listeners != null) {
			bookmark.listeners.remove(this);
		}
	}
}
