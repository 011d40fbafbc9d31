/*
 * Message for a reached playback mark: the event is kept as given and passed to
 * Clock2.onPlaybackMark when dispatch runs; toString prints it.
 */
package unnamed;

import org.bluray.media.PlaybackMarkEvent;

final class PlaybackMarkAction implements PendingMessage {
   private final PlaybackMarkEvent event;

  public PlaybackMarkAction( final PlaybackMarkEvent e) {
    this.event = e;
  }

  @Override
   public final void dispatch() {
     Clock2.onPlaybackMark(this.event);
   }

  @Override
   public final String toString() {
     return String.valueOf(this.event);
   }
}
