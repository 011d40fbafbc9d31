/*
 * Eagerly created singleton over a HashMap keyed by Integer; getImage boxes the key and casts the
 * stored value, returning null for an absent key.
 */
package unnamed;

import java.util.HashMap;

public final class ImageRegistry {

    private HashMap images;

    private static ImageRegistry instance = new ImageRegistry();

    private ImageRegistry() {
        images = new HashMap();
    }

    public static ImageRegistry getInstance() {
        return instance;
    }

    public final TrackListController getImage(int i) {
        return (TrackListController) images.get(new Integer(i));
    }
}
