/*
 * Drives a loading screen made of a left and a right swinging sprite, a logo, and a text strip
 * revealed in widening steps. On even times applyProgress moves both side sprites one frame,
 * running frames 0 to 14 and back. Text reveal works as a state machine: idle until more than 72
 * time units pass since the last restart, then clip the text to zero. After an 8-unit wait, it
 * widens through seventeen preset widths at least 7 units apart, then goes idle again. onActivate
 * shows everything with the text fully revealed, and onBack hides the side sprites, the text
 * widget and the logo.
 */
package unnamed;

public final class LoadingAnimation2 extends TimedTask {
   /**
    * True while the side sprites step backwards from frame 14 toward frame 0.
    */
   private boolean reversing = false;
   private MultiFrameSprite leftPainter;
   private MultiFrameSprite rightPainter;
   private ImageWidget firstRingPainter;
   private ImageWidget statusPainter;
   /**
    * Screen x for the left sprite, one entry per frame index 0 to 14; the other three arrays
    * follow the same indexing for the left and right sprites.
    */
   private final int[] xPositionsA = new int[]{865, 864, 864, 864, 863, 863, 862, 858, 854, 849, 845, 842, 838, 835, 832};
   private final int[] xPositionsB = new int[]{1021, 1023, 1025, 1027, 1029, 1031, 1033, 1036, 1038, 1040, 1042, 1045, 1047, 1049, 1051};
   private final int[] yPositionsA = new int[]{422, 421, 421, 420, 420, 420, 420, 419, 420, 420, 420, 420, 420, 420, 420};
   private final int[] yPositionsB = new int[]{415, 416, 416, 416, 415, 416, 416, 419, 414, 416, 416, 416, 414, 414, 414};
   private final int[] frameSizes;
   private final int[] frameOffsets;
   /**
    * Frame index shown on the next even tick.
    */
   private int stepIndex;
   /**
    * Holds the last frame index, 14, not the frame count of 15.
    */
   private final int stepCount;
   private ClippedPanel progressBar;
   /**
    * False during the pause between reveals and true while the text is being revealed.
    */
   private boolean waiting;
   /**
    * Time the current reveal began. -1 means the next revealing tick must first clear the text.
    */
   private int anchorTime;
   /**
    * Next entry of frameOffsets to apply.
    */
   private int offsetIndex;
   private int lastRestartTime;
   /**
    * Starts at 0 and is reset to 0, so the first width step after the 8-unit wait is not held back
    * by an earlier reveal.
    */
   private int lastTickTime;

   public LoadingAnimation2(Timeline timeline, SpriteImage[] leftFrames, SpriteImage[] rightFrames, SpriteImage text, SpriteImage logo) {
      // Integer.MAX_VALUE is passed as the duration.
      super(timeline, Integer.MAX_VALUE);
      this.waiting = false;
      this.anchorTime = -1;
      this.offsetIndex = 0;
      this.lastRestartTime = 0;
      this.lastTickTime = 0;
      this.frameSizes = new int[]{100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100};
      // widths the text is revealed to, one per tick
      this.frameOffsets = new int[]{19, 35, 55, 67, 87, 102, 115, 128, 141, 154, 168, 175, 191, 209, 222, 238, 251};
      this.stepIndex = 0;
      this.leftPainter = new MultiFrameSprite(timeline, leftFrames, this.xPositionsA, this.yPositionsA, this.frameSizes, 120);
      this.rightPainter = new MultiFrameSprite(timeline, rightFrames, this.xPositionsB, this.yPositionsB, this.frameSizes, 120);
      // Clipping panel the size of the text strip. The text widget is created inside it at the
      // same point, so the panel's width sets how much of the text shows.
      this.progressBar = new ClippedPanel(timeline, 834, 640, text.width, text.height, 90);
      this.firstRingPainter = new ImageWidget(this.progressBar, text, 834, 640, 100);
      this.statusPainter = new ImageWidget(timeline, logo, 860, 474, 100);
      this.stepCount = 14;
   }

   public final void applyProgress(int time) {
      // the side sprites swing back and forth, one step every second tick
      if((time & 1) == 0) {
         // Both sprites share one index. Example: the index climbs 0 to 14 over fifteen even
         // ticks, then falls back to 0, a full swing every 56 time units.
         this.leftPainter.showFrame(this.stepIndex);
         this.rightPainter.showFrame(this.stepIndex);
         if(this.reversing) {
            --this.stepIndex;
            if(this.stepIndex == 0) {
               this.reversing = false;
            }
         } else {
            ++this.stepIndex;
            if(this.stepIndex == this.stepCount) {
               this.reversing = true;
            }
         }
      }

      if(!this.waiting) {
         // Example: after a restart at time 100, revealing begins on the first tick at time 173 or
         // later.
         if(time - this.lastRestartTime > 72) {
            this.waiting = true;
         }
      } else {
         // The first revealing tick only clears the text and records the anchor, then returns
         // without setting a width.
         if(this.anchorTime < 0) {
            this.progressBar.setWidth(0);
            this.anchorTime = time;
            return;
         }

         int elapsed = time - this.anchorTime;
         // Example: with an anchor of 173, the first width comes at 181 or later and each later
         // width at least 7 units after the previous one. The seventeenth width lands at about
         // 293, and the restart at about 300.
         if(elapsed >= 8) {
            elapsed = time - this.lastTickTime;
            if(elapsed >= 7) {
               if(this.offsetIndex < this.frameOffsets.length) {
                  this.progressBar.setWidth(this.frameOffsets[this.offsetIndex]);
                  this.lastTickTime = time;
                  ++this.offsetIndex;
               } else {
                  // fully revealed: start over after the next pause
                  this.anchorTime = -1;
                  this.lastTickTime = 0;
                  this.offsetIndex = 0;
                  this.waiting = false;
                  this.lastRestartTime = time;
               }
            }
         }
      }

   }

   public final void onActivate() {
      this.leftPainter.setVisible(true);
      this.rightPainter.setVisible(true);
      if(this.firstRingPainter != null) {
         this.firstRingPainter.setVisible(true);
         this.progressBar.setVisible(true);
         // Starts at the last width, 251, which is the full text width; the first revealing tick
         // resets it to zero.
         this.progressBar.setWidth(this.frameOffsets[this.frameOffsets.length-1]);
      }

      if(this.statusPainter != null) {
         this.statusPainter.setVisible(true);
      }

   }

   public final void onBack() {
      this.leftPainter.setVisible(false);
      this.rightPainter.setVisible(false);
      if(this.firstRingPainter != null) {
         this.firstRingPainter.setVisible(false);
      }

      if(this.statusPainter != null) {
         this.statusPainter.setVisible(false);
      }

   }
}
