/*
 * Delivers a title start (type 0) or destroy (type 1) to Clock2 when dispatched, then marks the
 * message done.
 */
package unnamed;

import framework.title.TitleChangeProxy;

/**
 * Message reporting that a title was started or destroyed.
 */
public final class TitleChangeMessage implements PendingMessage {
	public boolean done;
	private final int type;
	private final int titleId;

	public TitleChangeMessage(final int type, final int titleId) {
		this.type = type;
		this.titleId = titleId;
		this.done = false;
	}

	public final void dispatch() {
		if (this.type == 0) {
			Clock2.titleStarted(this.titleId);
			this.done = true;
			return;
		}
		if (this.type == 1) {
			Clock2.titleDestroyed(this.titleId);
			// Only the destroy case sets done under TitleChangeProxy's lock and calls notifyAll,
			// waking threads that wait on that lock. Other types leave done false.
			synchronized (TitleChangeProxy.getLock()) {
				this.done = true;
				TitleChangeProxy.getLock().notifyAll();
			}
		}
	}

	public final String toString() {
		return "TitleChangeMessage[" + ((this.type == 0) ? "STARTED" : "DESTROYED") + "," + this.titleId + "]";
	}
}
