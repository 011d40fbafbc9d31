/*
 * Supplies left and right pairs of panels, buttons and highlight drawables for a two-sided menu.
 */
package unnamed;

public interface MenuButtonSet
{

    public abstract WidgetGroup getLeftPanel();

    public abstract WidgetGroup getRightPanel();

    public abstract Drawable getLeftButton();

    public abstract Drawable getRightButton();

    public abstract Drawable getLeftHighlight();

    public abstract Drawable getRightHighlight();

}
