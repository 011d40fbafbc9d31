/*
 * Timeline built with a fixed 41 whose catchUp runs the owning PlayerApplication's
 * updateApplication.
 */
package unnamed;

final class FrameTickTask extends Timeline {
   private final PlayerApplication owner;

  FrameTickTask( final PlayerApplication app, final int delay) {
    super(41);
    this.owner = app;
  }

  @Override
   public final void catchUp() {
    this.owner.updateApplication();
  }
}
