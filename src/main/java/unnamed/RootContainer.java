/*
 * Top of the container tree. It queues screen rectangles from markDirty, clamped to 1920x1080 and
 * merged with the first overlapping queued one. repaintDirtyAreas clears each queued area in the
 * shared PlatformInfo.graphics buffer, draws the children that touch it in depth order, copies it
 * to HaviScreen and then calls sync2. getParent returns null, which ends upward walks, and the
 * child and layout callbacks do nothing.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.util.TreeSet;

/**
 * Root of the tree. Visible children are kept in depth order, and the areas passed to markDirty
 * are repainted by repaintDirtyAreas.
 */
public class RootContainer extends Container2 {

    private boolean dirty;
    /**
     * Holds only the visible drawables, added and removed through setVisible. DepthComparator sets
     * both their order and which entries count as equal.
     */
    public TreeSet children;
    public DirtyRectList dirtyRects;

    public RootContainer() {
        this.children = new TreeSet(new DepthComparator());
        this.dirtyRects = new DirtyRectList();
        this.dirty = false;
    }

    public final void addChild(Drawable child) {
        children.add(child);
    }

    public final void removeChild(Drawable child) {
        children.remove(child);
    }

    public final boolean containsChild(Drawable c) {
        return children.contains(c);
    }

    public final boolean repaintDirtyAreas() {

        // A false result tells the caller that nothing was painted.
        if (this.dirtyRects.count == 0) {
            return false;
        }
        int count = this.dirtyRects.count;
        for (int index = 0; index < count; ++index) {
            DirtyRect current = this.dirtyRects.get(index);
            // Clamp dimensions to the Screen Buffer (Hardcoded 1920x1080)
            int clippedLeft = Math.max(0, current.left);
            int clippedRight = Math.min(1920, current.right);
            int clippedTop = Math.max(0, current.top);
            int clippedBottom = Math.min(1080, current.bottom);
            // Calculate final rendering area
            int renderWidth = clippedRight - clippedLeft;
            int renderHeight = clippedBottom - clippedTop;

            if (this.children.size() == 0) {
                // No children: clear the area directly on screen
                HaviScreen.clearRect(clippedLeft, clippedTop, renderWidth, renderHeight);

            } else {

                // The final copy reads the buffer from (0,0), so the area is shifted to render
                // there.
                PlatformInfo.translateGraphics(-clippedLeft, -clippedTop);
                PlatformInfo.graphics.setClip(clippedLeft, clippedTop, renderWidth, renderHeight);
                Composite previous = PlatformInfo.graphics.getComposite();
                // Clears the area to transparent first, so content that moved away or was hidden
                // does not remain.
                PlatformInfo.graphics.setComposite(AlphaComposite.Clear);
                PlatformInfo.graphics.fillRect(clippedLeft, clippedTop, renderWidth, renderHeight);
                PlatformInfo.graphics.setComposite(previous);
                PlatformInfo.graphics.setComposite(AlphaComposite.SrcOver);

                for (Drawable child : (TreeSet<Drawable>) children) {
                    // Passes right and bottom edges, matching the way Widget.intersects reads its
                    // arguments.
                    if (child.intersects(clippedLeft, clippedTop, clippedRight, clippedBottom)) {
                        child.draw(PlatformInfo.graphics);
                    }
                }

                // Undoes the composite, clip and translation, so the next rectangle starts from
                // the same shared graphics state.
                PlatformInfo.resetComposite();
                PlatformInfo.graphics.setClip(null);
                PlatformInfo.translateGraphics(clippedLeft, clippedTop);

                // Copy the rendered area from the buffer to the screen
                if (renderWidth > PlatformInfo.width || renderHeight > PlatformInfo.height) {
                    throw new IllegalArgumentException("Attempting to draw area larger than buffer");
                }

                HaviScreen.drawImage(PlatformInfo.placeholderImage, clippedLeft, clippedTop, clippedLeft + renderWidth,
                        clippedTop + renderHeight, 0, 0, renderWidth, renderHeight);
            }
        }

        // Only the count is reset; markDirty overwrites the pooled objects in place.
        this.dirtyRects.count = 0;
        HaviScreen.sync2();
        return true;
    }

    /**
     * Merges only with the first overlapping rectangle, and the result is not checked against the
     * others. Queued (0,0,100,100) plus new (50,50,150,120) becomes (0,0,150,120). Rectangles that
     * only share an edge are kept separate.
     */
    public final void markDirty(int left, int top, int right, int bottom) {
        DirtyRectList rects = this.dirtyRects;
        // Clamp input rectangle to screen bounds (1920x1080)
        int newLeft = Math.max(0, left);
        int newTop = Math.max(0, top);
        int newRight = Math.min(1920, right);
        int newBottom = Math.min(1080, bottom);

        int index;
        DirtyRect existingRect;
        // CHECK FOR OVERLAPS
        for (index = 0; index < rects.count; ++index) {
            existingRect = rects.get(index);
            boolean overlaps = existingRect.left < newRight && existingRect.right > newLeft
                    && existingRect.top < newBottom && existingRect.bottom > newTop;

            if (overlaps) {
                existingRect.left = Math.min(existingRect.left, newLeft);
                existingRect.top = Math.min(existingRect.top, newTop);
                existingRect.right = Math.max(existingRect.right, newRight);
                existingRect.bottom = Math.max(existingRect.bottom, newBottom);
                return;
            }
        }

        // The pool grows one slot early. With 20 slots it grows when count reaches 19, to 19+1+5 =
        // 25 slots, and fills the new slots.
        if (rects.pool.length <= rects.count + 1) {
            DirtyRect[] newPool = new DirtyRect[rects.count + 1 + 5];
            System.arraycopy(rects.pool, 0, newPool, 0, rects.pool.length);

            index = rects.pool.length;
            for (int limit = newPool.length; index < limit; ++index) {
                newPool[index] = new DirtyRect(0, 0, 0, 0);
            }

            rects.pool = newPool;
        }

        // Reuses the pooled object at count instead of allocating a new one.
        existingRect = rects.pool[rects.count];
        existingRect.left = newLeft;
        existingRect.top = newTop;
        existingRect.right = newRight;
        existingRect.bottom = newBottom;
        ++rects.count;
    }

    /**
     * The root keeps no bounds, so the child and layout notifications need no work here.
     */
    public final void onChildAdded(Drawable drawable) {
    }

    public final void onChildRemoved(Drawable drawable) {
    }

    public final Container2 getParent() {
        return null;
    }

    protected final void onLayoutChanged() {
    }
}
