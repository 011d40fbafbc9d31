package unnamed;

/**
 * Logger implementation that writes to System.out
 */
public final class SysoutSink implements LogSink {
	/**
	 * Send s to System.out.
	 * Note that s already contains additional info added by formatter.
	 */
	public final void write(final String s) {
		System.out.println(s);
	}

	/**
	 * Flushes so buffered output is written when Logger shuts down.
	 */
	public final void close() {
		System.out.flush();
	}
}
