package unnamed;

/**
 * A unit of work posted to the xlet's queue from another thread (AWT keys and paints, player and
 * control listeners, IXC calls) and run later on the xlet's own thread.
 */
public interface PendingMessage {

	public void dispatch() throws InterruptedException;
}
