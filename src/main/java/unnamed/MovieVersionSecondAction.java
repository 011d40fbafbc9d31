package unnamed;

/**
 * Command for the second button in MovieVersionPage.
 *
 * <p>Opens the primary menu of the host screen.
 *
 * @see MovieVersionPage
 */
final class MovieVersionSecondAction implements Action {
	/** The owning MovieVersionPage */
	private final MovieVersionPage page;

	/**
	 * Creates a new action for the given dialog.
	 *
	 * @param page the MovieVersionPage
	 */
	MovieVersionSecondAction(MovieVersionPage page) {
		this.page = page;
	}

	/**
	 * Opens the primary menu.
	 */
	public final void run() {
		// The host must be both a MenuXlet and a BaseMenuScreen for the casts below.
		MovieVersionPage page = this.page;
		((MenuXlet) MovieVersionPage.getWrappedHandle2(page)).openMenu(((BaseMenuScreen)MovieVersionPage.getWrappedHandle1(page)).menuDevice.getPrimaryMenu());
	}
}
