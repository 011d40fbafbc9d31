package unnamed;

import framework.title.TitleChangeHandler;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.bluray.system.RegisterAccess;
import org.dvb.io.ixc.IxcRegistry;

/**
 * A title-bound xlet that tells the menu xlet when its title starts and when it is destroyed. It
 * finds the menu xlet's TitleChangeHandler in the IXC registry under the name that Clock2 binds:
 * the first xlet argument, else "TitleChangeHandler". The title number is PSR 4 at start.
 */
public class TitleChangeClient implements Xlet {
	private XletContext context;
	private TitleChangeHandler handler;
	/**
	 * The title reported at start, reported again at destroy. -1 until the xlet starts.
	 */
	private int title = -1;

	public void initXlet(final XletContext ctx) throws XletStateChangeException {
		this.context = ctx;
	}

	public void startXlet() throws XletStateChangeException {
		this.title = RegisterAccess.getInstance().getPSR(4) & 0xffff;
		new Thread(this::reportStarted, "TitleChangeClient").start();
	}

	/**
	 * The menu xlet, started with the same title, binds its handler from its own thread: the
	 * lookup is tried again every 100 ms for up to 10 s before the start is reported.
	 */
	private synchronized void reportStarted() {
		for (int i = 0; i < 100 && this.handler == null && this.title != -1; i++) {
			this.handler = this.lookupHandler();
			if (this.handler == null) {
				try {
					this.wait(100L);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
		if (this.handler == null) {
			Logger.log(1, "TitleChangeClient: no handler for title", this.title);
			return;
		}
		try {
			this.handler.titleStarted(this.title);
		} catch (Exception e) {
			Logger.log(1, "titleStarted", e);
		}
	}

	public void pauseXlet() {
	}

	public synchronized void destroyXlet(final boolean unconditional) throws XletStateChangeException {
		if (this.handler != null) {
			try {
				this.handler.titleDestroyed(this.title);
			} catch (Exception e) {
				Logger.log(1, "titleDestroyed", e);
			}
		}
		this.handler = null;
		this.title = -1;
	}

	/**
	 * Registry names are "/orgId/appId/name"; the first one whose last part is the handler name is
	 * taken, so the menu xlet's ids need not be known here.
	 */
	private TitleChangeHandler lookupHandler() {
		final String name = "/" + handlerName(this.context.getXletProperty(XletContext.ARGS));
		final String[] names = IxcRegistry.list(this.context);
		if (names == null) {
			return null;
		}
		for (int i = 0; i < names.length; i++) {
			if (names[i] != null && names[i].endsWith(name)) {
				try {
					return (TitleChangeHandler) IxcRegistry.lookup(this.context, names[i]);
				} catch (Exception e) {
					Logger.log(1, "lookup " + names[i], e);
				}
			}
		}
		return null;
	}

	/**
	 * The first xlet argument, or "TitleChangeHandler" without one, as Clock2 binds it.
	 */
	static String handlerName(final Object args) {
		if (args instanceof String[] && ((String[]) args).length > 0) {
			return ((String[]) args)[0];
		}
		return "TitleChangeHandler";
	}
}
