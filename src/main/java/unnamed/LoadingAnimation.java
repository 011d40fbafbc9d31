/*
 * A TimedTask that shows a looping loading spinner. applyProgress maps any frame counter onto the
 * sprite's frames, and onActivate and onBack show and hide the sprite.
 */
package unnamed;

final class LoadingAnimation extends TimedTask {

    private final MultiFrameSprite tracker;

    private final SpriteImage[] frames;

    LoadingAnimation(LoadingAnimationProvider loadinganimationprovider,
            ItemCollection scheduler, int i, MultiFrameSprite multiframesprite,
            SpriteImage aspriteimage[]) {
        super(scheduler, Integer.MAX_VALUE);
        tracker = multiframesprite;
        frames = aspriteimage;
    }

    public final void applyProgress(int frameIndex) {
        // The modulo keeps the index in range: with 26 frames, counter 27 shows frame 1.
        tracker.showFrame(frameIndex % frames.length);
    }

    public final void onBack() {
        tracker.setVisible(false);
    }

    public final void onActivate() {
        tracker.setVisible(true);
    }

}
