package unnamed;

import java.awt.event.KeyEvent;

/**
 * A key event queued by KeyForwarder. Dispatching it hands the event to the HScene's key
 * listeners as pressed, released or typed, after id.
 */
final class KeyMessage implements PendingMessage {

	private final KeyEvent event;
	private final int id;

	KeyMessage(final KeyEvent event, final int id) {
		this.event = event;
		this.id = id;
	}

	public final void dispatch() {
		HaviScreen.dispatchKey(this.event, this.id);
	}

	public final String toString() {
		return "KeyMessage[" + this.id + "," + this.event.getKeyCode() + "]";
	}
}
