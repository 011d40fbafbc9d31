/*
 * Runs an ApplicationXlet's message queue without a display. It checks that posted messages are
 * dispatched in order, and that one throwing from its dispatch does not keep the later ones from
 * running. A second test has TitleChangeProxy.titleDestroyed block until a separate polling thread
 * dispatches its message. The handler name is taken from the xlet arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import framework.title.TitleChangeProxy;

/**
 * The xlet's message queue and the title-change handshake, in a plain JVM.
 */
public class CoreXletTest {

	/** An ApplicationXlet with no display: only its queue is used. */
	static final class QueueXlet extends ApplicationXlet {
		public void setUp() {}
		public void tearDown() {}
		public boolean updateApplication() { return false; }
		public void onPaused() {}
		public void onRestarted() {}
		/**
		 * Exposes the protected dispatchMessages. It returns true when there were messages to run
		 * and false on an empty queue.
		 */
		boolean dispatch() throws InterruptedException { return dispatchMessages(); }
	}

	static final class Note implements PendingMessage {
		final ArrayList seen; final String name;
		Note(ArrayList seen, String name) { this.seen = seen; this.name = name; }
		public void dispatch() {
			if (name == null) throw new IllegalStateException("bad message");
			seen.add(name);
		}
	}

	@Test
	public void postedMessagesRunInOrderAndAFailingOneDoesNotStopTheRest() throws Exception {
		final QueueXlet xlet = new QueueXlet();
		final ArrayList seen = new ArrayList();
		xlet.postMessage(new Note(seen, "a"));
		// Both posting methods put messages on the same queue; this one throws when dispatched.
		xlet.post(new Note(seen, null));
		xlet.postMessage(new Note(seen, "b"));
		assertTrue(xlet.dispatch());
		assertEquals("[a, b]", seen.toString());
		// The first dispatch emptied the queue, so nothing is left to run.
		assertTrue(!xlet.dispatch());
	}

	/** titleDestroyed waits for its message; the dispatch must end the wait (the done flag). */
	@Test(timeout = 5000)
	public void titleDestroyedReturnsOnceItsMessageIsDispatched() throws Exception {
		final QueueXlet xlet = new QueueXlet();
		final Thread loop = new Thread() {
			public void run() {
				try {
					// Polls the queue every 5 ms. An interrupt during the sleep throws
					// InterruptedException and ends the loop.
					while (!isInterrupted()) { xlet.dispatch(); Thread.sleep(5); }
				} catch (InterruptedException e) {}
			}
		};
		loop.start();
		final long start = System.currentTimeMillis();
		// Blocks until the loop thread dispatches the message this call posts; if it never
		// returns, the 5000 ms timeout fails the test.
		new TitleChangeProxy(xlet).titleDestroyed(7);
		loop.interrupt();
		assertTrue(System.currentTimeMillis() - start < 2000);
	}

	@Test
	public void theHandlerNameIsTheFirstXletArgumentElseTheDefault() {
		assertEquals("Menu", TitleChangeClient.handlerName(new String[] { "Menu", "x" }));
		assertEquals("TitleChangeHandler", TitleChangeClient.handlerName(new String[0]));
		// A null argument array gets the default name, as an empty one does.
		assertEquals("TitleChangeHandler", TitleChangeClient.handlerName(null));
	}
}
