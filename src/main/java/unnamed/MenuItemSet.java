/*
 * Groups one menu item's panel, text label and icon.
 */
package unnamed;

public interface MenuItemSet
{

    public abstract WidgetGroup getPanel();

    public abstract TextLabel getLabel();

    public abstract Drawable getIcon();
}
