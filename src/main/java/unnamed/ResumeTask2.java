/*
 * Runnable that, when run, sends its owning playlist controller home through goHome.
 */
package unnamed;

public final class ResumeTask2 implements Runnable {
  private final PlaylistController owner;

  public ResumeTask2(PlaylistController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.goHome();
  }
}
