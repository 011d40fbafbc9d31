package unnamed;

import java.util.ArrayList;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

/**
 * The xlet itself. startXlet starts one thread that runs setUp, then dispatches posted messages
 * and drives the frame updates until requestExit or destroyXlet, then runs tearDown. Every
 * message, key and player event is so handled on that one thread.
 */
public abstract class ApplicationXlet implements Xlet, EventDispatcher, Runnable {
	/**
	 * How long the loop sleeps, in milliseconds, when a pass found no message and no frame to draw.
	 */
	private static final long IDLE_WAIT = 10L;

	private XletContext context;
	private Thread thread;
	private final ArrayList queue = new ArrayList();
	private volatile boolean exitRequested;
	/**
	 * true when the loop ended through requestExit, so the xlet tells the player it is done.
	 */
	private volatile boolean exitNotify;
	private boolean paused;

	public final void initXlet(final XletContext ctx) throws XletStateChangeException {
		this.context = ctx;
	}

	public final void startXlet() throws XletStateChangeException {
		// A start after pauseXlet resumes; the thread already runs.
		if (this.thread != null) {
			if (this.paused) {
				this.paused = false;
				this.onRestarted();
			}
			return;
		}
		this.exitRequested = false;
		this.thread = new Thread(this, "ApplicationXlet");
		this.thread.start();
	}

	public final void pauseXlet() {
		this.paused = true;
		this.onPaused();
	}

	public final void destroyXlet(final boolean unconditional) throws XletStateChangeException {
		final Thread t = this.thread;
		this.exitRequested = true;
		if (t != null && t != Thread.currentThread()) {
			t.interrupt();
			try {
				t.join(5000L);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		this.thread = null;
	}

	public final XletContext getContext() {
		return this.context;
	}

	/**
	 * Ends the loop; the xlet's thread then tears down and tells the player the xlet is destroyed.
	 */
	public void requestExit() {
		Logger.log(1, "requestExit");
		this.exitNotify = true;
		this.exitRequested = true;
		synchronized (this.queue) {
			this.queue.notifyAll();
		}
	}

	public final void postMessage(final PendingMessage message) {
		synchronized (this.queue) {
			this.queue.add(message);
			this.queue.notifyAll();
		}
	}

	public final void post(final PendingMessage message) {
		this.postMessage(message);
	}

	/**
	 * Runs every message posted before this call, oldest first. Messages posted while they run wait
	 * for the next call. Returns true when at least one message ran.
	 */
	protected boolean dispatchMessages() throws InterruptedException {
		final Object[] messages;
		synchronized (this.queue) {
			if (this.queue.isEmpty()) {
				return false;
			}
			messages = this.queue.toArray();
			this.queue.clear();
		}
		for (int i = 0; i < messages.length; i++) {
			try {
				((PendingMessage) messages[i]).dispatch();
			} catch (InterruptedException e) {
				throw e;
			} catch (Exception e) {
				Logger.log(1, "dispatch " + messages[i], e);
			}
		}
		return true;
	}

	public final void run() {
		try {
			this.setUp();
			while (!this.exitRequested && !Thread.currentThread().isInterrupted()) {
				boolean busy = this.dispatchMessages();
				busy |= this.updateApplication();
				if (!busy) {
					synchronized (this.queue) {
						if (this.queue.isEmpty() && !this.exitRequested) {
							this.queue.wait(IDLE_WAIT);
						}
					}
				}
			}
		} catch (InterruptedException e) {
			Logger.log(1, "xlet thread interrupted");
		} catch (Throwable t) {
			Logger.log(1, "xlet thread", t);
		} finally {
			try {
				this.tearDown();
			} catch (Throwable t) {
				Logger.log(1, "tearDown", t);
			}
			if (this.exitNotify && this.context != null) {
				this.context.notifyDestroyed();
			}
		}
	}

	public abstract void setUp() throws InterruptedException;

	public abstract void tearDown();

	/**
	 * One frame step: runs the due animation ticks and repaints. Returns true when it did work.
	 */
	public abstract boolean updateApplication();

	public abstract void onPaused();

	public abstract void onRestarted();
}
