package unnamed;

import java.util.ArrayList;

/**
 * List model of a page with up to three plain buttons besides its arrows. The first, second and
 * third button that is not an arrow give getFocusMode, getRenderMode and getOrder; -1 where there
 * is none.
 */
public final class SimpleGraphics extends ListGroup {

    public SimpleGraphics(ScreenSurfaceBase[] surfaces, MenuXlet menu) {
        super(surfaces, menu);
    }

    public SimpleGraphics(ScreenSurfaceBase surface, MenuXlet menu) {
        super(surface, menu);
    }

    public final ArrayList getButtons() {
        return items;
    }

    public final int getFocusMode() {
        return buttonIndex(0);
    }

    public final int getRenderMode() {
        return buttonIndex(1);
    }

    public final int getOrder() {
        return buttonIndex(2);
    }

    /**
     * Index of the n-th item that is neither the left nor the right arrow.
     */
    private int buttonIndex(int n) {
        for (int i = 0; i < items.size(); i++) {
            if (i != leftSelected && i != rightSelected) {
                if (n == 0) {
                    return i;
                }
                n--;
            }
        }
        return -1;
    }
}
