package unnamed;

final class PlayTitleAction implements Action {
    private final SequenceMenuScreen owner;

    PlayTitleAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    /**
     * Opens the context menu device's subtitles panel through the owning screen's host.
     */
    public final void run() {
        ((MenuXlet) SequenceMenuScreen.getMenuHandler(owner)).openPanel(((BaseMenuScreen) SequenceMenuScreen.getContext(owner)).menuDevice.getSubtitles());
    }
}
