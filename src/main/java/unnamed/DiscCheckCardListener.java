/*
 * Player listener that, when hidden, marks the disc-check card done and then runs the default hide
 * handling.
 */
package unnamed;

public final class DiscCheckCardListener extends NullPlayerListener {
  @Override
  public final void onHide() {
    PlayerRegisters.markDiscCheckDone();
    super.onHide();
  }
}
