/*
 * Drives RootContainer.markDirty and widget invalidation, then reads back the root's list of dirty
 * areas. Covers merging, clamping, visibility, and group bounds that shrink as children leave.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Dirty-area bookkeeping of RootContainer.markDirty and of widgets inside a group.
 */
public class DirtyRectMergeTest {

    /**
     * Only the first count entries of the pool are live; each prints as "x y width height".
     */
    private static String areas(RootContainer root) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < root.dirtyRects.count; i++) {
            text.append('[').append(root.dirtyRects.get(i)).append(']');
        }
        return text.toString();
    }

    @Test
    public void overlappingAreaGrowsTheFirstAndTouchingAreaStaysSeparate() {
        RootContainer root = new RootContainer();
        // markDirty takes left, top, right and bottom edges.
        root.markDirty(10, 10, 50, 50);
        // This overlaps the first area, which grows to their union: x 10 to 80 and y 10 to 60,
        // printed as "10 10 70 50".
        root.markDirty(40, 40, 80, 60);
        // This area only touches the first one's right edge at x 80, so it is added as a second
        // area.
        root.markDirty(80, 10, 100, 20);
        assertEquals("[10 10 70 50][80 10 20 10]", areas(root));
    }

    @Test
    public void areasAreClampedToTheScreenAndThePoolGrows() {
        RootContainer root = new RootContainer();
        // Negative edges clamp to 0, giving "0 0 5 5".
        root.markDirty(-20, -10, 5, 5);
        for (int i = 1; i < 30; i++) {
            // A bottom edge of 1100 is clamped to 1080, so each area is 10 high; for i = 29 that
            // is "290 1070 5 10".
            root.markDirty(i * 10, 1070, i * 10 + 5, 1100);
        }
        assertEquals(30, root.dirtyRects.count);
        assertEquals("0 0 5 5", root.dirtyRects.get(0).toString());
        assertEquals("290 1070 5 10", root.dirtyRects.get(29).toString());
    }

    @Test
    public void widgetMarksItsBoxShiftedByItsGroupAndOnlyWhileTheGroupIsShown() {
        RootContainer root = new RootContainer();
        WidgetGroup group = new WidgetGroup(root, 1);
        ImageWidget widget = new ImageWidget(group, new SpriteImage(null, "box", 0, 0, 30, 20), 100, 200, 1);
        widget.setVisible(true);
        // The group is not shown yet, so making the widget visible marks nothing.
        assertEquals(0, root.dirtyRects.count);

        group.setVisible(true);
        group.setPosition(500, 200);
        // Drops the areas marked when the group was shown and moved, so only the invalidate is
        // left.
        root.dirtyRects.count = 0;
        widget.invalidate();
        assertEquals("[500 200 30 20]", areas(root));
    }

    @Test
    public void hiddenGroupOrWidgetMovedToAnotherGroupLeavesTheOldGroupsBounds() {
        RootContainer root = new RootContainer();
        WidgetGroup old = new WidgetGroup(root, 1);
        WidgetGroup other = new WidgetGroup(root, 1);
        SpriteImage box = new SpriteImage(null, "box", 0, 0, 30, 20);
        new ImageWidget(old, box, 100, 200, 1);
        ImageWidget widget = new ImageWidget(old, box, 300, 200, 1);
        WidgetGroup group = new WidgetGroup(old, 1);
        new ImageWidget(group, box, 500, 200, 1);
        // The children span x 100 to 530: two boxes at 100 and 300, and the nested group's box at
        // 500, each 30 wide.
        assertEquals(430, old.getWidth());

        group.setParent(other);
        // Without the nested group, the span is 100 to 330.
        assertEquals(230, old.getWidth());
        widget.setParent(other);
        // Only the box at 100 is left, so the width is 30.
        assertEquals(30, old.getWidth());
    }
}
