/*
 * Routes both kinds of playback notification onto the EventDispatcher. Mark-reached events go out
 * as PlaybackMarkAction and play-item-reached events as PlayItemAction, so each reaches its own
 * Clock2 handler when dispatched.
 */
package unnamed;

import org.bluray.media.PlaybackListener;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PlaybackPlayItemEvent;

final class PlaybackRelay implements PlaybackListener {
   private final EventDispatcher dispatcher;

  public PlaybackRelay( final EventDispatcher ed) {
    this.dispatcher = ed;
  }

  @Override
   public final void markReached( final PlaybackMarkEvent e) {
    this.dispatcher.post(new PlaybackMarkAction( e));
  }

  @Override
   public final void playItemReached( final PlaybackPlayItemEvent e) {
    this.dispatcher.post(new PlayItemAction( e));
  }
}
