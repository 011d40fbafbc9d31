/*
 * Paints a solid rectangle in one colour. The constructor fixes its position, size and colour, and
 * drawContent fills exactly that area.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A widget that fills a rectangular
 * area with a specified Color.
 *
 */
public final class FillRect extends Widget
{   private int width, height;
    private Color color;

    public FillRect(Container2 parent, int x, int y, int width, int height, Color color, int depth){
        this( parent, x, y, width, height, color, 100, depth );
    }

    private FillRect(Container2 parent, int x, int y, int width, int height, Color color, int levels, int depth){
        super(parent, 100, depth);

        this.left   = x;
        this.top    = y;
        this.width  = width;
        this.height = height;
        // right and bottom lie one past the last painted pixel: x 10 with width 5 gives right 15,
        // matching fillRect's span of columns 10 to 14.
        this.right  = this.left + this.width;
        this.bottom = this.top  + this.height;
        if( this.parent != null )
            this.parent.onLayoutChanged();
        this.color=color;

        this.attach();
    }

    public final int getWidth(){ return width; }
    public final int getHeight(){ return height; }

    protected final void drawContent(Graphics2D g){
        g.setColor(color);
        g.fillRect(left, top, width, height);
    }
}
