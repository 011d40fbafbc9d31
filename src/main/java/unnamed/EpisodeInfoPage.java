package unnamed;

/**
 * Two-button menu page on a BaseMenuScreen.
 *
 * <ul>
 *   <li>Play button: closes the page and opens a new menu from the menu device</li>
 *   <li>Back button: resets the screen</li>
 * </ul>
 *
 * @see MenuScreen2
 * @see BaseMenuScreen
 */
public final class EpisodeInfoPage extends MenuScreen2 {
	/** The BaseMenuScreen this page belongs to */
	private BaseMenuScreen episode;

	/**
	 * Creates a new EpisodeInfoPage.
	 *
	 * @param parent the parent menu
	 * @param ui the selection model and UI component
	 * @param episode the BaseMenuScreen
	 */
	public EpisodeInfoPage(Menu parent, SelectionModel ui, BaseMenuScreen episode) {
		// The screen is both the superclass host and the screen the actions use; both actions also
		// cast it to MenuXlet.
		super(parent, ui, episode);
		this.episode = episode;
		// This is set after super(), so any index the superclass chose is replaced by 0.
		currentIndex = 0;
	}

	/**
	 * Initializes the two action buttons.
	 */
	protected final void initButtons() {
		getItem(0).setAction(new EpisodeInfoPlayAction(this));
		getItem(1).setAction(new EpisodeInfoBackAction(this));
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param page the episode info page instance
	 * @return the BaseMenuScreen
	 */
	static BaseMenuScreen getEpisode(EpisodeInfoPage page) {
		return page.episode;
	}
}
