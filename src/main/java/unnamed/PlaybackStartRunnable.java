/*
 * This is the start callback for GuardedPlayer. With platform language id 0, it clears the ready
 * register and selects the controller's start playlist. With any other id, it has the host finish
 * playback.
 */
package unnamed;

final class PlaybackStartRunnable implements Runnable {
    private final GuardedPlayer owner;

    PlaybackStartRunnable(GuardedPlayer owner) {
        this.owner = owner;
    }

    public void run() {
        if (PlatformInfo.getLanguageId() == 0) {
            PlayerRegisters.clearReady(false);
            ((PlaylistController) owner.host.getPlayerState()).selectStartPlaylist()
                    .select();
            return;
        }
        owner.host.finishPlayback();
    }

}
