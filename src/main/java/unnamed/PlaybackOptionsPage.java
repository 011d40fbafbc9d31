/*
 * Supplies two option groups on the base layout's body. Each is built on its first request and
 * returned unchanged after that.
 */
package unnamed;

public final class PlaybackOptionsPage extends AbstractDialogLayout {
   private ModalGroup primaryOptions;
   private ModalGroup secondaryOptions;

   public PlaybackOptionsPage(Container2 container, int variant) {
      super(container, 0);
   }

   public final FrameSet createFirstControl(int offsetX, ImageWidget[] markers) {
      if(this.primaryOptions == null) {
         // offsetX and markers count only on the first call; offsetX 0 puts this group at (700,
         // 768) and the second at (692, 754).
         this.primaryOptions = new ModalGroup(this.body, ScreenImageAtlas.subAudComm01Selected, ScreenImageAtlas.subAudComm01Active, offsetX + 700, 768, 1, markers);
      }

      return this.primaryOptions;
   }

   public final FrameSet createSecondControl(int offsetX, ImageWidget[] markers) {
      if(this.secondaryOptions == null) {
         this.secondaryOptions = new ModalGroup(this.body, ScreenImageAtlas.subAudComm02Selected, ScreenImageAtlas.subAudComm02Active, offsetX + 692, 754, 1, markers);
      }

      return this.secondaryOptions;
   }
}
