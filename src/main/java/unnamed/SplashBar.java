/*
 * A widget added at layer 1 that draws nothing and does no work on invalidate or repaint.
 */
package unnamed;

import java.awt.Graphics2D;

public final  class SplashBar extends Widget
{


    public SplashBar(Container2 container, int gravity)
    {
        super(container, 1);
    }

    public final void invalidate()
    {
    }

    protected final void drawContent(Graphics2D graphics2d)
    {
    }

    protected final void repaint()
    {

    }
}
