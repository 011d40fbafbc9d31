/*
 * Collects log calls into one static pipeline. init reads switches from two properties files on
 * the disc, builds a category bitmask and a list of sinks. Each log overload turns its arguments
 * into strings, format joins them behind a timestamp and thread, and dispatch hands the line to
 * every sink. A call is written only when logging is enabled, every bit of its category is on and
 * a sink exists. Shared state is guarded by lock. setScene must follow init for on-screen output,
 * and shutdown closes the sinks and stops output.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * Static logger configured from properties files.
 * Uses interface <tt>LogSink</tt> to output messages in several formats/media.
 */
public final class Logger {
	private static boolean enabled;
	/**
	 * Category bitmask: 0x1 core, 0x2 cross and 0x4 common, each switched on by its own property
	 * in init.
	 */
	private static int flags;
	private static String lineSeparator;
	private static ArrayList sinks;
	private static boolean callerInfo;
	private static final Object lock;
	private static DisplaySink displaySink;
	private static int fontSize;
	/**
	 * Set when init enables logging; format prints the milliseconds elapsed since then.
	 */
	private static long startTime;

	static {
		Logger.enabled = false;
		Logger.flags = 0;
		Logger.lineSeparator = System.getProperty("line.separator");
		Logger.sinks = null;
		Logger.callerInfo = false;
		lock = new Object();
		Logger.displaySink = null;
		Logger.fontSize = 12;
		Logger.startTime = 0L;
	}

	/**
	 * Loads logging-parameters from the properties files.
	 */
	public static void init() {
		try {
			System.out.println("-----initLogging");
			synchronized (lock) {
				// A missing file yields empty Properties, so every switch read from it is "0" and
				// stays off.
				final Properties loggerProperties = loadProperties("BDMV/JAR/88888/logger.properties");
				// "core.logging" may be set in either properties file:
				// boot.properties enables it with "true", logger.properties with "1".
				final Properties bootProperties = loadProperties("BDMV/JAR/88888/boot.properties");
				final boolean coreLoggingOn = propertyOrZero("core.logging", bootProperties).equals("true");
				final String enableLogging = propertyOrZero("enable.logging", loggerProperties);
				// Logging turns on with enable.logging=1 in logger.properties or core.logging=true
				// in boot.properties. The second also forces the core category, System.out output
				// and the core.log sink.
				Logger.enabled = (enableLogging.equals("1") || coreLoggingOn);
				System.out.println("-----Logging on " + Logger.enabled);
				if (Logger.enabled) {
					Logger.flags = 0;
					if (propertyOrZero("core.logging", loggerProperties).equals("1") || coreLoggingOn) {
						Logger.flags |= 0x1;
					}
					System.out.println("-----Core Logging on " + ((Logger.flags & 0x1) == 0x1));
					if (propertyOrZero("cross.logging", loggerProperties).equals("1")) {
						Logger.flags |= 0x2;
					}
					if (propertyOrZero("common.logging", loggerProperties).equals("1")) {
						Logger.flags |= 0x4;
					}
					if (propertyOrZero("sysout.logging", loggerProperties).equals("1") || coreLoggingOn) {
						addSink(new SysoutSink());
					}
					if (propertyOrZero("display.logging", loggerProperties).equals("1")) {
						addSink(Logger.displaySink = new DisplaySink());
						// An absent fontsize reads "0", which parses to 0 and fails the >3 test,
						// leaving 12. A non-numeric value throws, and the catch below ends init
						// there, keeping the sinks added so far and skipping the rest.
						final int intValue = Integer.parseInt(propertyOrZero("display.fontsize", loggerProperties));
						if (intValue > 3) {
							Logger.fontSize = intValue;
						}
					}
					final boolean append = propertyOrZero("file.append", loggerProperties).equals("1");
					// core logging also writes to core.log
					if (coreLoggingOn) {
						addSink(new AntipiracyCardLog("core.log", append));
					}
					if (propertyOrZero("file.logging", loggerProperties).equals("1")) {
						addSink(new AntipiracyCardLog("logger.log", append));
					}
					if (propertyOrZero("dvbtest.logging", loggerProperties).equals("1")) {
						addSink(new DvbTestSink());
					}
					Logger.callerInfo = propertyOrZero("callerinfo.logging", loggerProperties).equals("1");
					Logger.startTime = System.currentTimeMillis();
				}
			}
		} catch (Throwable t) {}
	}

	/**
	 * Gives the on-screen sink its scene and a plain font named after the default HScene's font,
	 * then sets lineHeight to the measured height of a sample label. Does nothing unless init
	 * created a display sink.
	 */
	public static void setScene(final Container2 scene) {
		if (Logger.displaySink != null) {
			final DisplaySink sink = Logger.displaySink;
			int size = Logger.fontSize;
			if (size < 4) {
				size = 12;
			}
			sink.scene = scene;
			final HScene defaultHScene = HSceneFactory.getInstance().getDefaultHScene();
			final String name = ((Component) defaultHScene).getFont().getName();
			sink.font = new Font(name, 0, size);
			sink.lineHeight = new TextLabel2(scene, sink.font, Color.white, "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890", sink.x, sink.y, 10).getHeight();
			sink.lines = new ArrayList();
		}
	}

	/**
	 * Missing keys read as "0", so each switch test compares against a real string instead of
	 * null.
	 */
	private static String propertyOrZero(final String key, final Properties properties) {
		String s = "0";
		if (properties.getProperty(key) != null) {
			s = properties.getProperty(key);
		}
		return s;
	}

	private static void addSink(final LogSink o) {
		if (Logger.sinks == null) {
			Logger.sinks = new ArrayList();
		}
		Logger.sinks.add(o);
	}

	/**
	 * Closes each sink under the lock, then drops the list, so isEnabled fails and log calls write
	 * nothing until init runs again.
	 */
	public static void shutdown() {
		if (Logger.sinks != null) {
			synchronized (lock) {
				final Iterator iterator = Logger.sinks.iterator();
				while (iterator.hasNext()) {
					((LogSink) iterator.next()).close();
				}
			}
		}
		Logger.sinks = null;
	}

	/**
	 * The throwable's stack trace becomes the second part, preceded by a line separator so it
	 * starts on its own line; t must not be null.
	 */
	public static void log(final int n, final String s, final Throwable t) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null
			};
			final StringWriter stringWriter = new StringWriter();
			stringWriter.write(Logger.lineSeparator);
			final PrintWriter printWriter = new PrintWriter(stringWriter);
			t.printStackTrace(printWriter);
			printWriter.close();
			array[1] = stringWriter.toString();
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s) {
		if (isEnabled(n)) {
			final String[] array = {
					s
			};
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s, final boolean b) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null
			};
			array[1] = String.valueOf(b);
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s, final long n2) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null
			};
			array[1] = String.valueOf(n2);
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s, final double d) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null
			};
			array[1] = String.valueOf(d);
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s, final Object o) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null
			};
			array[1] = String.valueOf(o);
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s, final Object o, final Object o2) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null,
					null
			};
			array[1] = String.valueOf(o);
			array[2] = String.valueOf(o2);
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s, final Object o, final boolean b) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null,
					null
			};
			array[1] = String.valueOf(o);
			array[2] = String.valueOf(b);
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s, final long n2, final long n3) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null,
					null
			};
			array[1] = String.valueOf(n2);
			array[2] = String.valueOf(n3);
			dispatch(format(array));
		}
	}

	public static void log(final int n, final String s, final Object o, final Object o2, final Object o3, final long n2) {
		if (isEnabled(n)) {
			final String[] array = {
					s,
					null,
					null,
					null,
					null
			};
			array[1] = String.valueOf(o);
			array[2] = String.valueOf(o2);
			array[3] = String.valueOf(o3);
			array[4] = String.valueOf(n2);
			dispatch(format(array));
		}
	}

	/**
	 * Every sink gets the same line under lock. With callerInfo on, the caller prefix is computed
	 * afresh for each sink.
	 */
	private static void dispatch(final String s) {
		synchronized (lock) {
			if (Logger.sinks == null) {
				return;
			}
			final Iterator iterator = Logger.sinks.iterator();
			if (!Logger.callerInfo) {
				while (iterator.hasNext()) {
					((LogSink) iterator.next()).write(s);
				}
				return;
			}
			while (iterator.hasNext()) {
				((LogSink) iterator.next()).write(callerInfo(5) + s);
			}
		}
	}

	private static boolean isEnabled(final int n) {
		// All bits of n must be set in flags. With flags 0x5, n 4 passes, n 2 fails because 2 & 5
		// is 0, and n 6 fails because bit 0x2 is off. n 0 passes whenever logging is enabled and
		// sinks exist.
		return Logger.enabled && (n & Logger.flags) == n && Logger.sinks != null;
	}

	private static String format(final String[] array) {
		final StringBuffer sb = new StringBuffer();
		// A line reads "[elapsed]", then Thread.toString(), a space, and each part followed by a
		// space.
		sb.append("[").append(System.currentTimeMillis() - Logger.startTime).append("]");
		sb.append(String.valueOf(Thread.currentThread()));
		sb.append(" ");
		for (int i = 0; i < array.length; ++i) {
			sb.append(array[i]);
			sb.append(" ");
		}
		return sb.toString();
	}

	// Takes the calling method from the n-th line of a fresh stack trace.
	private static String callerInfo(final int n) {
		String substring = "";
		int n2 = 0;
		final StringWriter out = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(out);
		try {
			throw new Exception("who");
		} catch (Exception thrown) {
			thrown.printStackTrace(printWriter);
			final StringTokenizer stringTokenizer = new StringTokenizer(out.getBuffer().toString(), Logger.lineSeparator);
			// Lines are counted from 1, starting with the "who" exception line. With n 5, the four
			// lines skipped are that one and the frames of callerInfo, dispatch and the log
			// overload, so the fifth is the frame that called log.
			for (int i = 0; stringTokenizer.hasMoreTokens(); stringTokenizer.nextToken()) {
				++i;
				if (i == n) {
					// nextToken("(") switches the delimiter and returns the rest of that line up
					// to its opening bracket. indexOf("at") + 3 then skips the whitespace and "at
					// ", so "at a.B.m(...)" becomes "a.B.m:". If the trace has fewer lines, the
					// result is empty.
					substring = stringTokenizer.nextToken("(") + ":";
					n2 = substring.indexOf("at") + 3;
					break;
				}
			}
			printWriter.close();
			substring = substring.substring(n2);
			return substring;
		}
	}

	private static Properties loadProperties(final String resourcePath) {
		final Properties properties = new Properties();
		try {
			final FileInputStream in = new FileInputStream(resolvePath(resourcePath));
			try {
				properties.load(in);
			} finally {
				in.close();
			}
			return properties;
		} catch (IOException ex) {
			return properties;
		}
	}

	/**
	 * Prefixes the bluray.vfs.root system property and a separator, then turns every '/' into
	 * File.separator. With separator '\', "a/b.txt" becomes the root followed by "\a\b.txt".
	 */
	private static String resolvePath(final String root) {
		final StringBuffer sb = new StringBuffer();
		sb.append(System.getProperty("bluray.vfs.root"));
		sb.append(File.separator);
		for (int length = root.length(), i = 0; i < length; ++i) {
			final char char1;
			if ((char1 = root.charAt(i)) == '/') {
				sb.append(File.separator);
			}
			else {
				sb.append(char1);
			}
		}
		return sb.toString();
	}
}
