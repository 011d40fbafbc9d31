package unnamed;

/**
 * Apply button of SettingsPage; the settings are read when it runs, not when it is created.
 */
final class SettingsApplyAction implements Action {
	/** The owning SettingsPage */
	private final SettingsPage menu;

	/**
	 * Creates a new action for the given menu.
	 *
	 * @param menu the SettingsPage this action belongs to
	 */
	SettingsApplyAction(SettingsPage menu) {
		this.menu = menu;
	}

	/**
	 * Passes the panel's settings to the host controller.
	 */
	public final void run() {
		((MenuXlet) SettingsPage.getEpisode(menu)).getController().getFocusItem().applyValue(SettingsPage.getSettings(menu).getSettings());
	}
}
