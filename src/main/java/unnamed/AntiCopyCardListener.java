/*
 * Player listener that, when hidden, marks the anti-copy card done and then runs the default hide
 * handling.
 */
package unnamed;

public final class AntiCopyCardListener extends NullPlayerListener {
  @Override
  public final void onHide() {
    PlayerRegisters.markAntiCopyDone();
    super.onHide();
  }
}
