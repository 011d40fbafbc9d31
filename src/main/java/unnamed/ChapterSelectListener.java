package unnamed;

/**
 * Navigation controller that keeps the track selection on chapter starts.
 */
final class ChapterSelectListener extends KeyNavigationController {
	/** The owning ChapterSelectPage */
	private final ChapterSelectPage owner;

	/**
	 * Creates a new listener for the given owner page.
	 *
	 * @param owner the ChapterSelectPage that owns this listener
	 * @param host the XLET host
	 * @param view the sprite track controller
	 * @param flags unused; the superclass always receives 0
	 */
	ChapterSelectListener(ChapterSelectPage owner, MenuXlet host, SpriteTrackController view, int flags) {
		super(host, view, 0);
		this.owner = owner;
	}

	/**
	 * Selects the start of the chapter containing the new position.
	 *
	 * @param index the new track position
	 */
	public final void onFrame(int index) {
		super.onFrame(index);
		ChapterSelectPage page = owner;
		// The selection snaps to the start of the chapter containing the new position, with the
		// page's 42-second tolerance; page.adapter is normally this listener.
		page.adapter.selectTrackItem(page.findChapterStart(index));
	}
}
