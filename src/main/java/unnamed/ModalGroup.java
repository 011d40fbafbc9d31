/*
 * A modal view that carries a fixed array of drawables and keeps them in step with its own frame
 * changes, alpha and visibility.
 */
package unnamed;

public final class ModalGroup extends ModalView implements ToggleListener {
	private final Drawable[] children;

	public ModalGroup(Container2 container, SpriteImage primaryView, SpriteImage secondaryView, int width, int height, int depth, Drawable[] children) {
		super(container, primaryView, secondaryView, width, height, depth);
		// The superclass constructor calls showFrame(0) before children is assigned. This works
		// because frame 0 never reaches onToggle.
		this.children = children;
	}

	public final void showFrame(int frame) {
		super.showFrame(frame);
		// Children are shown only on frame 2. Frames 0 and 1 leave their visibility as it was.
		if (frame == 2) {
			onToggle(true);
		}
	}

	public final void onToggle(boolean visible) {
		for (int index = 0; index < children.length; index++) {
			children[index].setVisible(visible);
		}
	}

	public final void setAlpha(int alpha) {
		super.setAlpha(alpha);
		for (int index = 0; index < children.length; index++) {
			children[index].setAlpha(alpha);
		}
	}

	public final void setVisible(boolean visible) {
		super.setVisible(visible);
		// Hiding the group hides every child. Showing it does not reveal them; that waits for
		// frame 2.
		if (!visible) {
			onToggle(false);
		}
	}
}
