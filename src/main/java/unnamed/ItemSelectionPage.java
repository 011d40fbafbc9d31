/*
 * Supplies one option group on the base layout's body, built on the first createFirstControl call
 * and reused after that.
 */
package unnamed;

public final class ItemSelectionPage extends AbstractPanelLayout {
   private ModalGroup options;

   public ItemSelectionPage(Container2 container, int variant) {
      super(container, 0);
   }

   public final FrameSet createFirstControl(int offsetX, ImageWidget[] markers) {
      if(this.options == null) {
         // Later calls ignore offsetX and markers; offsetX 10 on the first call puts the group at
         // x 687.
         this.options = new ModalGroup(this.body, ScreenImageAtlas.suSubOffSelected, ScreenImageAtlas.suSubOffActive, offsetX + 677, 804, 1, markers);
      }

      return this.options;
   }
}
