package unnamed;

/**
 * Command for the first button in MovieVersionPage when there are several
 * versions.
 *
 * <p>Switches the host state between 3 and 1, then disables the UI.
 *
 * @see MovieVersionPage
 */
final class MovieVersionFirstAction implements Action {
	/** The owning MovieVersionPage */
	private final MovieVersionPage page;

	/**
	 * Creates a new action for the given dialog.
	 *
	 * @param page the MovieVersionPage
	 */
	MovieVersionFirstAction(MovieVersionPage page) {
		this.page = page;
	}

	/**
	 * Switches the state and disables the UI.
	 */
	public final void run() {
		// This toggles the state: status 3 becomes 1, and any other status becomes 3. The UI is
		// disabled after the switch.
		if(PlayerRegisters.getPlayerState() == 3) {
			PlayerRegisters.setPlayerState(1);
		}
		else {
			PlayerRegisters.setPlayerState(3);
		}
		MovieVersionPage.getBaseHandle4(page).disableUi();
	}
}
