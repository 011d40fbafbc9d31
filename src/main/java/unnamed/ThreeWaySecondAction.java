package unnamed;

/**
 * Command for the second button in ThreeWayMenuPage.
 *
 * <p>Opens the title list menu of the host screen.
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
	 * Opens the title list menu.
	 */
	public final void run() {
		// This uses the same casts as the first action; here the menu device supplies its title
		// list menu.
		ThreeWayMenuPage owner = this.page;
		((MenuXlet) ThreeWayMenuPage.getFourthHandle(owner)).openMenu(((BaseMenuScreen) ThreeWayMenuPage.getThirdHandle(owner)).menuDevice.getTitleListMenu());
	}
}
