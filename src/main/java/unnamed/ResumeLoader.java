package unnamed;

/**
 * The disc's saved resume state as the title handlers use it. While a title plays, a thread saves
 * the state to the resume file every SAVE_PERIOD ms, so that the disc can resume after the player
 * was switched off.
 */
public final class ResumeLoader implements Runnable {
	private static final long SAVE_PERIOD = 10000L;

	private final ResumeStore store;
	private Thread thread;

	public ResumeLoader(final MenuXlet host) {
		this.store = new ResumeLogic(host);
	}

	/**
	 * True when a resume file exists and fits this player and disc.
	 */
	public final boolean hasResumeData() {
		return this.store.isValid();
	}

	public final ResumeData getResumeData() {
		return this.store.getData();
	}

	public final void clearResumeData() {
		this.store.delete();
	}

	/**
	 * Takes the state of the registers and the player as the resume point and saves it.
	 */
	public final synchronized void reset() {
		this.store.persist();
	}

	/**
	 * Starts the saving thread anew.
	 */
	public final synchronized void restartThread() {
		this.stop();
		this.saving = true;
		this.thread = new Thread(this, "ResumeLoader");
		this.thread.start();
	}

	/**
	 * Writes the saved registers and player state back; called after hasResumeData, before the
	 * saved title starts again.
	 */
	public final synchronized void restore() {
		this.store.restore();
	}

	/**
	 * False once stop ended the saving (a resume declined, the xlet ending) until restartThread:
	 * Clock2.titleDestroyed then saves nothing.
	 */
	private boolean saving = true;

	public final boolean isSaving() {
		return this.saving;
	}

	public final synchronized void stop() {
		this.saving = false;
		if (this.thread != null) {
			this.thread.interrupt();
			this.thread = null;
		}
	}

	public final void run() {
		final Thread self = Thread.currentThread();
		try {
			while (true) {
				Thread.sleep(SAVE_PERIOD);
				synchronized (this) {
					if (this.thread != self) {
						return;
					}
					this.store.persist();
				}
			}
		} catch (InterruptedException e) {
			// stop ends the thread
		}
	}
}
