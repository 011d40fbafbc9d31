package unnamed;

/**
 * Menu page with up to three buttons whose indices come from the graphics
 * model.
 *
 * <p>When focus leaves the first or second button, the screen is shown and
 * the page stops taking the cursor.</p>
 *
 * @see MenuScreen2
 */
public final class ThreeWayMenuPage extends MenuScreen2 {
	/** Index of the first button */
	private int buttonA;

	/** Index of the second button */
	private int buttonB;

	/** Index of the third button */
	private int buttonC;

	/**
	 * Creates a new ThreeWayMenuPage.
	 *
	 * @param parent the parent menu
	 * @param ui the graphics model
	 * @param host the host XLET
	 */
	public ThreeWayMenuPage(Menu parent, SimpleGraphics ui, MenuXlet host) {
		super(parent, ui, host);
	}

	/**
	 * Initializes the three action buttons.
	 *
	 * <p>Only buttons with a non-negative index get an action.</p>
	 */
	protected final void initButtons() {
		SimpleGraphics graphics = (SimpleGraphics)model;
		// If two indices are equal, the later action replaces the earlier one on that item.
		buttonA = graphics.getFocusMode();
		buttonB = graphics.getRenderMode();
		buttonC = graphics.getOrder();

		if(buttonA >= 0)
			getItem(buttonA).setAction(new ThreeWayFirstAction(this));
		if(buttonB >= 0)
			getItem(buttonB).setAction(new ThreeWaySecondAction(this));
		if(buttonC >= 0)
			getItem(buttonC).setAction(new ThreeWayThirdAction(this));
	}

	/**
	 * On the first or second button, shows the screen and makes this page
	 * non-focusable; otherwise uses the default behavior.
	 */
	public final void onLoseFocus() {
		// Before initButtons runs, both fields are 0, so item 0 matches.
		if(getCurrentIndex() == buttonA || getCurrentIndex() == buttonB) {
			ThreeWayMenuPage page = this;
			page.self.show(true, page.getSelectedIndex());
			// The page does not take the cursor until wantsCursor is set again.
			wantsCursor = false;
		} else {
			super.onLoseFocus();
		}
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param menu the menu instance
	 * @return the host XLET
	 */
	static MenuXlet getFirstHandle(ThreeWayMenuPage menu) {
		// All six handles return getHost(); each action uses a distinct pair.
		return menu.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param menu the menu instance
	 * @return the host XLET
	 */
	static MenuXlet getSecondHandle(ThreeWayMenuPage menu) {
		return menu.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param menu the menu instance
	 * @return the host XLET
	 */
	static MenuXlet getThirdHandle(ThreeWayMenuPage menu) {
		return menu.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param menu the menu instance
	 * @return the host XLET
	 */
	static MenuXlet getFourthHandle(ThreeWayMenuPage menu) {
		return menu.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param menu the menu instance
	 * @return the host XLET
	 */
	static MenuXlet getFifthHandle(ThreeWayMenuPage menu) {
		return menu.getHost();
	}

	/**
	 * Accessor for outer class reference.
	 *
	 * @param menu the menu instance
	 * @return the host XLET
	 */
	static MenuXlet getSixthHandle(ThreeWayMenuPage menu) {
		return menu.getHost();
	}
}
