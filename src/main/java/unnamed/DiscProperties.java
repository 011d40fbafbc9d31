/*
 * Disc-level settings read from BDMV/JAR/99999/disc.properties, with disc.unbound defaulting to Y
 * and disc.force.vidity to N. The output-mode mask and the disc format are derived on first
 * request and cached, using 0 as the not-yet-computed marker.
 */
package unnamed;

import java.util.Properties;

public final class DiscProperties
        extends BaseProperties {

    private static final String[] discPath = {"BDMV", "JAR", "99999", "disc.properties"};

    private int outputModes = 0;
    private int discFormat = 0;

    public DiscProperties() {
        super();
    }

    protected final void loadPropertiesFile() {
        loadFile(discPath);
    }

    @Override
    protected final Properties defaultProperties() {
        final Properties result = new Properties();

        result.setProperty("disc.unbound", "Y");
        result.setProperty("disc.force.vidity", "N");

        return result;
    }

    public final int getOutputModes() {
        if (outputModes == 0) {
            // 2D adds 1 and 3D adds 2, so both give 3. Neither is logged and treated as 2D only,
            // which also means the result is never 0 after the first call.
            outputModes = (getBool("disc.output.2D") ? 1 : 0) + (getBool("disc.output.3D") ? 2 : 0);

            if (outputModes == 0) {
                Logger.log(4, "Bad 2D/3D configuration: no valid output modes (assuming 2D)");

                outputModes = 1;
            }
        }

        return outputModes;
    }

    public final int getDiscFormat() {
        if (discFormat == 0) {
            // UHD gives 2; any other text or a missing key gives 1.
            discFormat = "UHD".equals(getProperty("disc.format")) ? 2 : 1;
        }

        return discFormat;
    }
}
