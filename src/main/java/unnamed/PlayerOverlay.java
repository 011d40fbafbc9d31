package unnamed;

import java.awt.event.KeyEvent;

/**
 * Two-item overlay menu for resuming playback.
 *
 * <p>Selecting the first item resumes the playlist with {@code true},
 * the second with {@code false}.
 *
 * @see ResumeController
 */
public final class PlayerOverlay extends Menu {
	/** Screen layer for visibility control */
	private ScreenLayer layer;
	/** Sprite rendering frames */
	private FrameSet[] frames;
	/** Menu host interface */
	private MenuXlet host;

	/**
	 * Constructs a new overlay menu.
	 *
	 * @param layer screen layer for visibility control
	 * @param host menu host interface
	 */
	public PlayerOverlay(ScreenLayer layer, MenuXlet host) {
		// There is no parent menu and exactly two items; frames must hold at least two entries,
		// indexed by item.
		super(null, 2);
		this.layer = layer;
		this.host = host;

		// The layer doubles as the config source that supplies the renderers.
		ConfigSource view = this.layer;
		host.getClass();
		frames = view.getRenderers();
		this.layer.getPrimaryPlane().showChildren();
	}

	/**
	 * Handles key events and consumes them to prevent propagation.
	 *
	 * @param e a KeyEvent
	 */
	public final void handleKeyEvent(KeyEvent e) {
		super.handleKeyEvent(e);
		// The event is consumed even if the superclass ignored it, so no key leaves the overlay.
		e.consume();
	}

	/**
	 * Handles left arrow key (move to previous item).
	 */
	protected final void onLeft() {
		selectPrevious();
	}

	/**
	 * Handles right arrow key (move to next item).
	 */
	protected final void onRight() {
		selectNext();
	}

	/**
	 * Handles down arrow key (move to next item).
	 */
	protected final void onDown() {
		selectNext();
	}

	/**
	 * Handles up arrow key (move to previous item).
	 */
	protected final void onUp() {
		selectPrevious();
	}

	/**
	 * If the item has three frames, shows frame 2, starts the controller
	 * and waits 75 ms.
	 *
	 * @param item index of selected item
	 */
	public final void onActivate(int item) {
		// Items whose frame set does not have exactly three frames do nothing on activation.
		if(frames[item].getFrameCount() == 3) {
			frames[item].showFrame(2);
			MenuXlet host = this.host;
			host.refresh();
			// This blocks the calling thread for 75 ms while frame 2 is shown.
			HaviScreen.sleep(0x4bL);
		}
	}

 	/**
 	 * Resumes the playlist; item 0 passes true, any other item false.
 	 *
	 * @param item index of selected item
	 */
	public final void onItemSelected(int item) {
		ResumeController.resumePlaylist(item == 0);
	}

	/**
	 * Updates the frames of the previous and current selection.
	 *
	 * @param prev previous selection index
	 * @param curr current selection index
	 */
	protected final void onSelectionChanged(int prev, int curr) {
		// Frame 0 marks an unselected item and frame 1 the selected one; frame 2 is only shown on
		// activation.
		frames[prev].showFrame(0);
		frames[curr].showFrame(1);
	}

	/**
	 * Shows the overlay and selects the first item.
	 *
	 * @param index menu index
	 */
	public final void onIndexChanged(int index) {
		// The index argument is ignored, so each opening restarts at item 0.
		applyState(true);
		setSelectedIndex(0);
	}

	/**
	 * Hides the overlay.
	 */
	public final void onClose() {
		applyState(false);
	}

	/**
	 * Sets overlay visibility.
	 *
	 * @param visible true to show, false to hide
	 */
	private void applyState(boolean visible) {
		layer.getPrimaryPlane().setVisible(visible);
	}
}
