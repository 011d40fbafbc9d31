/*
 * Builds a group with a bookmarkAdded image and a text label, and hands out the group, the label
 * and the image.
 */
package unnamed;

public final class TitleOverlay implements MenuItemSet {
   private WidgetGroup surface;
   private TextLabel label;
   private ImageWidget control;

   public TitleOverlay(Container2 parent) {
      this.surface = new WidgetGroup(parent, 35);
      this.control = new ImageWidget(this.surface, MenuSprites.bookmarkAdded, 1547, 150, 0);
      // The label starts with empty text; the table and spacing are read from TableConfig when
      // this constructor runs.
      this.label = new TextLabel(this.surface, TableConfig.table, "", 1638, 195, 39, TableConfig.spacing, 1);
   }

   public final WidgetGroup getPanel() {
      return this.surface;
   }

   public final TextLabel getLabel() {
      return this.label;
   }

   public final Drawable getIcon() {
      return this.control;
   }
}
