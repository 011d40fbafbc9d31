/*
 * Holds a Blu-ray angle change event so it can be posted as a PendingMessage and later handed to
 * Clock2.onAngleChange.
 */
package unnamed;

final class AngleChangeAction implements PendingMessage {
   private final org.bluray.media.AngleChangeEvent event;

  public AngleChangeAction( final org.bluray.media.AngleChangeEvent e) {
     this.event = e;
   }

  @Override
   public final void dispatch() {
     Clock2.onAngleChange( this.event);
   }

  @Override
   public final String toString() {
     return String.valueOf(this.event);
   }
}
