package unnamed;

/**
 * Command for the play button in EpisodeInfoPage.
 *
 * <p>Closes the page and opens the menu created by the screen's menu device.
 */
final class EpisodeInfoPlayAction implements Action {
	/** The owning EpisodeInfoPage */
	private final EpisodeInfoPage page;

	/**
	 * Creates a new action for the given page.
	 *
	 * @param page the EpisodeInfoPage this action belongs to
	 */
	EpisodeInfoPlayAction(EpisodeInfoPage page) {
		this.page = page;
	}

	/**
	 * Closes the page and opens the created menu.
	 */
	public final void run() {
		// The page closes before the new menu opens; the screen must also implement MenuXlet for
		// the cast below.
		page.onClose();
		BaseMenuScreen owner = EpisodeInfoPage.getEpisode(page);
		((MenuXlet) EpisodeInfoPage.getEpisode(page)).openMenu(owner.menuDevice.getRootMenu());
	}
}
