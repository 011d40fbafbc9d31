/*
 * ListGroup over a ScreenPlaneSet whose show ignores its arguments and starts at index 0 without
 * wrap, and which keeps one ProgressMenuController for the same planes.
 */
package unnamed;

/**
 * List panel that creates its progress controller on first access.
 */
public final class LazyListPanel extends ListGroup {

    private ProgressMenuController cachedGroup;
    private ScreenPlaneSet planes;

    public LazyListPanel(ScreenPlaneSet planes, MenuXlet menu) {
        super(planes, menu);
        this.planes = planes;
    }

    public final void show(boolean visible, int index) {
        super.show(false, 0);
    }

    public final ProgressMenuController getCachedGroup() {
        if (cachedGroup == null) {
            // Later calls return this same instance.
            cachedGroup = new ProgressMenuController(planes, menu, ((MenuXlet) menu).getTimeline(), 120);
        }
        return cachedGroup;
    }
}
