package unnamed;

final class PlayAltAction implements Action {
    private final SequenceMenuScreen owner;

    PlayAltAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    /**
     * Opens the context menu device's subtitles panel through the owning screen's host.
     */
    public final void run() {
        ((MenuXlet) SequenceMenuScreen.getRetryHandler(owner)).openPanel(((BaseMenuScreen) SequenceMenuScreen.getContext(owner)).menuDevice.getSubtitles());
    }
}
