package unnamed;

/**
 * The replay timer an item schedules on show after markPending: it starts the item again if the
 * item is still the current one, and stops there otherwise.
 */
final class PauseCheckStop implements Task {
    private final PlaybackItem owner;

    PauseCheckStop(PlaybackItem owner) {
        this.owner = owner;
    }

    public final void run() {
        if (owner.isCurrent()) {
            owner.requestStart();
        }
    }
}
