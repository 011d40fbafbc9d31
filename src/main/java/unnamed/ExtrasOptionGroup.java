/*
 * Lazily creates a single option control in the inherited body group and returns that same
 * instance on every later call.
 */
package unnamed;

public final class ExtrasOptionGroup extends AbstractPanelLayout {

   private ModalGroup option;


   public ExtrasOptionGroup(Container2 container, int index) {
      super(container, 0);
   }

   public final FrameSet createFirstControl(int offset, ImageWidget[] indicators) {
      if(this.option == null) {
         // The x position is the caller's offset plus 687. Once the control exists, the offset and
         // indicators passed on later calls have no effect.
         this.option = new ModalGroup(this.body, MenuImageAtlas2.subtitleOffSelected, MenuImageAtlas2.subtitleOffActive, offset + 687, 804, 1, indicators);
      }

      return this.option;
   }
}
