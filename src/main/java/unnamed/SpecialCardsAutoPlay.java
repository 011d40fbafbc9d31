package unnamed;

/**
 * The FBI (type 4) and antipiracy (type 13) cards. setupPlaylists gives them their condition,
 * listener and callback and links them after the language cards; they play like any other card
 * item. CardPlaylist (type 62) builds on it.
 */
public class SpecialCardsAutoPlay extends SpecialCardsPlaylist2 {

    public SpecialCardsAutoPlay(MenuXlet host, StreamComponent component) {
        super(host, component);
    }
}
