package unnamed;

final class ResetAction implements Action {
    private final SequenceMenuScreen owner;

    ResetAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    /**
     * Opens menu 0 through the owning screen's context cast to MenuHost.
     */
    public final void run() {
        ((MenuHost) SequenceMenuScreen.getContext(owner)).openMenu(0);
    }
}
