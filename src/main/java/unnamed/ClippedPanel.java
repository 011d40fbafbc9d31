package unnamed;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * A widget group that
 * confines its children to a specified area.
 * Widgets will "stick-out" and appear partially cut-off
 * instead of overflowing OVER the initial bounds of <code>this</code>.
 *
 */
public final class ClippedPanel extends WidgetGroup
{

    private ClippedPanel( Container2 parent, int left, int top, int width, int height, int level, int depth ){
        super(parent, 100, depth);

        this.bounds.left = left;
        this.bounds.top  = top;
        this.bounds.right  = left + width;
        this.bounds.bottom = top + height;

        this.onLayoutChanged();
    }

    public ClippedPanel( Container2 parent, int left, int top, int width, int height, int depth ){
        this(parent, left, top, width, height, 100, depth);
    }

     protected final void drawChildren( Graphics2D g ){
        // Kept as a Shape so an absent (null) clip is restored as such.
        Shape oldClip = g.getClip(); //remember old clip
        g.clipRect(this.bounds.left, this.bounds.top, this.bounds.getWidth(), this.bounds.getHeight());
        super.drawChildren( g );
        // Restoring matters: siblings drawn after this panel would otherwise be clipped to it.
        g.setClip(oldClip);
     }

    public final void setWidth( int width ){
        // The dirty area runs to the larger right edge, so shrinking from right 110 to 60 (left
        // 10, width 50) still repaints up to 110.
        parent.markDirty( getLeft(), getTop(),
            java.lang.Math.max(this.bounds.right, this.getLeft()+width), this.bounds.bottom );
        this.bounds.right = this.bounds.left + width;
    }

    public final void onChildRemoved( Drawable w ){
        this.children.remove(w);
    }

    public final void onChildAdded( Drawable w ){
        this.children.add(w);
    }

    protected final void onLayoutChanged(){
        this.originX = this.bounds.getLeft();
        this.originY= this.bounds.getTop();

        // parent must not be null here.
        parent.onLayoutChanged();
    }
}
