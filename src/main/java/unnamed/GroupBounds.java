/*
 * Gives a WidgetGroup its bounding box, alpha and depth. Visibility queries and dirty marking go
 * to the owning group rather than to this widget's own state.
 */
package unnamed;

final class GroupBounds extends ImageWidget {
	
	private final WidgetGroup owner;

	GroupBounds(WidgetGroup group, Container2 parent, SpriteImage image, int left, int top, int bottom, int right, int alpha, int depth) {
		// A null parent makes attach() do nothing, and a width and height of 0 keep ImageWidget
		// from reading the null image's size.
		super(null, (SpriteImage) null, 0, 0, 0, 0, alpha, depth);
		owner = group;
	}

	/**
	 * Marks in the group's parent, so the area is already in that parent's space. Nothing is
	 * marked when the group is hidden or the box is empty.
	 */
	public final void invalidate() {
		if (owner.visible && right - left > 0 && bottom - top > 0) {
			owner.parent.markDirty(left, top, right, bottom);
		}
	}

	public final void setVisible(boolean visible) {
		owner.setVisible(visible);
	}

	public final boolean isVisible() {
		return owner.visible;
	}
}
