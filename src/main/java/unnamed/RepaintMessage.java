/*
 * Queued message that calls HaviScreen.repaint when dispatched; toString returns a fixed label.
 */
package unnamed;

final class RepaintMessage implements PendingMessage {

    @Override
    public final void dispatch() {
        HaviScreen.repaint();
    }

	@Override
	public final String toString() {
		return "RepaintMessage";
	}
}
