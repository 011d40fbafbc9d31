/*
 * Runs a menu screen over a SelectionModel, adding a redirect rule to MenuController's navigation:
 * from an item in state 6, onUp, onLeft, moveRight and onRoot select the fallback index instead.
 * When such an item is selected through setSelectedIndex, the fallback is mirrored on the
 * ListGroup. The screen listens to its model and, once needed, to every ToggleBase item model, so
 * index changes and child closes all pass through onIndexChanged. Subclasses attach item actions
 * in initButtons, which the constructor calls.
 */
package unnamed;

import java.util.Iterator;

public class MenuScreen2 extends MenuController implements ScreenListener {
    protected SelectionModel self;
    private boolean notified = false;

    public MenuScreen2(Menu root, SelectionModel iface, MenuXlet host) {
        super(root, iface, host);
        // Starts on the second item when there are at least two: 3 items gives index 1, while one
        // item or none gives 0.
        currentIndex = getItemCount() > 1 ? 1 : 0;
        self = iface;
        keyCode = 120;
        // initButtons runs inside this constructor, before the model listener is set and before
        // any subclass field initializers have run.
        initButtons();
        delayMs = 75;
        iface.setListener(this);
    }

    protected void initButtons() {}

    public final SelectionModel getHost2() {
        return self;
    }

    public final void setHostVisible(boolean visible) {
        self.setActive(visible);
    }

    public void onIndexChanged(int i) {
        // Direct selection skips the toggle registration and MenuController's handling, and passes
        // i as both arguments to moveHighlight.
        if (this.directSelect) {
            setSelectedIndex(i);
            self.moveHighlight(i, i);
            return;
        }
        // Toggle listeners are attached on the first call and again each time swapGroups returns
        // true. The do/while loop is a plain walk over every item.
        if (self.swapGroups() || !notified) {
            Iterator iterator = getItems().iterator();
            do {
                if (!iterator.hasNext())
                    break;
                ButtonController button;
                if ((button = (ButtonController) iterator.next()).getModel() instanceof ToggleBase)
                    ((ToggleBase) button.getModel()).setListener(this);
            } while (true);
            notified = true;
        }
        super.onIndexChanged(i);
    }

    public void closeSubtree() {
        super.closeSubtree();
    }

    public final ButtonController getItem(int i) {
        return super.getItem(i);
    }

    public void onChildClosed(int currentIndex, int flags) {
        // Re-runs index handling with the closed child's index; flags is ignored.
        onIndexChanged(currentIndex);
    }

    public void onGainFocus(int i, int j) {
        // Shows the model at the current index; both arguments are ignored.
        self.show(true, getCurrentIndex());
    }

    protected final void onUp() {
        int i;
        // an item in state 6 sends the selection to the fallback index
        if (super.getItem(i = getCurrentIndex()).getState() == 6)
            setSelectedIndex(getFallbackIndex());
        else
            moveUp();
    }

    /**
     * Overridden to do nothing, so onLeft and moveRight call super.setStateValue to reach
     * MenuController's version.
     */
    protected final void setStateValue(int i) {}

    protected final void onRoot() {
        int i = -1;
        // top stays -1 and is passed to open as the position.
        int top = i;
        int i1;
        if (super.getItem(i1 = getCurrentIndex()).getState() == 6) {
            setSelectedIndex(getFallbackIndex());
        } else {
            ((MenuXlet) getHost()).open(parent, top);
        }
    }

    protected final void onLeft() {
        if (super.getItem(getCurrentIndex()).getState() == 6) {
            setSelectedIndex(getFallbackIndex());
        } else {
            // With a single item, left moves focus out like onRoot instead of moving within the
            // list.
            if (getItemCount() == 1) {
                onRoot();

            } else {
                // A negative left index from the model means no state value is set before moving.
                if (self.getLeftIndex() >= 0)
                    super.setStateValue(self.getLeftIndex());

                super.onLeft();
            }
        }
    }

    public final void onRight() {
        // wantsCursor stays true during super.onRight, so setSelectedIndex does not send a state 6
        // item to the fallback. When the current item is in state 6, nothing moves.
        this.wantsCursor = true;
        int i;
        if (super.getItem(i = getCurrentIndex()).getState() != 6)
            super.onRight();

        this.wantsCursor = false;
    }

    protected final void moveRight() {
        int i;
        if (super.getItem(i = getCurrentIndex()).getState() == 6) {
            setSelectedIndex(getFallbackIndex());
        } else {
            if (getItemCount() == 1) {
                onRoot();

            } else {
                if (self.getRightIndex() >= 0)
                    super.setStateValue(self.getRightIndex());

                super.moveRight();
            }
        }
    }

    public final void setSelectedIndex(int i) {
        super.setSelectedIndex(i);
        // self must be a ListGroup whenever a state 6 item is selected with wantsCursor false, or
        // the cast throws ClassCastException. selectedIndex keeps i while the list shows the
        // fallback.
        if (!this.wantsCursor && super.getItem(i).getState() == 6) {
            this.selectedIndex = i;
            ((ListGroup) self).selectItem(getFallbackIndex());
        }
    }

}
