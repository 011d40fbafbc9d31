/*
 * Holds a subtitle status EventObject from SubtitleRelay; dispatch passes it to
 * Clock2.onSourceEvent, and toString prints the event.
 */
package unnamed;

import java.util.EventObject;

final class SubtitleAction implements PendingMessage {
   private final EventObject event;

  public SubtitleAction( final EventObject e) {
    this.event = e;
  }

  public final void dispatch() {
    Clock2.onSourceEvent( this.event);
  }

  public final String toString() {
    return String.valueOf(this.event);
  }
}
