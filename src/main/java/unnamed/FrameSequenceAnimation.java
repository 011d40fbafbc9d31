/*
 * Plays a list of positioned sprite frames as an endless loop. The constructor splits each
 * SpriteFrame into parallel arrays of sources, x, y and size for a single MultiFrameSprite. Each
 * progress tick shows frame time modulo the frame count, and activation or going back shows or
 * hides that sprite.
 */
package unnamed;

public final class FrameSequenceAnimation extends TimedTask {
   private MultiFrameSprite painter;
   private Timeline context;
   private int frameCount;

   public FrameSequenceAnimation(Timeline context, SpriteFrame[] frames) {
      super(context, Integer.MAX_VALUE);
      this.context = context;
      this.frameCount = frames.length;
      SpriteImage[] sources = new SpriteImage[frames.length];
      int[] xs = new int[frames.length];
      int[] ys = new int[frames.length];
      int[] sizes = new int[frames.length];

      for(int i = 0; i < frames.length; ++i) {
         xs[i] = frames[i].x;
         ys[i] = frames[i].y;
         // Every frame gets the same size value, 100.
         sizes[i] = 100;
         sources[i] = frames[i].source;
      }

      this.painter = new MultiFrameSprite(this.context, sources, xs, ys, sizes, 0);
   }

   public final void applyProgress(int time) {
      // Example: with 15 frames, time 17 shows frame 2. An empty frame array makes this modulo
      // throw ArithmeticException.
      this.painter.showFrame(time % this.frameCount);
   }

   public final void onActivate() {
      this.painter.setVisible(true);
   }

   public final void onBack() {
      this.painter.setVisible(false);
   }
}
