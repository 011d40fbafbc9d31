/*
 * Action for the second MovieVersionPage button, set only with at most one version and over one
 * item; opens the host's secondary menu.
 */
package unnamed;

final class SingleVersionSecondAction implements Action {
	private final MovieVersionPage dialog;

	SingleVersionSecondAction(MovieVersionPage page) {
		this.dialog = page;
	}

	public final void run() {
		MovieVersionPage page = this.dialog;
		((MenuXlet) MovieVersionPage.getWrappedHandle8(page)).openMenu(((BaseMenuScreen)MovieVersionPage.getWrappedHandle7(page)).menuDevice.getSecondaryMenu());
	}
}
