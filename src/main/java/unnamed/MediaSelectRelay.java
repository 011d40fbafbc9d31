/*
 * Implements MediaSelectListener so that each completed selection is wrapped in a
 * MediaSelectAction and posted to the EventDispatcher given at construction.
 */
package unnamed;

import javax.tv.media.MediaSelectEvent;
import javax.tv.media.MediaSelectListener;

final class MediaSelectRelay implements MediaSelectListener {
   private final EventDispatcher dispatcher;

  public MediaSelectRelay( final EventDispatcher ed) {
    this.dispatcher = ed;
  }

  public final void selectionComplete( final MediaSelectEvent e) {
    this.dispatcher.post(new MediaSelectAction( e));
   }
}
