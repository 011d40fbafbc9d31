/*
 * Lazily builds two option controls in the inherited body group, one per create method. Each is
 * cached, so repeat calls return the same instance whatever arguments come later.
 */
package unnamed;

public final class ListOptionGroup extends AbstractDialogLayout {

   private ModalGroup primaryOption;
   private ModalGroup secondaryOption;


   public ListOptionGroup(Container2 container, int index) {
      super(container, 0);
   }

   public final FrameSet createFirstControl(int offset, ImageWidget[] indicators) {
      if(this.primaryOption == null) {
         // The offset shifts x only: an offset of 20 places this control at x 719, y 768.
         this.primaryOption = new ModalGroup(this.body, MenuImageAtlas2.audioComm01Selected, MenuImageAtlas2.audioComm01Active, offset + 699, 768, 1, indicators);
      }

      return this.primaryOption;
   }

   public final FrameSet createSecondControl(int offset, ImageWidget[] indicators) {
      if(this.secondaryOption == null) {
         // This control is cached apart from the first one, so creating either never creates or
         // replaces the other.
         this.secondaryOption = new ModalGroup(this.body, MenuImageAtlas2.audioComm02Selected, MenuImageAtlas2.audioComm02Active, offset + 691, 754, 1, indicators);
      }

      return this.secondaryOption;
   }
}
