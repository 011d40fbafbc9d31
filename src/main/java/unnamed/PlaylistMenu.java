package unnamed;

/**
 * A playlist of stream type 8, one entry of a menu of playlists. It plays like any PlaylistPlayer;
 * selecting it saves the menu state as type 4 (PlaylistController.selectItem) so the menu
 * returns to it.
 */
public final class PlaylistMenu extends PlaylistPlayer {
  public PlaylistMenu(MenuXlet host, StreamComponent component) {
    super(host, component);
  }
}
