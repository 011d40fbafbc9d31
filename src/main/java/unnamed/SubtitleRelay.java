/*
 * Forwards DVB subtitle status changes by wrapping each EventObject in a SubtitleAction and
 * posting it to the EventDispatcher given at construction.
 */
package unnamed;

import java.util.EventObject;

import org.dvb.media.SubtitleListener;

final class SubtitleRelay implements SubtitleListener {
   private final EventDispatcher dispatcher;

  public SubtitleRelay( final EventDispatcher ed) {
    this.dispatcher = ed;
  }

  public final void subtitleStatusChanged( final EventObject e) {
    this.dispatcher.post(new SubtitleAction( e));
  }
}
