/*
 * Runnable that, when run, sends the owning playlist controller home with goHome.
 */
package unnamed;

public final class RefreshTask implements Runnable {
  private final PlaylistController owner;

  public RefreshTask(PlaylistController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.goHome();
  }
}
