/*
 * Builds a header group holding an icon image and a text label, and exposes the group, label and
 * icon. The label starts empty, so callers fill it in through getLabel.
 */
package unnamed;

public final class HeaderPanel
  implements MenuItemSet
{
  private WidgetGroup screen;
  private TextLabel titleLabel;
  private ImageWidget backButton;

  public HeaderPanel(Container2 paramControllerContext)
  {
    this.screen = new WidgetGroup(paramControllerContext, 35);
    this.backButton = new ImageWidget(this.screen, MenuSpriteSheet.bookmarkAdded, 1547, 150, 0);
    this.titleLabel = new TextLabel(this.screen, TableConfig.table, "", 1611, 196, 39, TableConfig.spacing, 1);
  }

  public final WidgetGroup getPanel()
  {
    return this.screen;
  }

  public final TextLabel getLabel()
  {
    return this.titleLabel;
  }

  /**
   * Returns the image held in backButton, not the label.
   */
  public final Drawable getIcon()
  {
    return this.backButton;
  }
}
