package unnamed;

final class PlayMainAction implements Action {
    private final SequenceMenuScreen owner;

    PlayMainAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    /**
     * Opens the context menu device's video panel through the owning screen's host.
     */
    public final void run() {
        ((MenuXlet) SequenceMenuScreen.getExitHandler(owner)).openPanel(((BaseMenuScreen) SequenceMenuScreen.getContext(owner)).menuDevice.getVideo());
    }
}
