package unnamed;

import java.awt.event.KeyEvent;
import java.util.Arrays;

/**
 * Chapter selection menu.
 *
 * <p>The menu operates in two modes:
 * <ul>
 *   <li>List mode: the page itself handles navigation</li>
 *   <li>Adapter mode: key events go to the {@code KeyNavigationController}</li>
 * </ul>
 * </p>
 */
public final class ChapterSelectPage extends Menu implements SelectionListener {
	/** Navigation controller for the chapter track */
	KeyNavigationController adapter;
	/** Whether the page itself has focus */
	private boolean listMode = true;
	/** Playback controller */
	private PlaybackController2 navigator;
	/** Sorted array of chapter start times */
	private int[] chapterStarts;
	/** Host XLET for menu management */
	private MenuXlet context;
	/** How long the side arrows stay lit, in ms */
	private int searchOffset = 0xa7;

	/**
	 * Initializes the chapter select menu with its adapter and listener.
	 *
	 * @param parent the parent menu
	 * @param navigator the playback controller
	 * @param context the menu host component
	 */
	public ChapterSelectPage(Menu parent, PlaybackController2 navigator, MenuXlet context) {
		// The layout's item count is replaced by the number of chapter starts in onIndexChanged.
		super(parent, navigator.getItems().size());

		((MenuXlet) context).getClass();
		KeyNavigationController adapter = new ChapterSelectListener(this, context, new SpriteTrackController(navigator, context), 0);

		this.adapter = adapter;
		this.adapter.listener = this;

		this.navigator = navigator;
		this.context = context;
	}

	/**
	 * Loads the chapter start times and selects the chapter of the current
	 * playback position.
	 */
	public final void onIndexChanged(int index) {
		long position;
		
		// Every opening starts in list mode, with the navigator reset and the adapter at position
		// 0.
		listMode = true;
		navigator.toggleTrack();
		adapter.onIndexChanged(index);
		adapter.showItem(0);
		
		PlaybackItem item = adapter.currentItem;
		position = 0L;
		if(item != null) {
			// The timestamps must be sorted ascending, because both chapter lookups use binary
			// search.
			chapterStarts = TimedPlayback.toIntArray(adapter.currentItem.params.timestamps);
			int starts[] = chapterStarts;
			SpriteTrackController sprites = adapter.track;
			sprites.clearSprites();
			// The loop starts at 1, so every chapter start except the first gets a sprite.
			for(int i = 1; i < starts.length; i++)
				sprites.loadSprite(starts[i]);

			itemCount = chapterStarts.length;
			// The current item uses the live clock. Otherwise the stored position applies only if
			// the limit register equals this item's slot, and negative values become 0.
			if(item.isCurrent()) {
				position = Clock2.getMediaTime();
			} else {
				position = PlayerStateProvider.getInstance().getLimit() != item.slot ? 0L : PlayerStateProvider.getInstance().getPosition();
				position = position < 0L ? 0L : position;
			}
		}

		// With no track, position stays 0 and chapterStarts keeps its earlier contents.
		int millis = Bookmark.toMillis(position);
		int chapterIndex = findChapterIndex(millis);
		setSelectedIndex(chapterIndex);
		adapter.selectTrackItem(findChapterStart(millis));
		navigator.show(true, getSelectedIndex());
	}

	/**
	 * Finds the start time of the chapter containing the given time.
	 *
	 * <p>Searches for the time plus 42 and takes the last start at or
	 * before it.</p>
	 *
	 * @param timeInMillis the target position
	 * @return the start time of the chapter
	 */
	int findChapterStart(int timeInMillis) {
		int i;
		// A time up to 42 ms before a chapter start counts as that chapter. With starts {0,
		// 300, 600}, 270 searches for 312 and misses with insertion point 2, so i = 1 (start 300);
		// 250 gives i = 0.
		if((i = Arrays.binarySearch(chapterStarts, timeInMillis + 0x2a)) < 0)
			i = -i - 2;
		// A time before the first start yields -1 and is clamped to 0. chapterStarts must be
		// non-empty, or the read below throws.
		if(i < 0)
			i = 0;
		timeInMillis = chapterStarts[i];
		return timeInMillis;
	}

	/**
	 * Updates the navigator and the adapter when the selection moves.
	 *
	 * @param prevIndex the previously selected index
	 * @param index the newly selected index
	 */
	protected final void onSelectionChanged(int prevIndex, int index) {
		navigator.moveHighlight(prevIndex, index);
		adapter.showItem(chapterStarts[index]);
	}

	/**
	 * Closes the menu, keeping the focus state.
	 */
	public final void onClose() {
		navigator.hide(true, getSelectedIndex());
		adapter.onClose();
	}

	/**
	 * Closes the menu, clears the focus state and closes the parent subtree.
	 */
	public final void closeSubtree() {
		navigator.hide(false, getSelectedIndex());
		adapter.onClose();
		if(parent != null)
			parent.closeSubtree();
	}

	/**
	 * Processes keyboard input.
	 *
	 * <p>In list mode, all events go to the superclass. Otherwise:
	 * <ul>
	 *   <li>Up: shows the selected chapter and returns focus to the list</li>
	 *   <li>Down: opens the parent menu</li>
	 *   <li>Enter: handled by the superclass</li>
	 *   <li>Other keys: passed to the adapter</li>
	 * </ul>
	 * </p>
	 *
	 * @param e the key event to process
	 */
	public final void handleKeyEvent(KeyEvent e) {
		if(listMode) {
			super.handleKeyEvent(e);
			return;
		}
		int keyCode = e.getKeyCode();
		// 38, 40 and 10 are KeyEvent.VK_UP, VK_DOWN and VK_ENTER.
		if(keyCode == 38) {
			// Up in adapter mode moves the track back to the selected chapter's start before the
			// list regains focus.
			adapter.showItem(chapterStarts[getSelectedIndex()]);
			onGainFocus(0, 0);
			return;
		}
		if(keyCode == 40) {
			((MenuXlet) context).openMenu(parent);
			return;
		}
		if(keyCode == 10) {
			super.handleKeyEvent(e);
			return;
		} else {
			adapter.handleKeyEvent(e);
			return;
		}
	}

	/**
	 * In list mode, briefly shows the display plane while the player plays.
	 *
	 * @param keyCode the activated item
	 */
	public final void onActivate(int keyCode) {
		if(listMode) {
			PlaybackController2 controller;
			(controller = navigator).display.getPrimaryPlane().setVisible(true);
			((MenuXlet) context).refresh();
			// This blocks the calling thread for 200 ms while the display plane is visible.
			HaviScreen.sleep(200L);
			controller.display.getPrimaryPlane().setVisible(false);
		}
	}

	/**
	 * Passes the selection to the host, or opens the adapter's menu when
	 * not in list mode, then refreshes the view.
	 */
	public final void onItemSelected(int keyCode) {
		// The list index is doubled before it reaches the host: index 3 sends 6.
		if(listMode) {
			((MenuXlet) context).setSelection(keyCode << 1);
		} else {
			((MenuXlet) context).playFrom(adapter.selectedTimeNanos());
		}
		((MenuXlet) context).refresh();
	}

	/**
	 * Gives focus to the list.
	 *
	 * @param keyCode first index
	 * @param scanCode second index
	 */
	public final void onGainFocus(int keyCode, int scanCode) {
		super.onGainFocus(keyCode, scanCode);
		navigator.activate(0);
		adapter.onLoseFocus();
		listMode = true;
	}

	/**
	 * Takes focus from the list.
	 */
	public final void onLoseFocus() {
		navigator.deactivate(0);
		super.onLoseFocus();
		listMode = false;
	}

	/**
	 * Stores the index of the chapter containing the given time and passes
	 * it to the navigator.
	 *
	 * @param index the time
	 */
	public final void onSelected(int index) {
		// The argument is a time; target receives the index of the chapter that contains it.
		target = findChapterIndex(index);
		navigator.setSpeed(target);
	}

	/**
	 * Passes key release events to the adapter.
	 *
	 * @param e the key event
	 */
	public final void handleKeyReleased(KeyEvent e) {
		adapter.handleKeyReleased(e);
	}

	/**
	 * Lights the right arrow, if any, and selects the next item.
	 */
	protected final void onRight()
	{
		if(navigator.getSecondaryButton() != null)
			navigator.getSecondaryButton().highlight(context, searchOffset);
		selectNext();
	}

	/**
	 * Lights the left arrow, if any, and selects the previous item.
	 */
	protected final void onLeft()
	{
		if(navigator.getPrimaryButton() != null)
			navigator.getPrimaryButton().highlight(context, searchOffset);
		selectPrevious();
	}

	/**
	 * Returns focus to the list, or moves left when already in list mode.
	 */
	protected final void onUp()
	{
		if(!listMode) {
			onGainFocus(0, 0);
			return;
		} else {
			// In list mode Up behaves like Left, including the left arrow.
			onLeft();
			return;
		}
	}

	/**
	 * In list mode, moves focus to the adapter.
	 */
	protected final void onDown()
	{
		if(listMode) {
			// Focus leaves the list before the adapter takes it.
			onLoseFocus();
			adapter.onGainFocus(0, 0);
		}
	}

	/**
	 * Finds the index of the chapter containing the given time.
	 *
	 * <p>Searches for the time plus 42 and takes the last start at or
	 * before it.</p>
	 *
	 * @param timeInMillis the target position
	 * @return the chapter index (0-based)
	 */
	private int findChapterIndex(int timeInMillis) {
		int i;
		// This uses the same 42 ms tolerance as findChapterStart but returns the index instead
		// of the start time.
		if((i = Arrays.binarySearch(chapterStarts, timeInMillis + 0x2a)) < 0)
			i = -i - 2;
		if(i < 0)
			i = 0;
		return i;
	}
}
