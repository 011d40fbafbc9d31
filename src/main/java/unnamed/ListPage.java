/*
 * Holds a message panel made of an icon image and a text label on one widget group; the getters
 * return them unchanged.
 */
package unnamed;

/**
 * Item set holding a message image and an initially empty text label.
 */
public final class ListPage
implements MenuItemSet {
    private WidgetGroup screen;
    private TextLabel title;
    private ImageWidget label;

    public ListPage(Container2 container) {
        this.screen = new WidgetGroup(container, 35);

        /*  Message Panel  */
        this.label = new ImageWidget(this.screen, MenuImageAtlas.bookmarkAdded, 1547, 150, 0);
        // The label starts with empty text, so any message must be set later through the object
        // returned by getLabel.
        this.title = new TextLabel(this.screen, TableConfig.table, "", 1577, 196, 39, TableConfig.spacing, 1);
    }

    public final WidgetGroup getPanel() {
        return this.screen;
    }

    public final TextLabel getLabel() {
        return this.title;
    }

    public final Drawable getIcon() {
        return this.label;
    }
}
