/*
 * Sets the host's display mode to 1 and refreshes the host. ThreeDMenuScreen binds it to its first
 * item.
 */
package unnamed;

final class ShowPlanesAction implements Action {
    private final ThreeDMenuScreen owner;

    ShowPlanesAction(ThreeDMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    public final void run() {
        ((MenuXlet) ThreeDMenuScreen.getMenuHandler(owner)).setDisplayMode(1);
        ThreeDMenuScreen.getScreenHandler(owner).refresh();
    }
}
