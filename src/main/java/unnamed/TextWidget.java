/*
 * Draws a string that may span several lines with a BitmapFont. The width is that of the widest
 * line and the height is the line count times the line height. Text and position changes recompute
 * these bounds and ask the parent to redo layout; text changes also repaint the old and new areas.
 */
package unnamed;

import java.awt.Graphics2D;

public class TextWidget extends Widget {

	public BitmapFont font;
	private String text;
	public int lineCount;

	public TextWidget(Container2 parent, BitmapFont font, String text, int x, int y, int depth) {
		this(parent, font, text, x, y, 100, depth);
	}

	public TextWidget(Container2 parent, BitmapFont font, String text, int x, int y, int alpha, int depth) {
		super(parent, alpha, depth);
		this.font = font;
		this.text = text;
		left = x;
		top = y;
		// lineCount must be set before updateBounds, because getWidth and getHeight read it.
		lineCount = countLines();
		updateBounds();
		attach();
	}

	public final BitmapFont getFont() {
		return font;
	}

	public final void setPosition(int x, int y) {
		if (left == x && top == y) {
			return;
		}

		// The base method rebuilds right and bottom from the old size; updateBounds then
		// recomputes them from the text and reports the layout again.
		super.setPosition(x, y);
		updateBounds();
	}

	public void setText(String text) {
		if (this.text.equals(text)) {
			return;
		}

		// Marks the old area before the text changes and the new area after, so both are
		// repainted.
		invalidate();
		this.text = text;
		lineCount = countLines();
		updateBounds();
		invalidate();
	}

	protected void drawContent(Graphics2D g2) {
		font.drawString(g2, text, left, top);
	}

	public int getWidth() {
		if (lineCount < 2) {
			return font.measureString(text);
		} else {
			String currentLine = text;
			int maxWidth = 0;

			for (int index = 0; index < lineCount; ++index) {
				// Cuts at the next newline. For "a\nbc" it measures "a" and then "bc" and keeps
				// the larger width.
				int nextBreak = currentLine.indexOf("\n") == -1 ? currentLine.length() : currentLine.indexOf("\n");
				maxWidth = Math.max(maxWidth, font.measureString(currentLine.substring(0, nextBreak)));
				// Once the last line is consumed the remainder becomes "". A trailing newline
				// therefore counts as one more empty line of width 0.
				currentLine = nextBreak < currentLine.length() ? currentLine.substring(nextBreak + 1) : "";
			}

			return maxWidth;
		}
	}

	public int getHeight() {
		// Three lines with a lineHeight of 16 give 48.
		return lineCount * font.lineHeight;
	}

	private void updateBounds() {
		right = left + getWidth();
		bottom = top + getHeight();
		// The parent must be non-null, or construction and moves throw a NullPointerException.
		getParent().onLayoutChanged();
	}

	private int countLines() {
		// Starts at 1, so an empty string counts as one line and each '\n' adds one.
		int count = 1;
		int stringSize = text.length();

		for (int index = 0; index < stringSize; ++index) {
			if (text.charAt(index) == '\n') {
				++count;
			}
		}

		return count;
	}
}
