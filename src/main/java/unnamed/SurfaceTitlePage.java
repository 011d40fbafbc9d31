/*
 * Groups a bookmark-added image and a text label on one widget group and hands them out through
 * the MenuItemSet getters.
 */
package unnamed;

public final class SurfaceTitlePage
  implements MenuItemSet
{
  private WidgetGroup surface;
  private TextLabel titleLabel;
  private ImageWidget spinnerButton;
  
  public SurfaceTitlePage(Container2 container)
  {
    this.surface = new WidgetGroup(container, 35);
    this.spinnerButton = new ImageWidget(this.surface, JapaneseMenuSpriteSheet.bookmarkAdded, 1547, 150, 0);
    
    // The label starts empty, using the shared TableConfig table and spacing.
    this.titleLabel = new TextLabel(this.surface, TableConfig.table, "", 1654, 197, 39, TableConfig.spacing, 1);
  }
  
  public final WidgetGroup getPanel()
  {
    return this.surface;
  }
  
  public final TextLabel getLabel()
  {
    return this.titleLabel;
  }
  
  public final Drawable getIcon()
  {
    return this.spinnerButton;
  }
}
