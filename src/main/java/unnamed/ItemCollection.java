/*
 * Contract for a group of focus items with one selected item and repainting of dirty areas.
 */
package unnamed;

public interface ItemCollection {
    void addItem(FocusItem item);

    void removeItem(FocusItem item);

    boolean containsItem(FocusItem item);

    void setSelected(FocusItem item);

    boolean repaintDirtyAreas();
}
