/*
 * Event-free message whose dispatch calls Clock2.refreshUoMask; toString returns a fixed label.
 */
package unnamed;

final class UOMaskTableAction implements PendingMessage {
  @Override
   public final void dispatch() {
    Clock2.refreshUoMask();
  }

  @Override
   public final String toString() {
    return "UOMaskTableChanged";
  }
}
