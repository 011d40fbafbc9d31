/*
 * Draws other drawables as one group while also being a container for them. Children report
 * through onChildAdded into an unordered set used for bounds, and the visible ones join a
 * depth-sorted set that draw paints. Position, alpha and depth live in a GroupBounds widget.
 * Children keep coordinates in the group's own space. Drawing and dirty marks shift by the bounds'
 * left/top minus the stored origin, which was the bounds' top-left at the last layout. Layout
 * changes rebuild the union of the child rectangles and pass the change upward.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

public class WidgetGroup extends Container2 implements Drawable {

	/**
	 * In the parent's space after setPosition; recomputed as the union of the children's
	 * rectangles on each layout change.
	 */
	protected Widget bounds;
	protected Container2 parent;
	/**
	 * setPosition moves the bounds but leaves the origin alone, so the difference becomes the
	 * shift applied to the children.
	 */
	protected int originX;
	protected int originY;
	/**
	 * Holds every attached child for computing bounds. sortedChildren holds only the visible ones,
	 * for drawing.
	 */
	protected HashSet children;
	private TreeSet sortedChildren;
	protected boolean visible;

	public WidgetGroup(Container2 parent, int depth) {
		this(parent, 100, depth);
	}

	public WidgetGroup(Container2 parent, int alpha, int depth) {
		children = new HashSet();
		this.parent = parent;
		sortedChildren = new TreeSet(new DepthComparator());
		// The group's alpha and depth are stored here; the position arguments are placeholders
		// that onChildAdded overwrites.
		bounds = new GroupBounds(this, null, null, 0, 0, 0, 0, alpha, depth);

		if (this.parent != null) {
			this.parent.onChildAdded(this);
		}

	}

	/**
	 * Marks the union of the old and new boxes in one call. Moving (0,0)-(100,50) to (30,10) marks
	 * (0,0)-(130,60).
	 */
	public final void setPosition(int x, int y) {
		if (bounds.left == x && bounds.top == y) {
			return;
		}

		int width = bounds.getWidth();
		int height = bounds.getHeight();
		parent.markDirty(Math.min(bounds.left, x), Math.min(bounds.top, y), Math.max(bounds.right, x + width),
				Math.max(bounds.bottom, y + height));
		bounds.left = x;
		bounds.top = y;
		bounds.right = x + width;
		bounds.bottom = y + height;
		parent.onLayoutChanged();
	}

	protected void drawChildren(Graphics2D g2) {
		// With bounds.left at 130 and originX at 100, the children are drawn 30 pixels to the
		// right.
		int dx = bounds.left - originX;
		int dy = bounds.top - originY;
		g2.translate(dx, dy);
		for (Drawable s : (TreeSet<Drawable>) this.sortedChildren) {
			s.draw(g2);
		}
		// Undoes the shift so the caller's graphics state is left unchanged.
		g2.translate(-dx, -dy);
	}

	protected final void addChild(Drawable s) {
		sortedChildren.add(s);
	}

	protected final void removeChild(Drawable s) {
		sortedChildren.remove(s);
	}

	public final boolean containsChild(Drawable s) {
		return sortedChildren.contains(s);
	}

	/**
	 * The last two arguments arrive as right and bottom edges from invalidate, so all four are
	 * shifted by the same offset. A hidden group drops the mark.
	 */
	public final void markDirty(int x, int y, int width, int height) {
		if (!visible) {
			return;
		}

		int dx = bounds.left - originX;
		int dy = bounds.top - originY;
		parent.markDirty(x + dx, y + dy, width + dx, height + dy);
	}

	/**
	 * The first child sets the bounds directly; each later child widens them to the union.
	 */
	public void onChildAdded(Drawable s) {
		if (children.isEmpty()) {
			bounds.left = s.getLeft();
			bounds.right = s.getLeft() + s.getWidth();
			bounds.top = s.getTop();
			bounds.bottom = s.getTop() + s.getHeight();
			children.add(s);
		} else {
			children.add(s);
			bounds.left = Math.min(bounds.left, s.getLeft());
			bounds.right = Math.max(bounds.right, s.getLeft() + s.getWidth());
			bounds.top = Math.min(bounds.top, s.getTop());
			bounds.bottom = Math.max(bounds.bottom, s.getTop() + s.getHeight());
		}

		// The origin follows the new top-left, so the drawing offset is zero until the next
		// setPosition.
		originX = bounds.getLeft();
		originY = bounds.getTop();
		parent.onLayoutChanged();
	}

	public void onChildRemoved(Drawable s) {
		// Recomputes only when the drawable was actually a member.
		if (children.remove(s)) {
			onLayoutChanged();
		}
	}

	protected void onLayoutChanged() {
		// Seeds the box from one child before taking the union, so the group's position does not
		// stretch it. With no children the previous bounds are kept.
		if (!children.isEmpty()) {
			Iterator iter = this.children.iterator();
			Drawable s = (Drawable) iter.next();
			bounds.left = s.getLeft();
			bounds.right = s.getLeft() + s.getWidth();
			bounds.top = s.getTop();
			bounds.bottom = s.getTop() + s.getHeight();
		}

		Iterator iter = this.children.iterator();

		while (iter.hasNext()) {
			Drawable s = (Drawable) iter.next();
			bounds.left = Math.min(bounds.left, s.getLeft());
			bounds.right = Math.max(bounds.right, s.getLeft() + s.getWidth());
			bounds.top = Math.min(bounds.top, s.getTop());
			bounds.bottom = Math.max(bounds.bottom, s.getTop() + s.getHeight());
		}

		originX = bounds.getLeft();
		originY = bounds.getTop();
		// Passes the change upward; RootContainer ends the chain by doing nothing.
		parent.onLayoutChanged();
	}

	public final Container2 getParent() {
		return this.parent;
	}

	public final void draw(Graphics2D g2) {
		Composite old = g2.getComposite();
		if (getAlpha() != 100) {
			// Scales the alpha in the same way as Widget.draw, so a nested group at 50 under a
			// composite alpha of 0.5 draws at 0.25.
			float newAlpha = (float) getAlpha() / 100 * ((AlphaComposite) old).getAlpha();
			if (g2.getComposite() == AlphaComposite.Src) {
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, newAlpha));
			} else {
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, newAlpha));
			}
		}

		drawChildren(g2);
		if (getAlpha() != 100) {
			g2.setComposite(old);
		}
	}

	private int getAlpha() {
		return bounds.alpha;
	}

	public final int getHeight() {
		return bounds.getHeight();
	}

	public final int getWidth() {
		return bounds.getWidth();
	}

	public final int getLeft() {
		return bounds.getLeft();
	}

	public final int getTop() {
		return bounds.getTop();
	}

	public final int getDepth() {
		return bounds.getDepth();
	}

	/**
	 * Checked in the parent's space, the same space the caller passes.
	 */
	public final boolean intersects(int x, int y, int width, int height) {
		return bounds.intersects(x, y, width, height);
	}

	public final boolean isVisible() {
		return visible;
	}

	public final void setAlpha(int alpha) {
		bounds.setAlpha(alpha);
		bounds.invalidate();
	}

	public final void setParent(Container2 parent) {
		// Hides the group before leaving, as Widget.setParent does. It stays hidden under the new
		// parent. Shown or not, it leaves the old parent's bounds.
		if (this.parent.containsChild(this)) {
			setVisible(false);
		}
		this.parent.onChildRemoved(this);

		this.parent = parent;
		this.parent.onChildAdded(this);
	}

	public final void setVisible(boolean visible) {
		if (this.visible == visible) {
			return;
		}

		if (!visible) {
			// Hides before clearing the flag, because GroupBounds.invalidate checks the group's
			// visible flag; showing sets the flag first for the same reason.
			this.parent.removeChild(this);
			bounds.invalidate();
			this.visible = false;
		} else {
			this.visible = true;
			this.parent.addChild(this);
			bounds.invalidate();
		}
	}
	
	
	// Makes all children visible, descending into nested groups
	public final void showChildren() {
		Iterator iter = this.children.iterator();

		while (iter.hasNext()) {
			Drawable s = (Drawable) iter.next();
			// Nested groups are shown and then descended into; other drawables are only shown. The
			// group itself is not made visible here.
			if (s instanceof WidgetGroup) {
				((WidgetGroup) s).setVisible(true);
				((WidgetGroup) s).showChildren();
			} else {
				s.setVisible(true);
			}
		}
	}
}
