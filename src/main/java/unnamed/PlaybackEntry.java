package unnamed;

/**
 * One entry of a PlaybackSource: the item it plays, whether the host has started it, and its
 * status (PlaybackChecker sets 1 once it played at speed in the host's active theme).
 */
public final class PlaybackEntry {
    public final PlaybackItem item;
    public boolean started;
    public int status;

    public PlaybackEntry(PlaybackItem item) {
        this.item = item;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
