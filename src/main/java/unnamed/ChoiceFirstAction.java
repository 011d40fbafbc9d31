package unnamed;

/**
 * Command for selecting the first choice option.
 *
 * <p>Sets the player state to 2 and disables the UI.
 *
 * @see ChoicePage
 */
final class ChoiceFirstAction implements Action {
	private final ChoicePage page;

	/**
	 * Creates a new action for the given choice page.
	 *
	 * @param page the choice page this action belongs to
	 */
	ChoiceFirstAction(ChoicePage page) {
		this.page = page;
	}

	/**
	 * Sets player state to 2 and disables the UI.
	 */
	public final void run() {
		// The state is written before the UI is disabled; the second button writes 3 instead.
		PlayerRegisters.setPlayerState(2);
		ChoicePage page = this.page;
		ChoicePage.getPrimaryHandle(page).disableUi();
	}
}
