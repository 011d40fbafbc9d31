/*
 * Action for the first MovieVersionPage button when the version count is at most one; opens the
 * host screen's primary menu.
 */
package unnamed;

final class SingleVersionFirstAction implements Action {
	private final MovieVersionPage dialog;

	SingleVersionFirstAction(MovieVersionPage page) {
		this.dialog = page;
	}

	public final void run() {
		MovieVersionPage page = this.dialog;
		((MenuXlet) MovieVersionPage.getWrappedHandle6(page)).openMenu(((BaseMenuScreen)MovieVersionPage.getWrappedHandle5(page)).menuDevice.getPrimaryMenu());
	}
}
