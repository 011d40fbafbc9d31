package unnamed;

public final class HeaderPanel2 implements MenuItemSet {
   private UiLayer canvas;
   private TextItem confirmButton;
   private ImageComponent messageLabel;

   /**
    * The message image and the confirm text both sit on this one canvas. The confirm text starts
    * out empty.
    */
   public HeaderPanel2(UiContainer container) {
      this.canvas = new UiLayer(container, 35);
      this.messageLabel = new ImageComponent(this.canvas, ScreenImageAtlas.headerMessage, 1403, 145, 0);
      this.confirmButton = new TextItem(this.canvas, TextStyle.table, "", 1568, 197, 39, TextStyle.spacing, 1);
   }

   public final UiLayer getCanvas() {
      return this.canvas;
   }

   public final TextItem getConfirmButton() {
      return this.confirmButton;
   }

   public final UiComponent getMessageLabel() {
      return this.messageLabel;
   }
}
