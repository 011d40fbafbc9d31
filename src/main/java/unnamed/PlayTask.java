package unnamed;

/**
 * The key timer of an attached item: every key re-arms it, and when no key came for the item's
 * key delay the item detaches, which closes its pop-up.
 */
final class PlayTask implements Task {
    private final PlaybackItem owner;

    PlayTask(PlaybackItem owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.detach();
    }
}
