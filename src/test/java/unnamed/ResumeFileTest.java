/*
 * Writes a ResumeFileHeader with fixed values to a byte array with writeTo, then reads it back
 * through BitBuffer with readFrom and checks each field. Damaged copies of those bytes, one with
 * an altered byte 3 and one cut short, must make readFrom throw ResumeException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The resume file's header as persist writes it and loadInfoFromFile reads it back.
 */
public class ResumeFileTest {

	private static byte[] written() throws Exception {
		ResumeFileHeader h = new ResumeFileHeader();
		h.setVersion(3);
		// Distinct non-zero values, so a field read from the wrong bits shows up as a mismatch.
		h.setDataSize(0x656e67);
		h.setChecksum(0x5553);
		h.hasOffset = true;
		h.hasMarker = false;
		h.setMode(2);
		h.setLevel(1);
		h.setSampleRateCode(3);
		h.setChannelLayout(0);
		h.setFrameCount(0);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		h.writeTo(out);
		return out.toByteArray();
	}

	@Test
	public void headerReadsBackWhatWasWritten() throws Exception {
		byte[] data = written();
		// The whole header is 27 bytes and begins with the three ASCII bytes RIF.
		assertEquals(27, data.length);
		assertEquals("RIF", new String(data, 0, 3, "US-ASCII"));
		ResumeFileHeader r = new ResumeFileHeader();
		r.readFrom(new BitBuffer(data));
		assertEquals(3, r.version);
		assertEquals(0x656e67, r.dataSize);
		assertEquals(0x5553, r.checksum);
		assertTrue(r.hasOffset && !r.hasMarker && !r.isLast);
		assertEquals(0, r.frameCount);
		assertEquals("2 1 3 0", r.mode + " " + r.level + " " + r.sampleRateCode + " " + r.channelLayout);
	}

	/**
	 * Only ResumeException passes; a normal return fails with the length read, and any other
	 * exception fails with its text.
	 */
	private static void assertUnreadable(byte[] data) {
		try {
			new ResumeFileHeader().readFrom(new BitBuffer(data));
			fail("read " + data.length + " bytes");
		} catch (ResumeException expected) {
		} catch (Exception e) {
			fail(e.toString());
		}
	}

	@Test
	public void anOutOfRangeVersionOrAShortFileIsRefused() throws Exception {
		byte[] data = written();
		// Byte 3, just past the three magic bytes, becomes 5, which must be refused as an
		// out-of-range version.
		data[3] = 5;
		assertUnreadable(data);
		byte[] shortFile = new byte[20];
		// Keeps the first 20 of the 27 bytes.
		System.arraycopy(written(), 0, shortFile, 0, 20);
		assertUnreadable(shortFile);
	}
}
