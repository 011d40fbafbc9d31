package unnamed;

/**
 * Command for the back button in EpisodeInfoPage.
 *
 * <p>Resets the screen.
 */
final class EpisodeInfoBackAction implements Action {
	/** The owning EpisodeInfoPage */
	private final EpisodeInfoPage page;

	/**
	 * Creates a new action for the given page.
	 *
	 * @param page the EpisodeInfoPage this action belongs to
	 */
	EpisodeInfoBackAction(EpisodeInfoPage page) {
		// The page's screen must implement MenuXlet, because run casts it in order to reset it.
		this.page = page;
	}

	/**
	 * Resets the episode screen.
	 */
	public final void run() {
		((MenuXlet) EpisodeInfoPage.getEpisode(page)).resetMenus();
	}
}
