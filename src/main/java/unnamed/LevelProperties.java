/*
 * Properties table that also carries public image, region and frame counts as plain int fields.
 */
package unnamed;

import java.util.Properties;

public final class LevelProperties extends Properties {

    public int imageCount;

    public int regionCount;

    public int frameCount;
}
