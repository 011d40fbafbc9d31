/*
 * Base for Properties tables that are filled from a file under the virtual file system root and
 * backed by a second table for missing keys. The constructor calls the subclass hooks in a fixed
 * order: loadPropertiesFile, which in the subclasses shown calls loadFile, and then
 * defaultProperties, whose result becomes the defaults table that getProperty, getInt and getBool
 * fall back to.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public abstract class BaseProperties
        extends Properties {

    /**
     * Both hooks run inside the superclass constructor, so subclass instance field initializers
     * have not run yet while the hooks execute.
     */
    protected BaseProperties() {
        loadPropertiesFile();
        defaults = defaultProperties();
    }

    protected final void loadFile(final String[] path) {
        try {
            InputStream stream = (new FileInputStream(BdUtil.buildPath(path)));

            try {
                load(stream);
            } finally {
                stream.close();
            }

        } catch (Exception e) {
            // Any failure, including a missing file, is only logged, and the object keeps only
            // what defaultProperties supplies.
            Logger.log(4, "FoxProperties.loadupPropertiesFile", e);
        }
    }

    public final int getInt(String key) {
        int result = -1;
        String val = getProperty(key);

        if (val != null) {
            // Integer.decode accepts decimal, 0x or # hex and leading-zero octal, and a malformed
            // value throws NumberFormatException to the caller. A missing key gives -1, so an
            // absent key looks the same as a stored -1.
            result = Integer.decode(val).intValue();
        }

        return result;
    }

    public final boolean getBool(String key) {
        boolean result = false;
        String val = getProperty(key);

        if (val != null) {
            // Only Y or TRUE, in any case, count as true; any other text or a missing key gives
            // false.
            result = val.equalsIgnoreCase("Y") || val.equalsIgnoreCase("TRUE");
        }

        return result;
    }

    protected abstract void loadPropertiesFile();

    protected abstract Properties defaultProperties();
}
