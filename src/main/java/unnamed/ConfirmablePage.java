package unnamed;

/**
 * Base class for menu pages that support confirmation.
 *
 * <p>Subclasses implement {@link #isConfirmable()}.</p>
 *
 * @see MenuScreen2
 * @see ChoicePage
 */
public abstract class ConfirmablePage extends MenuScreen2 {
	/**
	 * Creates a new ConfirmablePage.
	 *
	 * @param parent the parent menu
	 * @param ui the selection model and UI component
	 * @param host the host XLET
	 */
	public ConfirmablePage(Menu parent, SelectionModel ui, MenuXlet host) {
		super(parent, ui, host);
		// This is set after super(), so it replaces any index the superclass constructor chose.
		currentIndex = 0;
	}

	/**
	 * Checks whether the configuration provides renderers.
	 *
	 * @return true if renderers are available
	 */
	public final boolean isActionAvailable() {
		ConfigSource source = getHost2().currentGroup();
		((MenuXlet) getHost()).getClass();
		// A config with no renderers (null) makes the action unavailable.
		return source.getRenderers() != null;
	}

	/**
	 * Determines whether this page supports confirmation.
	 *
	 * @return true if the page is confirmable
	 */
	public abstract boolean isConfirmable();
}
