package unnamed;

import java.util.Arrays;

/**
 * Selects the sprite matching the current playback position.
 */
public final class BandwidthSelector
        extends TimedPlayback {

    private MediaSeekController selector;

    /**
     * Sync points
     */
    private int[] levels;

    /**
     * Index of the item the sync points were taken from
     */
    private int lastTag = -1;

    /**
     * Constructor
     *
     * @param host Application
     * @param target Video sprite
     * @param window
     */
    public BandwidthSelector(final MenuXlet host, final MediaSeekController target, final int window) {
        super(host, target, 5000);

        selector = target;
    }

    /**
     * {@inheritDoc}
     *
     * @param index
     */
    public final void onIndexChanged(final int index) {
        super.onIndexChanged(index);

        NavItem m = currentItem;

        if (m != null) {
            final PlaybackItem t = (PlaybackItem) m;

            // Sprites are rebuilt only when the item index changes. Repeated events for the same
            // item just reselect.
            if (t.index != lastTag) {
                lastTag = t.index;

                final StreamComponent c = ((PlaybackItem) currentItem).params;

                levels = TimedPlayback.toIntArray(c.timestamps);

                selector.createSprites(levels);
            }

            onFrame(Bookmark.toMillis(Clock2.getMediaTime()));
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param info
     */
    @Override
    protected final void onFrame(final int info) {
        // Picks the last sync point at or below info + 42, and levels must be ascending. For
        // example {0,100,200} with info 150 gives -3, which becomes index 1.
        int idx = Arrays.binarySearch(levels, info + 42);

        if (idx < 0) {
            idx = -idx - 2;
        }

        // A position before the first sync point gives -1 and is clamped to sprite 0.
        selector.selectSprite(idx < 0 ? 0 : idx);
    }
}
