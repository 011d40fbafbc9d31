/*
 * Carries a ControllerEvent as a PendingMessage; dispatch forwards it to Clock2.onControllerEvent,
 * and toString prints the event or "null".
 */
package unnamed;

final class ControllerAction implements PendingMessage {
   private final javax.media.ControllerEvent event;

  public ControllerAction( final javax.media.ControllerEvent e) {
    this.event = e;
  }

  @Override
   public final void dispatch() {
    Clock2.onControllerEvent(this.event);
   }

  @Override
   public final String toString() {
    return String.valueOf(this.event);
   }
}
