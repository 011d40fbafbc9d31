package unnamed;

/**
 * Two-button menu page for applying settings.
 *
 * <ul>
 *   <li>Apply button: passes the panel's settings to the controller</li>
 *   <li>Back button: resets the screen</li>
 * </ul>
 *
 * @see MenuScreen2
 * @see BaseMenuScreen
 */
public final class SettingsPage extends MenuScreen2 {
	/** The BaseMenuScreen this page belongs to */
	private BaseMenuScreen episode;

	/** The settings panel */
	private SettingsPanel settings;

	/**
	 * Creates a new SettingsPage.
	 *
	 * @param menu the parent menu
	 * @param settings the settings panel
	 * @param episode the BaseMenuScreen
	 */
	public SettingsPage(Menu menu, SettingsPanel settings, BaseMenuScreen episode) {
		super(menu, settings, episode);
		this.episode = episode;
		this.settings = settings;
		// This replaces any index the superclass constructor set.
		currentIndex = 0;
	}

	/**
	 * Enables the playback and subtitle parts of the player state after the
	 * default handling.
	 */
	public final void onIndexChanged(int index) {
		super.onIndexChanged(index);
		// This runs after the superclass, so playback and subtitles end up enabled whatever the
		// superclass did.
		settings.getPlayerState().getFocusItem().setEnabled2(true);
		settings.getPlayerState().getFocusItem().setEnabled(true);
	}

	/**
	 * Called when this menu is opened from a parent.
	 */
	public final void onOpenFromParent(Menu parent, int item) {
		super.onOpenFromParent(parent, item);
		// Opening from a parent also runs the enabling above, with the item as the index.
		onIndexChanged(item);
	}

	/**
	 * Initializes the two action buttons.
	 */
	protected final void initButtons() {
		getItem(0).setAction(new SettingsApplyAction(this));
		getItem(1).setAction(new SettingsBackAction(this));
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param menu the menu instance
	 * @return the settings panel
	 */
	static SettingsPanel getSettings(SettingsPage menu) {
		return menu.settings;
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param menu the menu instance
	 * @return the BaseMenuScreen
	 */
	static BaseMenuScreen getEpisode(SettingsPage menu) {
		return menu.episode;
	}
}
