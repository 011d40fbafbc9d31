package unnamed;

/**
 * A type 10 group item. PlaylistPlayer.select skips the start-slot and time bookkeeping for this
 * type, so it always plays from its start.
 */
public final class FeatureIntroPlaylist extends PlaylistPlayer {

    public FeatureIntroPlaylist(MenuXlet host, StreamComponent component) {
        super(host, component);
    }
}
