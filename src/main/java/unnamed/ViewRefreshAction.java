package unnamed;

/**
 * Command that opens the root menu of a screen's menu device.
 */
final class ViewRefreshAction implements Action {
	private final RootMenu screen;

	ViewRefreshAction(RootMenu screen) {
		this.screen = screen;
	}

	/**
	 * Opens the root menu on the screen's host.
	 */
	public final void run() {
		// screen.host8 must also implement MenuXlet, or the cast throws ClassCastException.
		BaseMenuScreen menuScreen = screen.host8;
		((MenuXlet) screen.host8).openMenu(menuScreen.menuDevice.getRootMenu());
	}
}
