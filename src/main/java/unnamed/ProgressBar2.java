/*
 * Three-frame image widget: frames 0 and 1 show the front image at the position given by the start
 * and end levels, frame 2 shows the back image, and frame 1 can run a LevelSlider on the widget.
 */
package unnamed;

public class ProgressBar2 extends ImageWidget implements FrameSet {

    private int fadeInMs;
    private int targetLevel;
    private SpriteImage frontImage;
    private SpriteImage backImage;
    private LevelSlider timer;
    private int[] startLevels;
    private int[] endLevels;

    public ProgressBar2(ConfigSource config, Container2 parent,
                        SpriteImage frontImage, SpriteImage backImage,
                        int startLevel, int endLevel, int maxLevel) {
        super(parent, frontImage, startLevel, endLevel, 100, maxLevel);
        this.fadeInMs = 30;
        this.targetLevel = 100;
        this.timer = new LevelSlider(ImageWidget.findTimeline(parent), this,
                false, 5, fadeInMs, targetLevel);
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.startLevels = new int[]{ startLevel, startLevel };
        this.endLevels = new int[]{ endLevel, endLevel };
        showFrame(0);
    }

    protected final void applyFrame(int frames, boolean animate) {
        // Stopping first keeps a running slider from acting on the next frame; an index outside 0
        // to 2 only stops it.
        timer.stop();
        switch (frames) {
        default:
            break;
        case 0:
            setImage(frontImage);
            setPosition(startLevels[0], endLevels[0]);
            // Frame 0 sets alpha to fadeInMs, which is 30.
            setAlpha(fadeInMs);
            return;

        case 1:
            setImage(frontImage);
            setPosition(startLevels[0], endLevels[0]);
            timer.target = this;

            // While visible, the slider starts when animating and calls onBack otherwise; while
            // hidden it is left stopped.
            if (isVisible()) {
                if (animate) {
                    timer.start();
                    return;
                }
                timer.onBack();
            }
            break;

        case 2:
            setImage(backImage);
            setPosition(startLevels[1], endLevels[1]);
            break;
        }
    }

    public final void showFrame(int frameIndex) {
        // Animation is off while MenuController.isResumeActive() is true.
        applyFrame(frameIndex, !MenuController.isResumeActive());
    }

    public final int getFrameCount() {
        return 3;
    }
}
