/*
 * Draws a SpriteImage stretched over the widget's rectangle, whose size defaults to the image's
 * size. When the size changes, the union of the old and new areas is marked dirty and ensureSize
 * makes the parent recompute its layout. findTimeline walks up the container chain.
 */
package unnamed;

import java.awt.Graphics2D;

public class ImageWidget extends Widget {

	private SpriteImage image;

	/**
	 * Alpha 100 means the widget is drawn without any extra compositing.
	 */
	public ImageWidget(Container2 parent, SpriteImage image, int x, int y, int depth) {
		this(parent, image, x, y, -1, -1, 100, depth);
	}

	public ImageWidget(Container2 parent, SpriteImage image, int x, int y, int alpha, int depth) {
		this(parent, image, x, y, -1, -1, alpha, depth);
	}

	public ImageWidget(Container2 parent, SpriteImage image, int x, int y, int width, int height, int alpha, int depth) {

		super(parent, alpha, depth);
		this.image = image;
		left = x;
		top = y;
		// A width or height of -1 means use the image's size; a 64x32 image at (10,10) gives right
		// 74 and bottom 42.
		if (width == -1) {
			right = left + image.width;
		} else {
			right = left + width;
		}

		if (height == -1) {
			bottom = top + image.height;
		} else {
			bottom = top + height;
		}

		// Reports the widget to the parent for layout. It stays hidden until setVisible(true).
		attach();
	}

	/**
	 * Moves first, which repaints the old and new positions. A resize then marks from left/top to
	 * the larger edges: 100x50 at (0,0) becoming 120x40 marks (0,0)-(120,50).
	 */
	public final void setBounds(int x, int y, int width, int height) {
		setPosition(x, y);
		if (right - left == width && bottom - top == height) {
			return;
		}

		getParent().markDirty(left, top, Math.max(right, left + width), Math.max(bottom, top + height));
		right = left + width;
		bottom = top + height;
		ensureSize();
	}

	public final void setImage(SpriteImage image) {
		if (this.image == image) {
			return;
		}

		// Marks the larger of the old box and the new image's box, so pixels from either size get
		// redrawn.
		getParent().markDirty(left, top, Math.max(right, left + image.width), Math.max(bottom, top + image.height));
		right = left + image.width;
		bottom = top + image.height;
		this.image = image;
		ensureSize();
	}
	
	public final void drawContent(Graphics2D g2) {
		int width = image.width;
		int height = image.height;
		// Passes the widget's four edges as the destination and the whole image as the source
		// region.
		image.drawRegion(g2, left, top, right, bottom, 0, 0, width, height);
	}

	/**
	 * A zero or negative size falls back to the image size, so setBounds(x, y, 0, 0) gives an
	 * image-sized box.
	 */
	private void ensureSize() {
		if (right <= left) {
			right = left + image.width;
		}

		if (bottom <= top) {
			bottom = top + image.height;
		}

		if (getParent() != null) {
			getParent().onLayoutChanged();
		}

	}

	/**
	 * The node must be a Timeline or have one above it. If the chain reaches null first, the next
	 * getParent call throws a NullPointerException.
	 */
	public static Timeline findTimeline(Container2 node) {
		Container2 current = node;

		while (!(current instanceof Timeline)) {
			current = current.getParent();
		}

		return (Timeline) current;
	}
}
