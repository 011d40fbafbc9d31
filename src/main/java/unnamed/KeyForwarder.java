/*
 * Turns each AWT key callback into a KeyMessage carrying the event and its KEY_TYPED, KEY_PRESSED
 * or KEY_RELEASED id. It posts that message to the dispatcher instead of handling the key itself.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class KeyForwarder implements KeyListener {

    private final EventDispatcher dispatcher;

    public KeyForwarder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void keyTyped(KeyEvent evt) {
        this.dispatcher.postMessage(new KeyMessage(evt, KeyEvent.KEY_TYPED));
    }

    public final void keyPressed(KeyEvent evt) {
        this.dispatcher.postMessage(new KeyMessage(evt, KeyEvent.KEY_PRESSED));
    }

    public final void keyReleased(KeyEvent evt) {
        this.dispatcher.postMessage(new KeyMessage(evt, KeyEvent.KEY_RELEASED));
    }
}
