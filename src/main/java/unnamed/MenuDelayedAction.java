package unnamed;

/**
 * Runnable that selects the stored index once the pending playlist has ended, through
 * PlaylistController.callSuperSelectIndex so the pending playlist is not played again.
 */
final class MenuDelayedAction implements Runnable {
  private final PlaylistController owner;
  private final int index;

  MenuDelayedAction(PlaylistController owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  public final void run() {
    PlaylistController.callSuperSelectIndex(owner, index);
  }
}
