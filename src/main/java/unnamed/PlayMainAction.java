/*
 * SequenceMenuScreen binds this to the main track's item, which it puts in state 5. Running it
 * calls updateTrack(true) on the video of the owner's context device.
 */
package unnamed;

final class PlayMainAction implements Action {
    private final SequenceMenuScreen owner;

    PlayMainAction(SequenceMenuScreen mainMenuScreen) {
        owner = mainMenuScreen;
    }

    /**
     * Shows the context menu device's video panel.
     */
    public final void run() {
        ((BaseMenuScreen) SequenceMenuScreen.getContext(owner)).menuDevice.getVideo().updateTrack(true);
    }
}
