/*
 * Does the same as CloseAction. SequenceMenuScreen binds it to item 1 when the disc does not force
 * the alternate layout.
 */
package unnamed;

final class CloseMenuAction implements Action {
    private final SequenceMenuScreen owner;

    CloseMenuAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    public final void run() {
        try {
            ((MenuXlet) SequenceMenuScreen.getContext(owner)).endOfApplication();
        } catch (InterruptedException e) {
            Logger.log(4, "close", e);
        }
    }
}
