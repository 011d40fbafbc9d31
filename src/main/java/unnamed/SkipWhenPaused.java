package unnamed;

/**
 * An item's start timer: when it fires the item asks the host to start it (show its pop-up),
 * unless playback is paused at that moment, in which case the start is skipped.
 */
final class SkipWhenPaused implements Task {
    private final PlaybackItem owner;

    SkipWhenPaused(PlaybackItem owner) {
        this.owner = owner;
    }

    public final void run() {
        if (Clock2.getRate() != 0.0F) {
            owner.requestStart();
        }
    }
}
