/*
 * Gives an AbstractPanelLayout one ModalGroup, built lazily in the inherited body group.
 */
package unnamed;

public final class ResumeButtons extends AbstractPanelLayout {
   private ModalGroup firstControl;

   public ResumeButtons(Container2 pa, int index) {
      super(pa, 0);
   }

   /**
    * Built on the first call only: offsetX 20 gives x 800, and the arguments of later calls are
    * ignored.
    */
   public final FrameSet createFirstControl(int offsetX, ImageWidget[] indicators) {
      if (this.firstControl == null) {
         this.firstControl = new ModalGroup(this.body, MenuSprites.suSubOffS, MenuSprites.suSubOffA, 780 + offsetX, 804, 1, indicators);
      }

      return this.firstControl;
   }
}
