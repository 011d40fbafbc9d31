/*
 * Creates MultiFrameSprite strips from a shared frame array along one axis and tracks them so they
 * can be removed together. Subclasses set container, frames and the placement fields before
 * calling createSprite. clearSprites hides and detaches every sprite created since the last clear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class SpriteSheetBuilder
{

    protected WidgetGroup container;
    protected SpriteImage frames[];
    protected int fixedLeft = -1;
    protected int fixedTop = -1;
    protected int layer = 0;
    protected int alpha = 100;
    protected int orientation = 0;
    private ArrayList created = new ArrayList();

    /**
     * With orientation 0, position is the y and x is fixedLeft. Any other orientation makes
     * position the x, with y as fixedTop. An alpha outside 0..100 throws before anything is
     * created or recorded.
     */
    public final MultiFrameSprite createSprite(int position)
    {
        int x, y;
        if(orientation == 0)
        {
            x = fixedLeft;
            y = position;
        } else
        {
            x = position;
            y = fixedTop;
        }
        if(alpha < 0 || alpha > 100)
        {
            throw new IllegalArgumentException((new StringBuffer()).append("Alpha value of ").append(alpha).append(" is out of range.").toString());
        } else
        {
            MultiFrameSprite strip = new MultiFrameSprite(container, frames, x, y, alpha, layer);
            created.add(strip);
            return strip;
        }
    }

    public final void clearSprites()
    {
        // Each sprite is detached from its own parent, and the list is emptied afterwards, so a
        // second call does nothing.
        Iterator iterator = created.iterator();
        while(iterator.hasNext())
        {
            Drawable drawable;
            (drawable = (Drawable)iterator.next()).setVisible(false);
            drawable.getParent().onChildRemoved(drawable);
        }
        created.clear();
    }

    public final int getSheetWidth()
    {
	SpriteImage image;
        // Half the first frame's width, or 0 with no frames; a 200-pixel frame gives 100. An empty
        // frames array throws ArrayIndexOutOfBoundsException.
        return frames == null || frames[0] == null ? 0 : (image = frames[0]).width / 2;
    }
}
