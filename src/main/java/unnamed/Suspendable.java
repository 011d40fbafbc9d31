/*
 * awaitSignal declares InterruptedException, so callers must handle interruption; signalAll takes
 * no arguments.
 */
package unnamed;

public interface Suspendable {
	public void awaitSignal() throws InterruptedException;

	public void signalAll();
}
