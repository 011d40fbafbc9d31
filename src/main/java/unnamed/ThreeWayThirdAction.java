package unnamed;

/**
 * Command for the third button of ThreeWayMenuPage.
 */
final class ThreeWayThirdAction implements Action {
	/** The owning ThreeWayMenuPage */
	private final ThreeWayMenuPage page;

	/**
	 * Creates a new action for the given page.
	 *
	 * @param page the ThreeWayMenuPage this action belongs to
	 */
	ThreeWayThirdAction(ThreeWayMenuPage page) {
		this.page = page;
	}

	/**
	 * Opens the playback overlay menu (the right menu).
	 */
	public final void run() {
		// The host must be both a MenuXlet and a BaseMenuScreen.
		ThreeWayMenuPage owner = this.page;
		((MenuXlet) ThreeWayMenuPage.getSixthHandle(owner)).openMenu(((BaseMenuScreen) ThreeWayMenuPage.getFifthHandle(owner)).menuDevice.getRightMenu());
	}
}
