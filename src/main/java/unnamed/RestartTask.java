/*
 * Runnable that, when run, calls goHome on the owning playlist controller.
 */
package unnamed;

public final class RestartTask implements Runnable {
  private final PlaylistController owner;

  public RestartTask(PlaylistController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.goHome();
  }
}
