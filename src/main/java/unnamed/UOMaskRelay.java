/*
 * Turns the two UO mask notifications into PendingMessages. A table change posts a
 * UOMaskTableAction that keeps no event, because its dispatch calls refreshUoMask without one,
 * while a masked event travels inside a UOMaskedAction.
 */
package unnamed;

import org.bluray.media.UOMaskTableChangedEvent;
import org.bluray.media.UOMaskTableListener;
import org.bluray.media.UOMaskedEvent;

final class UOMaskRelay implements UOMaskTableListener {
   private final EventDispatcher dispatcher;

  public UOMaskRelay( final EventDispatcher ed) {
    this.dispatcher = ed;
  }

  @Override
   public final void receiveUOMaskTableChangedEvent( final UOMaskTableChangedEvent e) {
    this.dispatcher.post(new UOMaskTableAction());
  }

  @Override
   public final void receiveUOMaskedEvent( final UOMaskedEvent e) {
    this.dispatcher.post(new UOMaskedAction( e));
   }
}
