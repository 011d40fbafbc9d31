/*
 * Groups a menu's panel, overlay sprite, switchable sprites and cursor.
 */
package unnamed;

public interface MenuGraphicsSet
{

    public abstract WidgetGroup getPanel();

    public abstract MultiFrameSprite getOverlay();

    public abstract SwitchableSprite[] getSprites();

    public abstract Drawable getCursor();

}
