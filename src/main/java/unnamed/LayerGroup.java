/*
 * A progress-bar widget that owns a fixed array of drawables and passes its toggle-visibility and
 * parent changes on to each child.
 */
package unnamed;

public final class LayerGroup extends ProgressBar2 implements ToggleListener {
	private final Drawable[] children;

	public LayerGroup(ConfigSource config, Container2 container, SpriteImage image, SpriteImage altImage, int left, int top, int depth, Drawable[] children) {
		super(config, container, image, altImage, left, top, 1);
		this.children = children;
	}

	/**
	 * Returns early on a null array, so a group built without children ignores toggles.
	 */
	public final void onToggle(boolean visible) {
		if (children == null) {
			return;
		}

		for (int index = 0; index < children.length; index++) {
			children[index].setVisible(visible);
		}
	}

	public final void setParent(Container2 container) {
		super.setParent(container);
		for (int index = 0; index < children.length; index++) {
			Drawable child;
			child = children[index];
			child.setParent(container);
		}
		// The redraw is requested only after the group and every child have been moved to the new
		// container.
		invalidate();
	}
}
