/*
 * Operations for showing and hiding a menu's graphics, activating or deactivating items, moving
 * the highlight between indexes and reading the item list.
 */
package unnamed;

import java.util.ArrayList;

public interface MenuGraphicsListener
{

    public abstract void show(boolean flag, int index);

    public abstract void hide(boolean flag, int index);

    public abstract void deactivate(int index);

    public abstract void activate(int index);

    public abstract void moveHighlight(int from, int to);

    public abstract ArrayList getItems();

}
