/*
 * A timer task for PlaybackChecker. When it runs, it looks up the controller's current entry and
 * has the host start that entry, unless the entry is already flagged as started.
 */
package unnamed;

final class PlaybackCheckTask implements Task {
    private final PlaybackChecker owner;

    PlaybackCheckTask(PlaybackChecker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!(((PlaylistController) ((MenuXlet) owner.host).getPlayerState()).source.getCurrentEntry()).started) {
            owner.host.startEntry(((PlaylistController) ((MenuXlet) owner.host).getPlayerState()).source.getCurrentEntry());
        }
    }

}
