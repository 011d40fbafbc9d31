/*
 * An image widget placed at the group's left edge and the given y.
 */
package unnamed;

public final class SpriteBar extends ImageWidget
{


    public SpriteBar(WidgetGroup group, SpriteImage image, int y, int layer)
    {
        super(group, image, group.getLeft(), y, layer);
    }
}
