package unnamed;

import java.io.IOException;

import org.dvb.test.DVBTest;

/**
 * Logger implementation that writes output via DVBTest.log.
 *
 */
public final class DvbTestSink implements LogSink {
	public final void write(final String s) {
		try {
			DVBTest.log(s, "");
		}
		catch (IOException ex) {
			// The IOException is printed and not passed on, so a failed write does not reach
			// Logger.
			ex.printStackTrace();
		}
	}

	public final void close() {
	}
}
