package unnamed;

/**
 * Command for selecting the second choice option.
 *
 * <p>Sets the player state to 3 and disables the UI.
 *
 * @see ChoicePage
 */
final class ChoiceSecondAction implements Action {
	private final ChoicePage page;

	/**
	 * Creates a new action for the given choice page.
	 *
	 * @param page the choice page this action belongs to
	 */
	ChoiceSecondAction(ChoicePage page) {
		this.page = page;
	}

	/**
	 * Sets player state to 3 and disables the UI.
	 */
	public final void run() {
		// The state is written before the UI is disabled; the first button writes 2 instead.
		PlayerRegisters.setPlayerState(3);
		ChoicePage page = this.page;
		ChoicePage.getSecondaryHandle(page).disableUi();
	}
}
