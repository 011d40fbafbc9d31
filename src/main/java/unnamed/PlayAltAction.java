/*
 * SequenceMenuScreen binds this to the alternate track's item in the non-forced layout. Running it
 * calls updateOverlay(true) on the subtitles of the owner's context device.
 */
package unnamed;

final class PlayAltAction implements Action {
    private final SequenceMenuScreen owner;

    PlayAltAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    /**
     * Shows the context menu device's subtitles panel.
     */
    public final void run() {
        ((BaseMenuScreen) SequenceMenuScreen.getContext(owner)).menuDevice.getSubtitles().updateOverlay(true);
    }
}
