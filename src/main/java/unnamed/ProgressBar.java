/*
 * Fills inherited sprite fields from the group, images and height, and fixes alpha at 100, layer 3
 * and orientation 1.
 */
package unnamed;

/**
 * A progress bar widget.
 *
 */
public final class ProgressBar extends SpriteSheetBuilder {

    public ProgressBar(WidgetGroup group, SpriteImage[] images, int height,
                       int initialStep, int max) {
        this.container = group;
        this.frames = images;
        this.fixedTop = height;
        this.alpha = 100;
        this.layer = 3;
        this.orientation = 1;
    }
}
