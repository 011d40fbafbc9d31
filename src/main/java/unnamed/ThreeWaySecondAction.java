package unnamed;

/**
 * Command for the second button in ThreeWayMenuPage.
 *
 * <p>Opens the timeline menu of the host screen.
 */
final class ThreeWaySecondAction implements Action {
	/** The owning ThreeWayMenuPage */
	private final ThreeWayMenuPage page;

	/**
	 * Creates a new action for the given page.
	 *
	 * @param page the ThreeWayMenuPage this action belongs to
	 */
	ThreeWaySecondAction(ThreeWayMenuPage page) {
		this.page = page;
	}

	/**
	 * Opens the timeline menu.
	 */
	public final void run() {
		// This uses the same casts as the first action; here the menu device supplies its timeline
		// (left) menu, the one with the bookmark markers.
		ThreeWayMenuPage owner = this.page;
		((MenuXlet) ThreeWayMenuPage.getFourthHandle(owner)).openMenu(((BaseMenuScreen) ThreeWayMenuPage.getThirdHandle(owner)).menuDevice.getLeftMenu());
	}
}
