/*
 * Builds a throwaway disc tree in a temporary directory before each test, with JAR directories
 * 99999 and 88888, and points the system property bluray.vfs.root at it. Each test writes its data
 * files there before constructing the DiscProperties, StartupProperties or TitleConfig it checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Reading of the start-up data files (disc.properties, startup.properties, config.xml) under
 * bluray.vfs.root.
 */
public class StartupDataTest {
	private File root;

	@Before
	public void makeRoot() throws Exception {
		// createTempFile reserves a unique name; deleting the file frees that path so mkdirs can
		// create a directory under the same name.
		root = File.createTempFile("disc", "");
		root.delete();
		new File(root, "BDMV/JAR/99999").mkdirs();
		new File(root, "BDMV/JAR/88888").mkdirs();
		System.setProperty("bluray.vfs.root", root.getPath());
	}

	@After
	public void dropRoot() {
		// Clearing the property keeps later tests in the same JVM from reading this root.
		System.clearProperty("bluray.vfs.root");
	}

	private void write(String path, String text) throws Exception {
		FileOutputStream out = new FileOutputStream(new File(root, path));
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	@Test
	public void discPropertiesGiveFormatAndOutputModes() throws Exception {
		// Both "Y" and "true" are accepted as set. With both outputs set the mode value is 3,
		// against 1 when the file is missing.
		write("BDMV/JAR/99999/disc.properties", "disc.format=UHD\ndisc.output.2D=Y\ndisc.output.3D=true\n");
		DiscProperties props = new DiscProperties();
		assertEquals(2, props.getDiscFormat());
		assertEquals(3, props.getOutputModes());
		assertEquals("N", props.getProperty("disc.force.vidity"));
	}

	@Test
	public void aMissingDiscFileMeansBluRayIn2D() {
		DiscProperties props = new DiscProperties();
		assertEquals(1, props.getDiscFormat());
		assertEquals(1, props.getOutputModes());
	}

	@Test
	public void startupPropertiesDecodeNumbersAndRejectLevelsOutOfRange() throws Exception {
		write("BDMV/JAR/88888/startup.properties", "playlist.studio.id=0x10\nparental=300\nparental.rental=12\n");
		StartupProperties props = new StartupProperties();
		// "0x10" is read as hex, giving 16. A missing key gives -1, and parental=300 is rejected,
		// so the passed default of -1 comes back while the rental level 12 is kept.
		assertEquals(16, props.getInt("playlist.studio.id"));
		assertEquals(-1, props.getInt("playlist.stopcard.id"));
		assertEquals(-1, props.getParentalLevel(-1));
		assertEquals(12, props.getRentalParentalLevel(-1));
	}

	@Test
	public void titleConfigReadsTheTypeFlags() throws Exception {
		write("BDMV/JAR/99999/config.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!-- Rental Y -> rental title -->\n<TitleConfig><Type><Rental>Y</Rental><Single>n</Single><Forced>N</Forced></Type></TitleConfig>\n");
		TitleConfig config = new TitleConfig();
		// Rental "Y" maps to STONED, while both "n" and "N" leave DEFAULT.
		assertEquals(TitleConfig.STONED, config.rental);
		assertEquals(TitleConfig.DEFAULT, config.audioSingle);
		assertEquals(TitleConfig.DEFAULT, config.forced);
		assertEquals(0, config.exclusive);
	}

	@Test
	public void aConfigWithAnotherRootLeavesEveryFlagUnset() throws Exception {
		write("BDMV/JAR/99999/config.xml", "<Other><Type><Rental>Y</Rental></Type></Other>");
		assertEquals(0, new TitleConfig().rental);
	}
}
