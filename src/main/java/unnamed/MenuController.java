package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

/**
 * A Menu over the items of a model, one ButtonController each. Left and Right step through the
 * items, passing over arrow buttons and wrapping at the ends; Up goes on into the page's own back
 * step (onBack) and Down returns to the parent (onRoot). An item whose model is an InputState (a
 * toggle) is asked first and keeps the key unless it answers true. Enter shows the pressed frame
 * for delayMs, then runs the item's Action. Opening shows the model; a child opening dims it and
 * the child closing lights it again.
 */
public class MenuController extends Menu implements ScreenListener, ChangeListener {

    public MenuGraphicsListener model;
    public MenuXlet host;
    /** The index the menu opens on when none is given, then the index it last stood on. */
    public int currentIndex;
    /** How long the pressed frame shows before the action runs, in ms. */
    public int delayMs;
    /** How long an arrow button stays lit after a step its way, in ms. */
    public int repeatDelay = 100;
    /** Key that works as Enter besides VK_ENTER. */
    public int keyCode = KeyEvent.VK_ENTER;
    /**
     * True when the page takes the cursor: its list reported an entry that wants it (onChanged).
     * MenuScreen2 also holds it while a right step runs, so the step may land on any item.
     */
    public boolean wantsCursor;
    /** True when an index change only applies the index and echoes it to the model. */
    public boolean directSelect;
    /** True once a step moved the selection, until a page plays or confirms the pick. */
    public boolean busy;
    /** The item whose value is in force, -1 for none. */
    public int markedIndex = -1;

    public MenuController(Menu parent, MenuGraphicsListener model, MenuXlet host) {
        super(parent, model.getItems() == null ? 0 : model.getItems().size());
        this.model = model;
        this.host = host;
    }

    public final MenuXlet getHost() {
        return host;
    }

    public ArrayList getItems() {
        return model.getItems();
    }

    /**
     * Null for an index that has no item.
     */
    public ButtonController getItem(int index) {
        ArrayList items = getItems();
        if (index < 0 || items == null || index >= items.size()) {
            return null;
        }
        return (ButtonController) items.get(index);
    }

    public int getItemCount() {
        return getItems() == null ? 0 : getItems().size();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void handleKeyEvent(KeyEvent e) {
        if (e.getKeyCode() == keyCode && keyCode != KeyEvent.VK_ENTER) {
            activate();
            return;
        }
        ButtonController item = getItem(getSelectedIndex());
        if (item != null && item.getModel() instanceof InputState) {
            InputState input = (InputState) item.getModel();
            boolean pass = true;
            switch (e.getKeyCode()) {
                case KeyEvent.VK_LEFT:
                    pass = input.isSelected();
                    break;
                case KeyEvent.VK_RIGHT:
                    pass = input.isLocked();
                    break;
                case KeyEvent.VK_UP:
                    pass = input.isFocusable();
                    break;
                case KeyEvent.VK_DOWN:
                    pass = input.isShown();
                    break;
                case KeyEvent.VK_ENTER:
                    pass = input.isEnabled();
                    break;
                default:
                    break;
            }
            if (!pass) {
                return;
            }
        }
        super.handleKeyEvent(e);
    }

    protected void onUp() {
        moveUp();
    }

    protected void onDown() {
        moveDown();
    }

    protected void onLeft() {
        moveLeft();
    }

    protected void onRight() {
        moveRight();
    }

    protected void moveUp() {
        onBack();
    }

    protected void moveDown() {
        onRoot();
    }

    protected void moveLeft() {
        step(-1);
    }

    protected void moveRight() {
        step(1);
    }

    /**
     * One item on in direction, wrapping at the ends and passing over the arrow buttons; with no
     * other item the selection stays.
     */
    private void step(int direction) {
        itemCount = getItemCount();
        int index = getSelectedIndex();
        for (int i = 0; i < itemCount; i++) {
            index = (index + direction + itemCount) % itemCount;
            ButtonController item = getItem(index);
            if (item == null || !(item.getModel() instanceof SelectableButton)) {
                setSelectedIndex(index);
                busy = true;
                return;
            }
        }
    }

    /**
     * The page's own step on Up; none by default.
     */
    protected void onBack() {
    }

    /**
     * Back to the parent, on the item it stood on.
     */
    protected void onRoot() {
        if (parent != null) {
            host.open(parent, -1);
        }
    }

    /**
     * Lights an arrow button for repeatDelay ms when a step goes past it.
     */
    protected void setStateValue(int index) {
        ButtonController item = getItem(index);
        if (item != null && item.getModel() instanceof SelectableButton) {
            ((SelectableButton) item.getModel()).highlight(host, repeatDelay);
        }
    }

    /**
     * Marks the item whose value is in force; -1 marks none.
     */
    public void setMarkedIndex(int index) {
        markedIndex = index;
    }

    /**
     * Where a step from a redirected item lands: the marked item, else the first after the left
     * arrow.
     */
    public int getFallbackIndex() {
        if (markedIndex >= 0) {
            return markedIndex;
        }
        return getItemCount() > 1 ? 1 : 0;
    }

    public void setSelectedIndex(int index) {
        itemCount = getItemCount();
        super.setSelectedIndex(index);
    }

    protected void onSelectionChanged(int previous, int index) {
        onFocusMoved(previous, index);
    }

    /**
     * The old item goes back to frame 0, the new one shows frame 1, and the model moves its
     * highlight.
     */
    protected void onFocusMoved(int previous, int index) {
        ButtonController old = getItem(previous);
        if (old != null && previous != index) {
            old.setValue(0);
        }
        ButtonController item = getItem(index);
        if (item != null) {
            item.setValue(1);
        }
        currentIndex = index;
        model.moveHighlight(previous, index);
    }

    /**
     * Opens the menu: the model shows, and the highlight goes to index, or to currentIndex when
     * index is negative.
     */
    public void onIndexChanged(int index) {
        itemCount = getItemCount();
        if (index >= 0) {
            currentIndex = index;
        }
        model.show(false, currentIndex);
        selectedIndex = currentIndex;
        onFocusMoved(currentIndex, currentIndex);
    }

    /**
     * Opening from a parent: the menu opens at index.
     */
    public void onOpenFromParent(int index) {
        onIndexChanged(index);
    }

    public void onOpenFromParent(Menu parent, int index) {
        this.parent = parent;
        onOpenFromParent(index);
    }

    public void onClose() {
        model.hide(false, currentIndex);
    }

    public void onGainFocus(int from, int hint) {
        model.activate(getCurrentIndex());
    }

    public void onLoseFocus() {
        model.deactivate(getCurrentIndex());
    }

    /**
     * A child closed: this menu takes the focus back at its own item.
     */
    public void onChildClosed(int index, int flags) {
        onGainFocus(index, flags);
    }

    /**
     * The pressed frame for delayMs, on items that have one.
     */
    public void onActivate(int index) {
        ButtonController item = getItem(index);
        if (item != null && item.getModel() != null && item.getModel().getFrameCount() > 2) {
            item.setValue(2);
            host.refresh();
            HaviScreen.sleep(delayMs);
        }
    }

    public void onItemSelected(int index) {
        confirmItem(index);
    }

    public void confirmItem(int index) {
        ButtonController item = getItem(index);
        if (item != null) {
            item.performAction();
        }
    }

    /**
     * Every item back to frame 0.
     */
    public void clearAllItems() {
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setValue(0);
        }
    }

    /**
     * A toggle entered or left its pressed state: the model's arrows show only while it is
     * pressed.
     */
    public void onChange(boolean pressed) {
        if (model instanceof SelectionModel) {
            ((SelectionModel) model).setActive(pressed);
        }
    }

    /**
     * The model's cursor landed on an entry that wants it.
     */
    public void onChanged() {
        wantsCursor = true;
    }

    /**
     * True while a resume replays the menus, so toggles and bars skip their animations.
     */
    public static boolean isResumeActive() {
        return ResumeGuard.isResumeActive();
    }
}
