/*
 * Draws one line of text, taking its right and bottom edges from HaviScreen font measurements so
 * the widget's bounds fit the string. The constructor, setPosition and setText each recompute
 * baseline, right and bottom after left, top or text change.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * Displays a line of text in a widget.
 *
 */
public final class TextLabel2 extends Widget
{   private Font font;
    private Color color;
    public String text;
    private int baseline; //y coordinate of baseline; computed from font+text.

    public TextLabel2( Container2 parent, Font font, Color color, String text, int x, int y, int depth ){
        this( parent, font, color, text, x, y, 100, 10 ); //ignored: levels
    }

    private TextLabel2(
        Container2 parent, Font font, Color c, String text/*copied ref.*/,
        int x, int y, int levels, int z
    ){
        super(parent, 100, z);//ignored: levels

        this.font = font;
        this.color = c;
        this.text = text;
        this.left = x;
        this.top  = y;
        // Example: top 50 with an ascent of 12 gives baseline 62, the y that drawString needs.
        // bottom adds the full line height instead of the ascent.
        this.baseline = this.top + HaviScreen.getAscent2(font);
        this.right  = this.left + HaviScreen.stringWidth2(font, text);
        this.bottom = this.top  + HaviScreen.getLineHeight(font);

        this.attach();
    }

    public final void setPosition(int x, int y) {
        super.setPosition(x,y);

        this.baseline = this.top + HaviScreen.getAscent2(this.font);
        this.right    = this.left + HaviScreen.stringWidth2(this.font, this.text);
        this.bottom   = this.top  + HaviScreen.getLineHeight(this.font);
    }

    public final void setText(String text){
        // Equal text returns without a repaint; the current text must not be null. Invalidating
        // before and after the change marks both the old and the new extent dirty, so a shorter
        // string leaves no stale pixels.
        if( this.text.equals(text) )
            return;

        this.invalidate();
        this.text=text;
        baseline = this.top + HaviScreen.getAscent2(this.font);
        right = this.left + HaviScreen.stringWidth2( this.font, this.text );
        bottom = this.top + HaviScreen.getLineHeight(this.font);
        if( this.parent != null )
            this.parent.onLayoutChanged();
        this.invalidate();
     }

    protected final void drawContent(Graphics2D g){
        g.setColor( this.color );
        g.setFont( this.font );
        g.drawString( this.text, this.left, this.baseline );
    }
}
