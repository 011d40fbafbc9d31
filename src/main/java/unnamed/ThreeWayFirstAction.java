package unnamed;

/**
 * Command for the first button in ThreeWayMenuPage.
 *
 * <p>Opens the title menu of the host screen.
 */
final class ThreeWayFirstAction implements Action {
	/** The owning ThreeWayMenuPage */
	private final ThreeWayMenuPage page;

	/**
	 * Creates a new action for the given page.
	 *
	 * @param page the ThreeWayMenuPage this action belongs to
	 */
	ThreeWayFirstAction(ThreeWayMenuPage page) {
		this.page = page;
	}

	/**
	 * Opens the title menu.
	 */
	public final void run() {
		// The host must be both a MenuXlet and a BaseMenuScreen, or one of the casts throws
		// ClassCastException.
		ThreeWayMenuPage owner = this.page;
		((MenuXlet) ThreeWayMenuPage.getSecondHandle(owner)).openMenu(((BaseMenuScreen) ThreeWayMenuPage.getFirstHandle(owner)).menuDevice.getTitleMenu());
	}
}
