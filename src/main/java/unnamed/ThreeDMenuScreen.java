/*
 * Is a MenuScreen2 whose two items switch the host's display mode: item 0 sets mode 1 through
 * ShowPlanesAction and item 1 sets mode 3 through ShowOffsetAction. isSingleMode reports true for
 * any other mode. The static accessors give those package-private actions the host.
 */
package unnamed;

public final class ThreeDMenuScreen extends MenuScreen2 {
    public ThreeDMenuScreen(Menu menu, SelectionModel selectionModel, MenuXlet menuxlet) {
        super(menu, selectionModel, menuxlet);
    }

    protected final void initButtons() {
        // Called from MenuScreen2's constructor, so the model must have at least two items when
        // the screen is built.
        getItem(0).setAction(new ShowPlanesAction(this));
        getItem(1).setAction(new ShowOffsetAction(this));
    }

    public final boolean isSingleMode() {
        if ((((MenuXlet) host).getDisplayMode() != 1) && (((MenuXlet) host).getDisplayMode() != 3))
            return true;

        return false;
    }

    /**
     * These accessors let the action classes reach the host and host.
     */
    static MenuXlet getMenuHandler(ThreeDMenuScreen threeDMenuScreen) {
        return threeDMenuScreen.host;
    }

    static MenuXlet getScreenHandler(ThreeDMenuScreen threeDMenuScreen) {
        return threeDMenuScreen.getHost();
    }

    static MenuXlet getAltHandler(ThreeDMenuScreen threeDMenuScreen) {
        return threeDMenuScreen.host;
    }

    static MenuXlet getAltScreenHandler(ThreeDMenuScreen threeDMenuScreen) {
        return threeDMenuScreen.getHost();
    }
}
