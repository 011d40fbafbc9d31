/*
 * Holds one widget group on the container with a bookmark-added icon at (1547, 150) and a text
 * label at (1590, 197) that starts with no text. The label takes its style values from
 * TableConfig. The getters return these same objects.
 */
package unnamed;

public final class OptionsPanelPage implements MenuItemSet {
    private TextLabel labelButton;
    private WidgetGroup layer;
    private ImageWidget iconItem;

    public OptionsPanelPage(Container2 container) {
        this.layer = new WidgetGroup(container, 35);
        this.iconItem = new ImageWidget(this.layer, MenuSpriteSheet2.bookmarkAddedRegion, 1547, 150, 0);
        // The 39 and TableConfig.spacing values are passed straight through to TextLabel.
        this.labelButton = new TextLabel(this.layer, TableConfig.table, "", 1590, 197, 39, TableConfig.spacing, 1);
    }

    public final WidgetGroup getPanel() {
        return this.layer;
    }

    public final Drawable getIcon() {
        return this.iconItem;
    }

    public final TextLabel getLabel() {
        return this.labelButton;
    }
}
