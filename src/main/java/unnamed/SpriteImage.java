/*
 * Describes a rectangle of a larger image by its offset and size, and draws parts of it. Source
 * coordinates given to drawRegion are relative to that rectangle.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Image;

public final class SpriteImage
{
	public int width;
	public int height;
	private Image image;
	private String name;
	private int offsetX;
	private int offsetY;

	public SpriteImage(Image image)
	{
		// Covers the whole image; if its size is not known yet, Image.getWidth and getHeight
		// return -1 and that value is stored.
		this(image, "", 0, 0, image.getWidth(null), image.getHeight(null));
	}

	public SpriteImage(Image image, String name, int offsetX, int offsetY, int width, int height)
	{
		this.image = image;
		this.name = name;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.width = width;
		this.height = height;
	}

	public final void drawRegion(Graphics g, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2)
	{
		if (this.image == null)
		{
			Logger.log(4, "Error while attempting to draw " + this.name
					+ ". Image may not be loaded.");
			return;
		}
		// Example: with offset (64, 32), source (0, 0) to (10, 12) reads image pixels (64, 32) to
		// (74, 44).
		g.drawImage(this.image, dx1, dy1, dx2, dy2, this.offsetX + sx1, this.offsetY + sy1, this.offsetX
				+ sx2, this.offsetY + sy2, null);
	}
}
