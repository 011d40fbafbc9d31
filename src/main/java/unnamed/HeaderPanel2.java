/*
 * Holds a notice image and a text label on one group of its own.
 */
package unnamed;

public final class HeaderPanel2 implements MenuItemSet {
   private WidgetGroup canvas;
   private TextLabel confirmButton;
   private ImageWidget messageLabel;

   public HeaderPanel2(Container2 container) {
      this.canvas = new WidgetGroup(container, 35);
      this.messageLabel = new ImageWidget(this.canvas, ScreenImageAtlas.bookmarkAdded, 1403, 145, 0);
      // Despite the field names, getLabel returns this text label and getIcon returns the notice
      // image built above.
      this.confirmButton = new TextLabel(this.canvas, TableConfig.table, "", 1568, 197, 39, TableConfig.spacing, 1);
   }

   public final WidgetGroup getPanel() {
      return this.canvas;
   }

   public final TextLabel getLabel() {
      return this.confirmButton;
   }

   public final Drawable getIcon() {
      return this.messageLabel;
   }
}
