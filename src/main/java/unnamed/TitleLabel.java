/*
 * A text label fixed at the group's left edge, at y 878 on layer 5.
 */
package unnamed;

public final class TitleLabel extends TextLabel
{

    public TitleLabel(WidgetGroup group, BitmapFont font, String s, int x, int width, int height,
            int layer)
    {
        super(group, font, s, group.getLeft(), 878, width, height, 5);
    }
}
