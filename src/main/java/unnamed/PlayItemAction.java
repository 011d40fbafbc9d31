/*
 * Carries a PlaybackPlayItemEvent posted by PlaybackRelay; dispatch passes it to
 * Clock2.onPlayItem, and toString gives the event's text or "null".
 */
package unnamed;

import org.bluray.media.PlaybackPlayItemEvent;

final class PlayItemAction implements PendingMessage {
   private final PlaybackPlayItemEvent event;

  public PlayItemAction( final PlaybackPlayItemEvent e) {
    this.event = e;
  }

  @Override
   public final void dispatch() {
    Clock2.onPlayItem(this.event);
  }

  @Override
   public final String toString() {
     return String.valueOf(this.event);
   }
}
