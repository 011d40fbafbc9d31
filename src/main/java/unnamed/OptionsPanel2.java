/*
 * Gives an AbstractDialogLayout two ModalGroup controls in the inherited body group, each created
 * on its first request.
 */
package unnamed;

public final class OptionsPanel2 extends AbstractDialogLayout {
   private ModalGroup firstControl;
   private ModalGroup secondControl;

   public OptionsPanel2(Container2 pa, int index) {
      super(pa, 0);
   }

   /**
    * The first call fixes position and indicators: offsetX 10 puts the control at x 709, and later
    * calls return it unchanged.
    */
   public final FrameSet createFirstControl(int offsetX, ImageWidget[] indicators) {
      if (this.firstControl == null) {
         this.firstControl = new ModalGroup(this.body, MenuSprites.suAudComm01S, MenuSprites.suAudComm01A, 699 + offsetX, 768, 1, indicators);
      }

      return this.firstControl;
   }

   /**
    * Same caching, from base x 691 at y 754.
    */
   public final FrameSet createSecondControl(int offsetX, ImageWidget[] indicators) {
      if (this.secondControl == null) {
         this.secondControl = new ModalGroup(this.body, MenuSprites.suAudComm02S, MenuSprites.suAudComm02A, 691 + offsetX, 754, 1, indicators);
      }

      return this.secondControl;
   }
}
