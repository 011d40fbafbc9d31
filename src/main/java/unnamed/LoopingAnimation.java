/*
 * Loops a supplied multi-frame sprite endlessly, showing frame time modulo 26 on each tick and
 * showing or hiding the sprite on activate and back.
 */
package unnamed;

final class LoopingAnimation extends TimedTask {
   private final MultiFrameSprite painter;

   LoopingAnimation(UhdLoadingProvider owner, ItemCollection items, int duration, MultiFrameSprite painter) {
      super(items, Integer.MAX_VALUE);
      this.painter = painter;
   }

   public final void applyProgress(int time) {
      // 26 matches the array UhdLoadingProvider builds; time 27 shows frame 1.
      this.painter.showFrame(time % 26);
   }

   public final void onBack() {
      this.painter.setVisible(false);
   }

   public final void onActivate() {
      this.painter.setVisible(true);
   }
}
