/*
 * Startup settings read from BDMV/JAR/88888/startup.properties, with no defaults table. The four
 * getters read the parental levels and region masks, normal and rental. Each logs an out-of-range
 * value and turns it into -1, so callers see either -1 or a value in range.
 */
package unnamed;

import java.util.Properties;

public final class StartupProperties extends BaseProperties {

    private static final String[] startupPath = {"BDMV", "JAR", "88888", "startup.properties"};

    protected final void loadPropertiesFile() {
        loadFile(startupPath);
    }

    protected final Properties defaultProperties() {
        // Null leaves the defaults unset, so a missing key makes getProperty return null and
        // getInt return -1.
        return null;
    }

    /**
     * Rental parental level, 0 to 255, or -1 if undefined or invalid
     */
    public final int getRentalParentalLevel(int key) {
        // A non-numeric value makes getInt throw NumberFormatException here, outside the try, so
        // it reaches the caller. Otherwise 300 is logged and becomes -1, -1 passes without
        // logging, and 0 to 255 are returned unchanged.
        int rentalParental = getInt("parental.rental");

        try {
            if ((rentalParental < 0) || (rentalParental >= 256)) {
                if (rentalParental != -1) {
                    throw new IndexOutOfBoundsException("Invalid rental parental value: " + rentalParental + " Value must be between 0 and 255 or -1 (Undefined)");
                }
            }
        } catch (Exception e) {
            Logger.log(4, "StartupProperties::getRentalParentalLevel - EXCEPTION: " + e);

            rentalParental = -1;
        }

        return rentalParental;
    }

    /**
     * Parental level, 0 to 255, or -1 if undefined or invalid
     */
    public final int getParentalLevel(int key) {
        // Same rule as the rental level: the value is read outside the try, and anything outside 0
        // to 255 other than -1 is logged and replaced by -1.
        int parental = getInt("parental");

        try {
            if ((parental < 0) || (parental >= 256)) {
                if (parental != -1) {
                    throw new IndexOutOfBoundsException("Invalid parental value: " + parental + " Value must be between 0 and 255 or -1 (Undefined)");
                }
            }
        } catch (Exception e) {
            Logger.log(4, "StartupProperties::getParentalLevel - EXCEPTION: " + e);

            parental = -1;

        }

        return parental;
    }

    /**
     * Region bit mask, 1,2,4 For Region A, B, C
     * <p>
     * Else -1
     * </p>
     *
     * @param key
     *
     * @return
     */
    public final int getValidRegions(int key) {
        // Unlike the parental range, zero is invalid here. For example, 0 or 9 is logged and
        // becomes -1, while 5 (A and C) is returned unchanged. A non-numeric value still throws
        // from getInt.
        int regions = getInt("regions");

        try {
            if ((regions <= 0) || (regions >= 8)) {
                if (regions != -1) {
                    throw new IndexOutOfBoundsException("Invalid region value: " + regions + " Value must be between 1 and 7 or -1 (Undefined)");
                }
            }

        } catch (Exception e) {
            Logger.log(4, "StartupProperties::getValidRegions - EXCEPTION: " + e);

            regions = -1;
        }

        return regions;
    }

    /**
     * Rental region bit mask, or -1 if undefined or invalid.
     *
     * @param key
     */
    public final int getRentalValidRegions(int key) {
        // Same 1 to 7 check, applied to the regions.rental key.
        int rentalRegion = getInt("regions.rental");

        try {
            if ((rentalRegion <= 0) || (rentalRegion >= 8)) {
                if (rentalRegion != -1) {
                    throw new IndexOutOfBoundsException("Invalid rental region value: " + rentalRegion + " Value must be between 1 and 7 or -1 (Undefined)");
                }
            }

        } catch (Exception e) {
            Logger.log(4, "StartupProperties::getRentalValidRegions - EXCEPTION: " + e);

            rentalRegion = -1;
        }

        return rentalRegion;
    }
}
