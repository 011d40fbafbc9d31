/*
 * ListGroup whose show ignores its arguments and always starts at index 0 without wrap.
 */
package unnamed;

public final class SimpleListPanel extends ListGroup {

    public SimpleListPanel(ScreenPlaneSet planes, MenuXlet menu) {
        super(planes, menu);
    }

    public final void show(boolean visible, int index) {
        super.show(false, 0);
    }
}
