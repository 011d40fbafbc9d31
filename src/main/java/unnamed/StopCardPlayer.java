/*
 * Stop card playlist item that, once shown, sets its owner's stop card image to alpha 100, makes
 * it visible and repaints the dirty areas of the image's timeline.
 */
package unnamed;

final class StopCardPlayer extends NavItem {

    private final StopCardListener owner;

    StopCardPlayer(StopCardListener owner, int warningTextId) {
        super(warningTextId);
        this.owner = owner;
    }

    public final void onShow() {
        // The base show runs first, and the image is updated after it.
        super.onShow();
        final StopCardImageLoader loader = owner.cardImage;
        loader.stopCardImage.setAlpha(100);
        loader.stopCardImage.setVisible(true);
        loader.target.repaintDirtyAreas();
    }
}
