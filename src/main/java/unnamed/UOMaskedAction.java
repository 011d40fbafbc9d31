/*
 * Message wrapping a single UOMaskedEvent; dispatch hands the stored event to Clock2.onUoMasked,
 * and toString prints it or "null".
 */
package unnamed;

import org.bluray.media.UOMaskedEvent;

final class UOMaskedAction implements PendingMessage {
   private final UOMaskedEvent event;

  public UOMaskedAction( final UOMaskedEvent e) {
    this.event = e;
  }

  @Override
   public final void dispatch() {
    Clock2.onUoMasked(this.event);
   }

  @Override
   public final String toString() {
    return String.valueOf(this.event);
   }
}
