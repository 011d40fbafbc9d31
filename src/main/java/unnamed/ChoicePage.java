package unnamed;

/**
 * Confirmable menu page that presents two choice options to the user.
 *
 * <p>The index passed on to the superclass is 1 or 2, depending on the
 * playback flags and the host's output capability.
 *
 * @see ConfirmablePage
 * @see ChoiceFirstAction
 * @see ChoiceSecondAction
 */
public final class ChoicePage extends ConfirmablePage {
    /**
     * Creates a new ChoicePage.
     *
     * @param parent the parent menu container
     * @param ui the selection model and UI component
     * @param host the host XLET
     */
    public ChoicePage(Menu parent, SelectionModel ui, MenuXlet host) {
        super(parent, ui, host);
    }

    /**
     * Initializes the two action buttons.
     */
    protected final void initButtons() {
        // Only items 1 and 2 get actions here; item 0 gets none.
        getItem(1).setAction(new ChoiceFirstAction(this));
        getItem(2).setAction(new ChoiceSecondAction(this));
    }

    /**
     * Picks index 2 when the second mode is forced, or when the host can
     * output 3D and resume is active; otherwise index 1.
     *
     * @param index the requested index (ignored)
     */
    public final void onIndexChanged(int index) {
        MenuXlet host = this.host;
        // The requested index is ignored. Forced second mode gives 2. Otherwise, 2 needs both 3D
        // output and active resume, and anything else gives 1.
        int mode = 2;
        if(!PlaybackFlags.isSecondModeForced()) {
            mode = 1;
            if(host.canOutput3D()) {
                mode = (PlaybackFlags.isResumeActive() ? 2 : 1);
            }
        }
        super.onIndexChanged(mode);
    }

    /**
     * Indicates that this page supports confirmation.
     *
     * @return always true
     */
    public final boolean isConfirmable() {
        return true;
    }

    /**
     * Accessor for outer class reference.
     *
     * @param page the page instance
     * @return the host XLET
     */
    static MenuXlet getPrimaryHandle(ChoicePage page) {
        // Both handles return getHost(); each action class uses its own.
        return page.getHost();
    }

    /**
     * Accessor for outer class reference.
     *
     * @param page the page instance
     * @return the host XLET
     */
    static MenuXlet getSecondaryHandle(ChoicePage page) {
        return page.getHost();
    }
}
