/*
 * Listens for Blu-ray angle changes and posts each event, wrapped in an AngleChangeAction, to the
 * EventDispatcher given at construction.
 */
package unnamed;

final class AngleChangeRelay implements org.bluray.media.AngleChangeListener {
   private final EventDispatcher dispatcher;

  public AngleChangeRelay( EventDispatcher ed) {
     this.dispatcher = ed;
   }

  public final void angleChange( final org.bluray.media.AngleChangeEvent e) {
     this.dispatcher.post(new AngleChangeAction( e));
   }
}
