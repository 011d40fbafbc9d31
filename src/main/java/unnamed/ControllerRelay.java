/*
 * Receives controller updates from javax.media players and posts each one, wrapped in a
 * ControllerAction, to the EventDispatcher passed in.
 */
package unnamed;

final class ControllerRelay implements javax.media.ControllerListener {
   private final EventDispatcher dispatcher;

  ControllerRelay( final EventDispatcher ed) {
     this.dispatcher = ed;
   }

  public final void controllerUpdate( final javax.media.ControllerEvent e) {
     this.dispatcher.post(new ControllerAction( e));
   }
}
