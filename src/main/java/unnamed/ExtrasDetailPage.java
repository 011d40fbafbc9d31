package unnamed;

public final class ExtrasDetailPage extends DetailPageBase {
   private ImageComponent headerImage;
   private ImageComponent infoItem;
   private ImageComponent leftButton;
   private ImageComponent centerButton;
   private ImageComponent rightButton;

   public ExtrasDetailPage(UiContainer container) {
      super(container);
      // Unlike the other images, the header is added to the container and not to content, so it
      // does not belong to the content layer.
      this.headerImage = new ImageComponent(container, ScreenImageAtlas.detailHeader, 398, 226, 30);
      this.infoItem = new ImageComponent(this.content, ScreenImageAtlas.detailInfo, 867, 784, 1);
      this.leftButton = new ImageComponent(this.content, ScreenImageAtlas.detailLeftButton, 189, 900, 1);
      this.centerButton = new ImageComponent(this.content, ScreenImageAtlas.detailCenterButton, 412, 900, 1);
      this.rightButton = new ImageComponent(this.content, ScreenImageAtlas.detailRightButton, 849, 906, 1);
   }

   public final UiComponent getHeaderImage() {
      return this.headerImage;
   }

   /**
    * Returns the info image despite the getter's name.
    */
   public final ImageComponent getPlaneE() {
      return this.infoItem;
   }

   public final UiComponent getRightButton() {
      return this.rightButton;
   }

   public final UiComponent getLeftButton() {
      return this.leftButton;
   }

   public final UiComponent getCenterButton() {
      return this.centerButton;
   }
}
