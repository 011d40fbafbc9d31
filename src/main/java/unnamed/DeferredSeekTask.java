/*
 * Holds a playlist index and a time so that a PlaylistController jump can run later; run first
 * calls isAllowed, then passes the time and index to callSuperJumpToTime.
 */
package unnamed;

final class DeferredSeekTask implements Runnable {

    private final int index;

    private final long time;

    private final PlaylistController owner;

    DeferredSeekTask(PlaylistController playlistcontroller, int i, long l) {
        owner = playlistcontroller;
        index = i;
        time = l;
    }

    public final void run() {
        PlaylistController.isAllowed();
        PlaylistController.callSuperJumpToTime(owner, time, index);
    }
}
