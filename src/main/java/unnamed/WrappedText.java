/*
 * Draws text inside a box of fixed width and height, wrapping at spaces when the text is stored
 * and cutting lines with an ellipsis when drawn. The constructor and setText pass the text through
 * updateBounds, which inserts newlines from font widths and stops wrapping at maxLines.
 * drawContent splits the stored text on newlines and places the block vertically, then hands each
 * line to drawLine. drawLine shortens lines that are too wide and positions them with
 * computeLineX. scale is a percentage applied to heights and widths, and the constructor sets it
 * to 100.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A text widget that wraps long text across multiple lines.
 *
 */
public final class WrappedText extends TextWidget {

    private String text;
    private boolean noWrap = true;
    private int maxLines;
    private int alignment;
    private int verticalAlignment;
    private int scale;
    /**
     * Last wrapped output. updateBounds returns early when the current text equals it, so text
     * that is already wrapped is not wrapped again.
     */
    private String wrappedCache = "";
    private int width;
    private int height;

    public WrappedText(Container2 parent, BitmapFont font,
                       String text, boolean autoScroll,
                       int maxLines, int x, int y,
                       int width, int height,
                       int textAlignment, int scrollSpeed,
                       int extra, int scrollDelay, int padding) {
        super(parent, font, text, x, y, 100, 1);
        // noWrap is cleared before updateBounds runs, so constructor text is wrapped.
        this.noWrap = false;
        this.maxLines = maxLines;
        this.width = width;
        this.height = height;
        this.right = x + width;
        this.bottom = height + y;
        this.alignment = textAlignment;
        this.verticalAlignment = 1;
        this.scale = 100;
        this.text = text;
        // updateBounds reads this.text, so the field is assigned first and then replaced by the
        // wrapped result.
        this.text = updateBounds();
    }

    public final void setText(String text) {
        this.text = text;
        this.text = updateBounds();
        // The parent receives the original argument, while this class keeps the wrapped form for
        // drawing.
        super.setText(text);
    }

    protected final void drawContent(Graphics2D g) {
        int lineCount = 1;
        int startIndex = 0;
        int lineHeight = this.font.lineHeight;
        int totalHeight;
        for (int i = 0; i < this.text.length(); i++) {
            if (this.text.charAt(i) == '\n') {
                lineCount++;
            }
        }
        // Block height is (lines - 1) * lineHeight + glyphHeight, scaled by scale/100. Example: 3
        // lines, lineHeight 20 and glyphHeight 16 give 56, and in a 100-pixel area
        // verticalAlignment 1 starts at top + 22.
        totalHeight = ((lineCount - 1) * this.font.lineHeight)
                + this.font.glyphHeight;

        int area = this.bottom - this.top;
        totalHeight = (totalHeight * this.scale) / 100;
        // 0 aligns to the top, 1 centres and any other value aligns to the bottom. A block taller
        // than the area gets a negative offset and starts above top.
        int currentY = this.verticalAlignment == 0 ? this.top
                : this.verticalAlignment == 1 ? this.top
                + ((area - totalHeight) / 2) : this.top + area
                - totalHeight;
        for (int i = 0; i < this.text.length(); i++) {
            char c = this.text.charAt(i);
            if (c == '\n') {
                drawLine(g, this.text.substring(startIndex, i),
                        currentY);
                startIndex = i + 1;
                currentY += (lineHeight * this.scale) / 100;
            }
        }

        // The text after the last newline, or the whole text when there is none, is drawn last.
        drawLine(g, this.text.substring(startIndex), currentY);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    private void drawLine(Graphics2D g, String text, int y) {
        if (this.font.measureString(text) > this.width) {
            String truncated = text;
            // Room is kept for the ellipsis. With width 100 and "..." measuring 15, characters are
            // kept while their summed advance stays within 85.
            int maxWidth = this.width - this.font.measureString("...");
            int width = 0;
            int length = truncated.length();
            // Each step adds the kerned advance of a character and the one after it, or '\0' for
            // the last character. The cut at i drops the character that crossed the limit.
            for (int i = 0; i < length; i++) {
                width += this.font.getKernedAdvance(truncated.charAt(i),
                        i < length - 1 ? truncated.charAt(i + 1) : '\0');
                if (width > maxWidth) {
                    truncated = truncated.substring(0, i);
                    truncated = truncated + "...";
                    break;
                }
            }

            text = truncated;
        }

        int x = computeLineX(text);
        int fontOverride = scale;
        if (fontOverride == 100) {
            this.font.drawString(g, text, x, y);
        } else {
            // Scaled rendering path.
            BitmapFont f = this.font;
            int lineWidth = f.measureString(text);
            int lineHeight = f.lineHeight * (BitmapFont.countLines(text) - 1)
                    + f.glyphHeight;
            ((Graphics2D) null).setComposite(AlphaComposite.Clear);
            ((Graphics) null).fillRect(0, 0, lineWidth, lineHeight);
            ((Graphics2D) null).setComposite(AlphaComposite.SrcOver);
            f.drawString(null, text, 0, 0);
            g.drawImage(null, x, y, x + ((lineWidth * fontOverride) / 100),
                    y + ((lineHeight * fontOverride) / 100), 0, 0, lineWidth, lineHeight, null);
        }
    }

    private int computeLineX(String text) {
        if (this.alignment == 0) {
            return this.left;
        }
        int lineWidth = this.font.measureString(text);
        lineWidth = (lineWidth * this.scale) / 100;
        if (this.alignment == 1) {
            return this.left + (this.width - lineWidth) / 2;
        }
        return this.left + this.width - lineWidth;
    }

    /**
     * Returns "" for null text. Returns the text unchanged when noWrap is set or when it already
     * equals the last wrapped result.
     */
    private String updateBounds() {
        if (this.text == null) {
            return "";
        }
        if (this.noWrap) {
            return this.text;
        }
        if (this.wrappedCache.equals(this.text)) {
            return this.text;
        }

        StringBuffer result = new StringBuffer();
        char currentChar = '\0';
        char nextChar = '\0';
        int lineStartIndex = 0;
        int lineWidth = 0;
        int availableWidth = this.width;
        int lastSpaceIndex = 0;
        int lastSpaceWidth = 0;
        // Wrapping stops once lineCount reaches maxLines, and the final append adds the rest of
        // the text without further breaks.
        this.lineCount = 1;
        int length = this.text.length();
        for (int i = 0; i < length && this.lineCount < this.maxLines; i++) {
            currentChar = this.text.charAt(i);
            if (i < this.text.length() - 1) {
                nextChar = this.text.charAt(i + 1);
            } else {
                nextChar = '\0';
            }

            // The check below uses the plain width of the current character. The loop's last line
            // then swaps it for the kerned advance.
            int charWidth = this.font.getKernedAdvance(currentChar, nextChar);
            int charIncrement = this.font.getCharWidth(currentChar);
            lineWidth += charIncrement;
            // An explicit newline copies the line up to and including itself and starts the next
            // line at width 0.
            if (currentChar == '\n') {
                result.append(this.text.substring(lineStartIndex, i + 1));
                lineStartIndex = i + 1;
                this.lineCount++;
                lineWidth = 0;
            } else if (currentChar == ' ') {
                lastSpaceIndex = i;
                lastSpaceWidth = lineWidth;
            } else if (lineWidth > availableWidth && lastSpaceIndex > lineStartIndex) {
                result.append(this.text.substring(lineStartIndex, lastSpaceIndex));
                result.append("\n");
                this.lineCount++;
                lineStartIndex = lastSpaceIndex + 1;
                lineWidth -= lastSpaceWidth;
            } else if (lineWidth > availableWidth) {
                result.append(this.text.substring(lineStartIndex, i));
                result.append("\n");
                this.lineCount++;
                lineStartIndex = i;
                lineWidth = charIncrement;
            }

            lineWidth += charWidth - charIncrement;
        }

        result.append(this.text.substring(lineStartIndex));
        this.wrappedCache = result.toString();
        return result.toString();
    }
}
