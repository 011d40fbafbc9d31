package unnamed;

/**
 * Takes messages from any thread and runs them, in posting order, on the xlet's thread.
 */
public interface EventDispatcher {

	public void postMessage(PendingMessage message);

	/**
	 * The same as postMessage; the relays and the title-change proxy post under this name.
	 */
	public void post(PendingMessage message);
}
