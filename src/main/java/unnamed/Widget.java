/*
 * Base for rectangular drawables whose bounds are stored as public edges. Showing or hiding a
 * widget adds it to or removes it from the parent's drawing set and marks its area dirty. Moves
 * repaint the old and new areas and tell the parent to recompute layout. draw scales the current
 * composite's alpha around drawContent, which subclasses implement.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;

public abstract class Widget implements Drawable {

    public int bottom;
    private int depth;
    private boolean visible;
    public int left;
    public int right;
    public int top;
    /**
     * A value of 100 skips compositing. The field is package-private so WidgetGroup can read it
     * through GroupBounds.
     */
    int alpha;
    public Container2 parent;

    public Widget(Container2 parent, int depth) {
        this(parent, 100, depth);
    }

    protected Widget(Container2 parent, int alpha, int depth) {
        this.parent = parent;
        // alias: zOrder
        this.depth = depth;
        this.visible = false;
        this.alpha = alpha;
    }

    /**
     * Lets the parent include this widget in its layout bounds without making it visible.
     */
    public void attach() {
        if (parent != null) {
            parent.onChildAdded(this);
        }

    }

    public void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }

        // Hiding invalidates while the flag is still true, because invalidate marks nothing for a
        // hidden widget. Without this order the old area would not be repainted.
        if (!visible) {
            this.parent.removeChild(this);
            this.invalidate();
            this.visible = false;
            return;
        }

        // Showing sets the flag first for the same reason, so invalidate marks the new area.
        this.visible = true;
        this.parent.addChild(this);
        this.invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public final Container2 getParent() {
        return parent;
    }

    public void setParent(Container2 parent) {
        // Hides the widget before leaving so its area is repainted. It stays hidden under the new
        // parent. Shown or not, it leaves the old parent's bounds.
        if (this.parent.containsChild(this)) {
            setVisible(false);
        }
        // The old parent drops the widget from its layout before the new parent adds it.
        this.parent.onChildRemoved(this);

        this.parent = parent;
        this.parent.onChildAdded(this);
    }

    /**
     * Edges are compared strictly, so areas that only touch do not intersect; a widget spanning
     * 0..10 does not intersect an area from 10 to 20.
     */
    public final boolean intersects(int left, int top, int right, int bottom) {
        return (this.left < right && this.right > left && this.top < bottom
                && this.bottom > top);
    }

    public final int getDepth() {
        return depth;
    }

    public final int getLeft() {
        return left;
    }

    public final int getTop() {
        return top;
    }

    public void setPosition(int newLeft, int newTop) {

        if (this.left == newLeft && this.top == newTop) {
            return;
        }

        // The size is read before the edges move, because getWidth and getHeight may derive it
        // from them.
        int width = getWidth();
        int height = getHeight();
        invalidate();
        left = newLeft;
        top = newTop;
        right = left + width;
        bottom = top + height;
        // A null parent makes this throw a NullPointerException, so widgets moved with setPosition
        // need a parent.
        parent.onLayoutChanged();
        invalidate();
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public void setAlpha(int alpha) {
        if (this.alpha == alpha) {
            return;
        }
        this.alpha = alpha;

        // Changing alpha only repaints; the bounds stay the same, so layout is not recomputed.
        invalidate();

    }

    public final void draw(Graphics2D g) {
            Composite old = g.getComposite();
            if (alpha != 100) {
                // The current composite must be an AlphaComposite. Alpha 50 drawn under a
                // composite alpha of 0.8 gives 0.4.
                float oldAlpha = ((AlphaComposite) old).getAlpha();
                float newAlpha = (alpha / 100f) * oldAlpha;
                // Keeps the SRC rule when it is in effect; any other rule becomes SRC_OVER with
                // the scaled alpha.
                if (g.getComposite() == AlphaComposite.Src) {
                    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, newAlpha));
                } else {
                    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, newAlpha));
                }
            }

            drawContent(g);

            if (alpha != 100) {
                g.setComposite(old);
            }
    }

    protected abstract void drawContent(Graphics2D g);

    public void invalidate() {
        // Hidden or empty widgets mark nothing.
        if (visible && (right - left > 0) && (bottom - top > 0)) {
            parent.markDirty(left, top, right, bottom);
        }
    }
}
