/*
 * Player listener that marks the antipiracy card as played in one of two ways: when a key press
 * reports level 1, or when the card is hidden while the platform language id is 1.
 */
package unnamed;

public final class AntipiracyCardListener extends NullPlayerListener {
  private final PlaylistController owner;

  public AntipiracyCardListener(PlaylistController owner) {
    this.owner = owner;
  }

  @Override
  public final void onKeyPress(int levelId) {
    // Default key handling runs first, and the card is marked only afterwards.
    super.onKeyPress(levelId);
    if (levelId == 1) {
      Logger.log(4, "[MARKED REACHED] Setting Antipiracy card to played.");
      PlayerRegisters.markAntipiracyPlayed();
    }
  }

  @Override
  public final void onHide() {
    Logger.log(4, "[onMediaEnd] Setting Antipiracy card to played.");
    // This onHide never calls super. It also clears the owner's menuPlaylist, and only when the
    // language id is 1.
    if (PlatformInfo.getLanguageId() == 1) {
      PlayerRegisters.markAntipiracyPlayed();
      owner.menuPlaylist = null;
    }
  }
}
