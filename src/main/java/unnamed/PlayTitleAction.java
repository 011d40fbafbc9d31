/*
 * Bound to the alternate track's item when the disc forces the alternate layout. It makes the same
 * updateOverlay(true) call as PlayAltAction.
 */
package unnamed;

final class PlayTitleAction implements Action {
    private final SequenceMenuScreen owner;

    PlayTitleAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    /**
     * Shows the context menu device's subtitles panel.
     */
    public final void run() {
        ((BaseMenuScreen) SequenceMenuScreen.getContext(owner)).menuDevice.getSubtitles().updateOverlay(true);
    }
}
