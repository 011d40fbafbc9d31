/*
 * Runs the menu's resource loading as a job and reports the outcome to the xlet. It also holds
 * static helpers: reading player status registers, region and language checks, packing strings and
 * ints, normalizing ISO 639 language codes, and loading and drawing images. The static fields are
 * never assigned in this class, so they must hold values before the helpers that use them are
 * called.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;

import org.bluray.system.RegisterAccess;
import org.bluray.ti.DiscManager;
import org.havi.ui.event.HEventRepresentation;
import org.havi.ui.event.HRcCapabilities;

public class PlatformInfo implements Job {
	private final MenuXlet window;

	public static String locale;

	public static Image placeholderImage;

	public static Graphics2D graphics;

	public static int width;

	public static int height;

	public static MediaTracker imageTracker;

	public static File baseDir;

	PlatformInfo(MenuXlet window) {
		this.window = window;
	}

	/**
	 * Player status is queried from the loader before resources load, and the loader is stopped
	 * only after loadResources returns. If loadResources throws, stopLoader is skipped.
	 */
	public final Object execute() throws Exception {
		MenuXlet window = this.window;
		MenuXlet.getLoader(this.window).getPlayerStatus();
		window.loadResources();
		MenuXlet.stopLoader(this.window);
		return null;
	}

	/**
	 * State 1 resumes the menu. State 3 logs the error and requests exit. Any other state is
	 * ignored.
	 */
	public final void complete(int state, Throwable error) {
		if (state == 1) {
			window.onResume();
		} else if (state == 3) {
			Logger.log(2, "loadResources", error);
			((ApplicationXlet) window).requestExit();
		}
	}

	/**
	 * Both bounds are inclusive. For example, checkRange(5, 0, 4) throws with the message "Input
	 * Value Out Of Range:5".
	 */
	public static void checkRange(int value, int min, int max) throws ResumeException {
		if (value >= min && value <= max) {
			return;
		}

		throw new ResumeException(new StringBuffer("Input Value Out Of Range:").append(value).toString());
	}

	/**
	 * reserved is not used. Out-of-range values become 0, not the nearest bound: with min 1 and
	 * max 10, 12 gives 0 and 7 gives 7.
	 */
	public static int clampOrZero(int value, int min, int max, int reserved) {
		int result = value;
		if (value < min || value > max) {
			result = 0;
		}
		return result;
	}

	// Splits an int into bytes, least significant byte first.
	public static byte[] intToBytes(int n, int size) throws ResumeException {
		// For example, intToBytes(0x1234, 2) gives {0x34, 0x12}. A size below 4 drops the higher
		// bytes, and size 0 gives an empty array.
		if (size > 4) {
			throw new ResumeException("Size Of Array Too Big For An Int");
		}

		byte[] bytes = new byte[size];
		for (int index = 0; index < bytes.length; index++) {
			bytes[index] = (byte) (n >>> (index << 3));
		}
		return bytes;
	}

	/**
	 * Each group of alternate codes collapses to one code. Matching is case-sensitive, so "FRE" is
	 * returned unchanged, as are null and any unlisted code.
	 */
	public static String normalizeLanguageCode(String code) {
		if(code == null) return code;
		
		if (code.equals("jrb") || code.equals("ara")) {
			return "ara";
		}

		if (code.equals("ota") || code.equals("tur")) {
			return "tur";
		}

		if (code.equals("ice") || code.equals("isl")) {
			return "isl";
		}

		if (code.equals("hrv") || code.equals("scr")) {
			return "hrv";
		}
		
		if (code.equals("ron") || code.equals("rum")) {
			return "ron";
		}

		if (code.equals("ell") || code.equals("grc") || code.equals("gre")) {
			return "ell";
		}

		if (code.equals("ces") || code.equals("cze")) {
			return "ces";
		}

		if (code.equals("fra") || code.equals("fre") || code.equals("frm") || code.equals("fro")) {
			return "fra";
		}

		if (code.equals("ger") || code.equals("deu") || code.equals("gmh") || code.equals("goh") || code.equals("nds")) {
			return "deu";
		}

		if (code.equals("nld") || code.equals("dut") || code.equals("dum")) {
			return "nld";
		}

		if (code.equals("nor") || code.equals("nno")) {
			return "nor";
		}

		if (code.equals("scc") || code.equals("srp")) {
			return "srp";
		}

		if (code.equals("zho") || code.equals("chi")) {
			return "zho";
		}

		if (code.equals("msa") || code.equals("may")) {
			return "msa";
		}

		if (code.equals("slk") || code.equals("slo")) {
			return "slk";
		}

		if (code.equals("cat") || code.equals("spa")) {
			return "spa";
		}

		return code;
	}

	public static int getRegionCode() {
		return RegisterAccess.getInstance().getPSR(19) & 0xFFFF;
	}

	public static Boolean isRegionMatch() {
		int region = getRegionCode();
		if (hasCapability(1)) {
			// packCode("US") is 0x5553, so the region must equal one of the two packed codes or
			// 65535.
			if ((region == packCode("US") || region == packCode("CA") || region == 65535)) {
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}

	/**
	 * This returns true only if the player is not ready, bit 1 is set, the region matches and the
	 * language id is 1. updateHost runs whenever the region matches, whatever the language.
	 */
	public static boolean isAccessAllowed(PlaylistController menuContext) {
		int region = getRegionCode();

		if (!PlayerStateProvider.getInstance().isReady()
				&& hasCapability(1)) {
			if (region == packCode("US") || region == packCode("CA") || region == 65535) {
				PlaylistController playlist = menuContext;
				menuContext.updateHost();

				if (getLanguageId() == 1) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean hasColor(int input, Color color) {
		HEventRepresentation eventRep;
		// The result is false when the key has no representation or its color differs.
		if ((eventRep = HRcCapabilities.getRepresentation(input)) != null &&
		        color.equals(eventRep.getColor())) {
			return true;
		}

		return false;
	}

	// Packs the characters of the string into an int, one byte each, first character highest.
	public static int packCode(String code) {
		int packed = 0;
		int length = code.length();

		for (int index = 0; index < length; index++) {
			int shifted;
			// For "US": ('U' << 8) | 'S' = 0x5500 | 0x53 = 0x5553. With more than four characters,
			// the earliest ones are shifted out of the int.
			packed = (shifted = packed << 8) | code.charAt(index);
		}

		return packed;
	}

	public static boolean matchesId(Language id) {
		return LanguageCodes.languageFromCode(getCountryCode()).equals(id);
	}

	public static String getDiscId() {
		return DiscManager.getDiscManager().getCurrentDisc().getId();
	}

	public static void resetComposite() {
		// AlphaComposite.Src copies source pixels, alpha included, over the destination without
		// blending.
		graphics.setComposite(AlphaComposite.Src);
	}

	public static void translateGraphics(int x, int y) {
		graphics.translate(x, y);
	}

	public static void flushImage(Image image) {
		if (image != null) {
			image.flush();
		}
	}

	/**
	 * waitForAll blocks until every image registered with the shared tracker has loaded, not just
	 * this one. On interrupt, removeImage is skipped and the thread's interrupt flag is set again.
	 */
	public static void waitForImage(Image image) {
		try {
			Image image1 = image;
			imageTracker.addImage(image1, 0);
			imageTracker.waitForAll();
			imageTracker.removeImage(image1, 0);
		} catch (InterruptedException ignored) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * A missing file is only logged, and an Image is still created for the path.
	 */
	public static Image loadImage(String path) {
		File file;
		if (!(file = new File(baseDir, path))
		        .exists()) {
			Logger.log(1, "Could not find image", path);
		}
		return Toolkit.getDefaultToolkit().createImage(file.toString());
	}

	public static boolean hasCapability(int mask) {
		// True if any bit of the mask is set in the low status byte. For example, mask 1 tests its
		// lowest bit.
		if ((getStatusFlags() & mask) != 0) {
			return true;
		}
		return false;
	}

	public static int getStatusFlags() {
		return readRegister(20) & 0xff;
	}

	public static int getCountryCode() {
		return readRegister(18) & 0xffffff;
	}

	public static int getVersionByte() {
		return readRegister(1) & 0xff;
	}

	public static int getMaskedRegister2() {
		return readRegister(2) & 0xfff;
	}

	public static boolean isHighBitSet() {
		// Integer.MIN_VALUE has only bit 31 set, so this tests the sign bit of register 2.
		if ((readRegister(2) & Integer.MIN_VALUE) != 0) {
			return true;
		}
		return false;
	}

	// Reads a player status register, or 0 when register access is unavailable.
	public static int readRegister(int r) {
		RegisterAccess access;
		if ((access = RegisterAccess.getInstance()) != null) {
			return access.getPSR(r);
		}

		return 0;
	}

	public static int getLanguageId() {
		// Unlike readRegister, this calls RegisterAccess.getInstance() directly and keeps the low
		// 16 bits.
		return RegisterAccess.getInstance().getPSR(4) & 0xffff;
	}
}
