package unnamed;

/**
 * The forced card (type 42). setupPlaylists gives it ForcedPlaylistCondition and
 * ForcedPlaylistEndAction; selectIndex, jumpToIndex and jumpToTime play it first.
 */
public final class SpecialCardsMenuPlaylist extends SpecialCardsPlaylist2 {

    public SpecialCardsMenuPlaylist(MenuXlet host, StreamComponent component) {
        super(host, component);
    }
}
