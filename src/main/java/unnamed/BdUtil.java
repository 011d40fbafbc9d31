/*
 * Static helpers for the Blu-ray player environment: paths under the VFS root, system property
 * reads that turn a SecurityException into null, a cached profile level, and region and parental
 * checks against player status registers. Country codes are compared as ASCII letters packed into
 * an int, and packString turns register bytes back into three characters for locale lookups. Both
 * image helpers set the shared PlatformInfo.baseDir before loading.
 */
package unnamed;

import java.awt.Image;
import java.io.File;
import java.lang.reflect.Method;

import org.bluray.system.RegisterAccess;

public final class BdUtil {

    private static int profileLevel = -1;

    public static boolean isHighProfile() {
        // Any level other than 1 counts as high, including 2, which is reached when only
        // bluray.profile.2 is YES.
        return getProfileLevel() != 1;
    }

    public static boolean hasFeature(int playlistId) {
        return PlatformInfo.hasCapability(playlistId);
    }

    /**
     * Returns false only when parental control applies (capability present
     * and country US, CA or unset) and the player's parental level is below
     * the given level.
     *
     * @param playlistIdAlt
     * @return
     */
    public static boolean checkRegionLevel(final int playlistIdAlt) {
        // PSR 19 holds the parental-management country. Its low 16 bits are compared with two
        // packed letters, and 0xFFFF is treated as unset.
        final int country = RegisterAccess.getInstance().getPSR(19) & 0xFFFF;
        final boolean isUSCAREGION = ((country == encodeCountry("US")) || (country == encodeCountry("CA")) || (country == 0xFFFF));

        boolean canPlay = true;

        if (PlatformInfo.hasCapability(1) && isUSCAREGION) {

            // The low byte of register 13 must be at least the required level. For example,
            // required 13 against player level 8 gives false, while a required level of -1
            // (undefined) always passes because the masked value is 0 to 255.
            canPlay = (PlatformInfo.readRegister(13) & 0xFF) >= playlistIdAlt;
        }

        return canPlay;
    }

    /**
     * Each character is shifted in from the right, so "US" gives (0x55 << 8) | 0x53 = 0x5553.
     */
    private static int encodeCountry(String country) {
        int result = 0;
        final int length = country.length();

        for (int a = 0; a < length; a++) {
            result <<= 8;
            result |= country.charAt(a);
        }

        return result;
    }

    /**
     * @return path below the virtual file system root
     */
    public static String buildPath(final String[] paths) {
        // If bluray.vfs.root is unavailable, getProperty returns null and the StringBuffer
        // constructor throws NullPointerException.
        final StringBuffer buffer = new StringBuffer(getProperty("bluray.vfs.root"));

        if (paths != null) {
            for (int a = 0; a < paths.length; a++) {
                // Each segment gets the platform separator in front, so root R with {"BDMV","JAR"}
                // gives R/BDMV/JAR; a null or empty array gives R alone.
                buffer.append(File.separator).append(paths[a]);
            }
        }

        return buffer.toString();
    }

    /**
     * Unpacks the three low bytes of a register into characters.
     */
    public static String packString(int register) {
        // Bits 23-16, 15-8 and 7-0 become the first, second and third characters, and any higher
        // bits are dropped.
        return (new StringBuffer()).append((char) ((register >> 16) & 0xFF)).
                append((char) ((register >> 8) & 0xFF)).
                append((char) (register & 0xFF)).toString();
    }

    public static String getNativeProperty(String locale) {
        return PlatformInfo.normalizeLanguageCode(locale);
    }

    /**
     * Highest Blu-ray profile reported by the player's system properties.
     *
     * @return
     */
    public static int getProfileLevel() {
        // The level is computed once and cached in the static field. The first of profiles 6, 5
        // and 2 whose property is YES wins, and otherwise the level is 1.
        if (profileLevel < 0) {
            profileLevel = 1;

            if ("YES".equals(getProperty("bluray.profile.6"))) {
                profileLevel = 6;
            } else if ("YES".equals(getProperty("bluray.profile.5"))) {
                profileLevel = 5;
            } else if ("YES".equals(getProperty("bluray.profile.2"))) {
                profileLevel = 2;
            }
        }

        return profileLevel;
    }

    /**
     * Returns null both for an absent key and when the security manager refuses access, so callers
     * must handle null.
     */
    public synchronized static String getProperty(String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Loads the "_bt2020_HDR" variant of an image from the bt2020 folder.
     */
    public static Image getHdrImage(File targetImg, String img) {
        Image image = null;

        final String baseName;
        final String additional;

        baseName = "bt2020";
        additional = "_bt2020_HDR";


        // Overwrites the shared static PlatformInfo.baseDir with the bt2020 subfolder of
        // targetImg, and the value stays set after this method returns.
        PlatformInfo.baseDir = new File(targetImg.getAbsolutePath() + File.separator + baseName);


        // The suffix goes before the last dot, so menu.png becomes menu_bt2020_HDR.png. A name
        // without a dot makes lastIndexOf return -1, and substring then throws.
        String imgName = img.substring(0, img.lastIndexOf(".")) + additional + img.substring(img.lastIndexOf("."));
        image = PlatformInfo.loadImage(imgName);

        return image;

    }

    public static void invokeSmpExport() throws Throwable {
        // Uses reflection, so the class only has to exist at run time. Passing null as parameter
        // types selects the no-argument methods, and any lookup or invocation failure propagates
        // to the caller.
        Class smpClass = Class.forName("com.scsala.smpx.SMPExport");
        Method getInstance = smpClass.getMethod("getInstance", null);
        Object smpInstance = getInstance.invoke(null);
        Method invokeSMPExport = smpClass.getMethod("InvokeSMPExport", null);
        invokeSMPExport.invoke(smpInstance);
    }

    public static void disableTarget(Drawable target, boolean ignoreEvents) {
        // A null target is ignored.
        if (target != null) {
            target.setVisible(false);
        }

    }
}
