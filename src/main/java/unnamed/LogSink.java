package unnamed;

/** Output target for messages of <tt>Logger</tt> that can
 * be implemented in different systems.
 *
 */
public interface LogSink {
	/**
	 * Receives one fully formatted line, always under Logger's lock.
	 */
	public void write(String s);
	public void close();
}
