/*
 * Sets the host's display mode to 3 and refreshes the host. ThreeDMenuScreen binds it to its
 * second item.
 */
package unnamed;

final class ShowOffsetAction implements Action {
    private final ThreeDMenuScreen owner;

    ShowOffsetAction(ThreeDMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    public final void run() {
        ((MenuXlet) ThreeDMenuScreen.getAltHandler(owner)).setDisplayMode(3);
        ThreeDMenuScreen.getAltScreenHandler(owner).refresh();
    }
}
