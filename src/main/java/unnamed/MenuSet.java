/*
 * Describes one bookmark-menu layout on top of StreamSources. It provides up and down buttons with
 * hints, the list and item panels, and a text template and frame that set the position, size and
 * font of new labels. It also provides idle and active indicators, three decorations, a header, a
 * counter and the pattern used for numbered labels.
 */
package unnamed;

public interface MenuSet
    extends StreamSources
{

    public abstract SelectableButton getDownButton();

    public abstract SelectableButton getUpButton();

    public abstract WidgetGroup getListPanel();

    public abstract WidgetGroup getItemPanel();

    public abstract TextWidget getItemTemplate();

    public abstract Drawable getItemFrame();

    public abstract Drawable getIdleIndicator();

    public abstract Drawable getActiveIndicator();

    public abstract Drawable getFirstDecoration();

    public abstract Drawable getSecondDecoration();

    public abstract Drawable getThirdDecoration();

    public abstract Drawable getHeader();

    public abstract Drawable getUpHint();

    public abstract Drawable getDownHint();

    /**
     * The drawable that SlotPanel fades in when the list shows.
     */
    public abstract Drawable getCounter();

    /**
     * Used as a MessageFormat pattern, with {0} as the number and {1} as the label text.
     */
    public abstract String getNumberFormat();

}
