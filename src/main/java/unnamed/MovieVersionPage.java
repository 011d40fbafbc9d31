package unnamed;

/**
 * Menu page for choosing a movie version.
 *
 * <p>The buttons depend on the "disc.movie.versions" value of the video
 * status.
 *
 * @see VersionPanel
 */
public class MovieVersionPage extends MenuController {
	/** Version panel refreshed when the page opens */
	private VersionPanel versionPanel;

	/**
	 * Constructs a new version page.
	 *
	 * @param parent parent menu container
	 * @param panel version panel
	 * @param host menu host
	 */
	public MovieVersionPage(Menu parent, VersionPanel panel, MenuXlet host) {
		super(parent, panel, host);
		delayMs = 75;
		// initButtons reads host, which super() has already set; versionPanel is assigned only
		// afterwards, so initButtons must not use it.
		initButtons();
		versionPanel = panel;
	}

	/**
	 * Clears the items and refreshes the version panel before opening.
	 */
	public void onIndexChanged(int index) {
		clearAllItems();
		versionPanel.refresh();
		super.onIndexChanged(index);
	}

	/**
	 * Initializes the version selection buttons.
	 */
	protected void initButtons() {
		// With more than one version, at least two items are required, because item 1 gets an
		// action unconditionally.
		if(host.getVideoStatus().getInt("disc.movie.versions") > 1) {
			getItem(0).setAction(new MovieVersionFirstAction(this));
			getItem(1).setAction(new MovieVersionSecondAction(this));
			if(getItemCount() > 2) {
				getItem(2).setAction(new MovieVersionThirdAction(this));
			}
		} else {
			getItem(0).setAction(new SingleVersionFirstAction(this));
			if(getItemCount() > 1) {
				getItem(1).setAction(new SingleVersionSecondAction(this));
			}
		}
	}

	/**
	 * Shows the matching stream menu if it wants the cursor; otherwise
	 * moves left.
	 */
	protected void onBack() {
		MenuController dialog;
		// The primary menu is used for index 0, or for index 1 when there are several versions.
		// Every other case uses the secondary menu, so with a single version 0 maps to primary and
		// 1 to secondary.
		if(getCurrentIndex() != 0 && (host.getVideoStatus().getInt("disc.movie.versions") <= 1 || getCurrentIndex() != 1)) {
			dialog = ((BaseMenuScreen)getHost()).menuDevice.getSecondaryMenu();
		} else {
			dialog = ((BaseMenuScreen)getHost()).menuDevice.getPrimaryMenu();
		}
		if(dialog != null) {
			// The cast throws ClassCastException unless the menu is a StreamSelectPage;
			// wantsCursor itself is read as a MenuController field.
			dialog = (StreamSelectPage)dialog;
			if(dialog.wantsCursor) {
				((MenuXlet)getHost()).showMenu(dialog);
				// This returns without moving left: the current item is dimmed to alpha 30,
				// and onActivate runs for it.
				getItem(getCurrentIndex()).getModel().setAlpha(30);
				onActivate(getCurrentIndex());
				return;
			}
		}
		// This is reached when there is no matching menu or the menu does not want the cursor.
		onLeft();
	}

	/**
	 * Opens the parent menu on the host.
	 */
	protected void onRoot() {
		((MenuXlet)getHost()).open(parent, -1);
	}

	public final void onGainFocus(int keyCode, int scanCode) {
		int i = getSelectedIndex();
		setSelectedIndex(i);
		super.onGainFocus(keyCode, scanCode);
	}

	/**
	 * Clears all items and activates the default button: 2 when there are
	 * several versions and more than two items, otherwise 1.
	 */
	public final void onShow() {
		clearAllItems();
		
		// This is the same version test as initButtons; item 2 exists only when there are more
		// than two items.
		if(host.getVideoStatus().getInt("disc.movie.versions") > 1 && getItemCount() > 2)
			target = 2;
		else
			target = 1;
		
		onActivate(target);
	}

	public final void onLoseFocus() {
		super.onLoseFocus();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getBaseHandle(MovieVersionPage dialog) {
		// The base handles read the host field directly; the wrapped handles call getHost().
		return dialog.host;
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getBaseHandle2(MovieVersionPage dialog) {
		return ((MovieVersionPage) dialog).host;
	}

	static MenuXlet getBaseHandle3(MovieVersionPage dialog) {
		return ((MovieVersionPage) dialog).host;
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getBaseHandle4(MovieVersionPage dialog) {
		return ((MovieVersionPage) dialog).host;
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getWrappedHandle1(MovieVersionPage dialog) {
		return dialog.getHost();
	}

	static MenuXlet getWrappedHandle2(MovieVersionPage dialog) {
		return dialog.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getWrappedHandle3(MovieVersionPage dialog) {
		return dialog.getHost();
	}

	static MenuXlet getWrappedHandle4(MovieVersionPage dialog) {
		return dialog.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getWrappedHandle5(MovieVersionPage dialog) {
		return dialog.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getWrappedHandle6(MovieVersionPage dialog) {
		return dialog.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getWrappedHandle7(MovieVersionPage dialog) {
		return dialog.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param dialog dialog instance
	 * @return host XLET
	 */
	static MenuXlet getWrappedHandle8(MovieVersionPage dialog) {
		return dialog.getHost();
	}
}
