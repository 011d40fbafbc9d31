/*
 * Posted form of a javax.tv media selection result: dispatch passes the stored MediaSelectEvent to
 * Clock2.onMediaSelect, and toString prints it.
 */
package unnamed;

import javax.tv.media.MediaSelectEvent;

final class MediaSelectAction implements PendingMessage {
   private final MediaSelectEvent event;

  public MediaSelectAction( final MediaSelectEvent e) {
     this.event = e;
   }

  public final void dispatch() {
     Clock2.onMediaSelect( this.event);
   }

  public final String toString() {
     return String.valueOf(this.event);
   }
}
