/*
 * Runnable that, when run, has the owning playlist controller play the item at index 0.
 */
package unnamed;

public final class StopPlaybackTask implements Runnable {
  private final PlaylistController owner;

  public StopPlaybackTask(PlaylistController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.playIndex(0);
  }
}
