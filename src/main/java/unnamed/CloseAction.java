/*
 * Ends the application through the owning sequence screen's context as a MenuXlet, and logs an
 * InterruptedException instead of rethrowing it.
 */
package unnamed;

final class CloseAction implements Action {
    private final SequenceMenuScreen owner;

    CloseAction(SequenceMenuScreen mainMenuScreen) {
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
