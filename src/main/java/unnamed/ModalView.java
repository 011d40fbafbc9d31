/*
 * An image widget with three frames: frames 0 and 1 show the primary image and frame 2 shows the
 * secondary image. Every frame change first stops a LevelSlider bound to the container's timeline.
 * On frame 1, the slider is aimed at this view and then started or sent back, depending on the
 * previous frame and the resume state.
 */
package unnamed;

public class ModalView extends ImageWidget implements FrameSet {
	private int mode;
	private SpriteImage primaryView;
	private SpriteImage secondaryView;
	private LevelSlider tracker;

	public ModalView(Container2 container, SpriteImage primaryView, SpriteImage secondaryView, int width, int height, int depth) {
		super(container, primaryView, width, height, 100, depth);
		// The tracker must exist before showFrame(0) below, because showFrame calls tracker.stop()
		// first.
		this.tracker = new LevelSlider(ImageWidget.findTimeline(container), null, false, ScaleTables.stepsB);
		this.primaryView = primaryView;
		this.secondaryView = secondaryView;
		showFrame(0);
	}

	public void showFrame(int frame) {
		this.tracker.stop();

		switch (frame) {
			case 0:
				setImage(primaryView);
				break;
			case 1:
				setImage(primaryView);
				LevelSlider slider = this.tracker;
				ModalView view = this;
				LevelSlider sliderRef = slider;
				slider.target = view;
				if (isVisible()) {
					// mode still holds the previous frame, since it is updated only at the end.
					// The breaks here leave only the switch, so that update still runs.
					if (this.mode == 0) {
						if (!MenuController.isResumeActive()) {
							this.tracker.start();
							break;
						}
						this.tracker.onBack();
						break;
					}
					// When the view is visible and the previous frame was 1 or 2, alpha is set
					// straight to 100 and the tracker stays stopped.
					setAlpha(100);
				}
				break;
			case 2:
				setImage(secondaryView);
				break;
		}
		this.mode = frame;
	}

	public final int getFrameCount() {
		return 3;
	}
}
