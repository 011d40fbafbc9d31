/*
 * Builds a header panel holding an icon image and a text label, and returns each through its
 * getter; all three objects are created once and never replaced.
 */
package unnamed;

public final class HeaderBar implements MenuItemSet {
  private WidgetGroup group;
  private TextLabel title;
  private ImageWidget button;

  public HeaderBar(Container2 container) {
    this.group = new WidgetGroup(container, 35);
    this.button = new ImageWidget(this.group, MenuTemplate.bookmarkAdded, 1403, 145, 0);
    this.title = new TextLabel(this.group, TableConfig.table, "", 1529, 196, 39, TableConfig.spacing, 1);
  }

  public final WidgetGroup getPanel() {
    return this.group;
  }

  public final TextLabel getLabel() {
    return this.title;
  }

  public final Drawable getIcon() {
    return this.button;
  }
}
