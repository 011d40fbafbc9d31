/*
 * A widget showing one string in a BitmapFont, centred in a box given by position and size. The
 * constructor sets the bounds from x, y, width and height. setText replaces the string and
 * invalidates the widget so it is redrawn.
 */
package unnamed;

import java.awt.Graphics2D;

public  class TextLabel extends Widget
{

    private BitmapFont font;
    private String text;

    public TextLabel(Container2 container, BitmapFont font1, String s, int x, int y, int width, int height, int layer)
    {
        super(container, layer);
        font = font1;
        text = s;
        left = x;
        top = y;
        right = x + width;
        bottom = y + height;
        invalidate();
    }

    /**
     * Integer division sends an odd spare pixel to the right or bottom: width 100 and text width
     * 45 give dx 27, leaving 28 on the right. Text wider than the box gives a negative offset and
     * spills past both edges.
     */
    protected final void drawContent(Graphics2D graphics2d)
    {
        int textWidth = font.measureString(text);
        int textHeight = font.glyphHeight;
        int dx = (getWidth() - textWidth) / 2;
        int dy = (getHeight() - textHeight) / 2;

        font.drawString(graphics2d, text, left + dx, top + dy);
    }

    public final void setText(String s)
    {
        text = s;
        invalidate();
    }
}
