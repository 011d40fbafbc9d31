package unnamed;

/**
 * A progress bar widget.
 *
 */
public final class ProgressBar extends SpriteSheetBuilder {

    /**
     * Only group, images and height come from the arguments. Scale is 100 percent, and style and
     * step are fixed.
     */
    public ProgressBar(WidgetGroup group, SpriteImage[] images, int height,
                       int initialStep, int max) {
        this.group = group;
        this.images = images;
        this.height = height;
        this.scale = 100;
        this.style = 3;
        this.step = 1;
    }
}
