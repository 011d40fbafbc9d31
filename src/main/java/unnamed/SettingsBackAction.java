package unnamed;

/**
 * Back button of SettingsPage; it resets the screen, which must implement MenuXlet.
 */
final class SettingsBackAction implements Action {
	/** The owning SettingsPage */
	private final SettingsPage menu;

	/**
	 * Creates a new action for the given menu.
	 *
	 * @param menu the SettingsPage this action belongs to
	 */
	SettingsBackAction(SettingsPage menu) {
		this.menu = menu;
	}

	/**
	 * Resets the episode screen.
	 */
	public final void run() {
		((MenuXlet) SettingsPage.getEpisode(menu)).resetMenus();
	}
}
