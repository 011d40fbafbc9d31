package unnamed;

import java.awt.event.KeyEvent;

/**
 * A menu of itemCount items, one of them selected. The host hands the keys of the shown menu to
 * handleKeyEvent: the arrows go to onUp/onDown/onLeft/onRight and Enter to onActivate (the pressed
 * look) then onItemSelected (the deed). The keys go on to the item that plays as well, unless a
 * menu consumes them. Opening calls onIndexChanged with the item to start on;
 * parent is the menu that a back step returns to.
 */
public class Menu {

    public Menu parent;
    public int itemCount;
    public int selectedIndex;
    /** The item a page means to act on next (a chapter, a default button). */
    public int target;
    /** True while the host shows this menu. */
    public boolean active;
    /** The playlist item this menu is attached to, told of the menu's events (PlaylistController's menu map). */
    public MenuCallback callback;

    public Menu(Menu parent, int itemCount) {
        this.parent = parent;
        this.itemCount = itemCount;
    }

    public void handleKeyEvent(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_UP:
                onUp();
                break;
            case KeyEvent.VK_DOWN:
                onDown();
                break;
            case KeyEvent.VK_LEFT:
                onLeft();
                break;
            case KeyEvent.VK_RIGHT:
                onRight();
                break;
            case KeyEvent.VK_ENTER:
                activate();
                break;
            default:
                break;
        }
    }

    public void handleKeyReleased(KeyEvent e) {
    }

    /**
     * Enter on the selected item: the pressed look first, then the deed.
     */
    public void activate() {
        int index = getSelectedIndex();
        onActivate(index);
        onItemSelected(index);
    }

    protected void onUp() {
    }

    protected void onDown() {
    }

    protected void onLeft() {
    }

    protected void onRight() {
    }

    public void onActivate(int index) {
    }

    public void onItemSelected(int index) {
    }

    /**
     * Moves to the next item; past the last it wraps to 0.
     */
    protected void selectNext() {
        if (itemCount > 0) {
            setSelectedIndex((selectedIndex + 1) % itemCount);
        }
    }

    /**
     * Moves to the previous item; before 0 it wraps to the last.
     */
    protected void selectPrevious() {
        if (itemCount > 0) {
            setSelectedIndex((selectedIndex + itemCount - 1) % itemCount);
        }
    }

    public void setSelectedIndex(int index) {
        int previous = selectedIndex;
        selectedIndex = index;
        onSelectionChanged(previous, index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The item the menu stands on.
     */
    public int getCurrentIndex() {
        return selectedIndex;
    }

    protected void onSelectionChanged(int previous, int index) {
    }

    /**
     * The menu opens on index; a negative index keeps the selection it had.
     */
    public void onIndexChanged(int index) {
        if (index >= 0) {
            setSelectedIndex(index);
        }
    }

    public void onClose() {
    }

    /**
     * Closes this menu and every menu above it.
     */
    public void closeSubtree() {
        onClose();
        if (parent != null) {
            parent.closeSubtree();
        }
    }

    public void onGainFocus(int from, int hint) {
    }

    public void onLoseFocus() {
    }

    /**
     * A child menu of this one was picked from or closed.
     */
    public void onSelectChild(Menu child, int index) {
    }

    public void onChildClosed(int index, int flags) {
    }
}
