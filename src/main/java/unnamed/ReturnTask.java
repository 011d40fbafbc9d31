package unnamed;

/**
 * Runnable that sends the owner back to its home position when the menu card chain ends on the
 * Japanese card.
 */
public final class ReturnTask implements Runnable {
  private final PlaylistController owner;

  public ReturnTask(PlaylistController owner) {
    this.owner = owner;
  }

  public final void run() {
    owner.goHome();
  }
}
