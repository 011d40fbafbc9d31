/*
 * Moves a drawable along a straight line between two points using ten precomputed positions,
 * driven by step numbers passed to applyProgress. onActivate and onBack snap the target to one end
 * or the other. The flag set through setEnabled swaps which end each of them uses and walks the
 * table backwards. The flag set through setVisible makes onBack also hide the target.
 */
package unnamed;

public final class ProgressIndicator extends TimedTask implements ButtonListener {

   private Drawable target;
   private int startX;
   private int startY;
   private int endX;
   private int endY;
   private int[][] points;
   private int steps;
   private int segments;
   private boolean reversed = false;
   private boolean loop = false;


   public ProgressIndicator(ItemCollection collection, Drawable target, int endX, int endY, int startX, int startY, int unused) {
      super(collection, 10);
      this.steps = 10;
      this.target = target;
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      // With steps fixed at 10, segments is 9, the number of gaps between ten points; the guard
      // keeps the divisions below from dividing by zero for a single point.
      this.segments = this.steps == 1 ? 1 : this.steps - 1;
      this.points = new int[2][this.steps];
      // Example: endX 100 and startX 10 give stepX = 90 / 9 = 10, so the x table holds 100, 90,
      // ..., 10.
      double stepY = (double)(this.endY - this.startY) / this.segments;
      double stepX = (double)(this.endX - this.startX) / this.segments;

      // Positions run from the end point at index 0 to the start point at the last index.
      for(int step = 0; step < this.steps; ++step) {
         this.points[1][step] = (int)Math.round(this.endY - stepY * step);
         this.points[0][step] = (int)Math.round(this.endX - stepX * step);
      }

      // Overwrites the last entry with the exact start point, so rounding in the loop can never
      // leave the path short of it.
      this.points[1][this.steps - 1] = this.startY;
      this.points[0][this.steps - 1] = this.startX;
   }

   public final void onActivate() {
      if(this.reversed) {
         this.target.setPosition(this.startX, this.startY);
      } else {
         this.target.setPosition(this.endX, this.endY);
      }

      this.target.setVisible(true);
   }

   public final void onBack() {
      if(this.reversed) {
         this.target.setPosition(this.endX, this.endY);
      } else {
         this.target.setPosition(this.startX, this.startY);
      }

      if(this.loop) {
         this.target.setVisible(false);
      }
   }

   public final void setEnabled(boolean reversed) {
      this.reversed = reversed;
   }

   public final void setTarget(Drawable target) {
      this.target = target;
   }

   public final void applyProgress(int step) {
      // A step at or beyond the table size leaves the target where it is.
      if(step < this.steps) {
         if(this.reversed) {
            // When reversed, step 0 reads index 9, the start point, and step 9 reads index 0, the
            // end point, so the walk runs opposite to the forward order.
            this.target.setPosition(this.points[0][this.segments - step], this.points[1][this.segments - step]);
            return;
         }
         this.target.setPosition(this.points[0][step], this.points[1][step]);
      }
   }

   public final void setVisible(boolean loop) {
      this.loop = loop;
   }
}
