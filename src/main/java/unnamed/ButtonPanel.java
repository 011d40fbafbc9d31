/*
 * Creates a panel holding a fixed notification image and a text label that starts empty. The
 * caller gets both through the MenuItemSet getters, fills in the text and shows or hides the
 * panel.
 */
package unnamed;

public final class ButtonPanel implements MenuItemSet {

   private WidgetGroup view;
   private TextLabel button;
   private ImageWidget label;


   public ButtonPanel(Container2 container) {
      this.view = new WidgetGroup(container, 35);
      this.label = new ImageWidget(this.view, MenuImageAtlas2.bookmarkAdded, 1547, 150, 0);
      // The text widget is held in button and returned by getLabel; the image is held in label and
      // returned by getIcon.
      this.button = new TextLabel(this.view, TableConfig.table, "", 1620, 197, 39, TableConfig.spacing, 1);
   }

   public final WidgetGroup getPanel() {
      return this.view;
   }

   public final TextLabel getLabel() {
      return this.button;
   }

   public final Drawable getIcon() {
      return this.label;
   }
}
