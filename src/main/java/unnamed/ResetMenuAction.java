package unnamed;

final class ResetMenuAction implements Action {
    private final SequenceMenuScreen owner;

    ResetMenuAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    /**
     * Opens menu 0 through the owning screen's context cast to MenuXlet.
     */
    public final void run() {
        ((MenuXlet) SequenceMenuScreen.getContext(owner)).openMenu(0);
    }
}
