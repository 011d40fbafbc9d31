/*
 * Action for the third MovieVersionPage button, set only with more than one version and over two
 * items; opens the host screen's secondary menu.
 */
package unnamed;

final class MovieVersionThirdAction implements Action {
	private final MovieVersionPage dialog;

	MovieVersionThirdAction(MovieVersionPage page) {
		this.dialog = page;
	}

	public final void run() {
		MovieVersionPage page = this.dialog;
		((MenuXlet) MovieVersionPage.getWrappedHandle4(page)).openMenu(((BaseMenuScreen)MovieVersionPage.getWrappedHandle3(page)).menuDevice.getSecondaryMenu());
	}
}
