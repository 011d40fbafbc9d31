/*
 * Keeps a frame set and two layer groups, one for on and one for off, under its own WidgetGroup,
 * and drives them from the displayed flag. setPressed changes displayed along with the alphas and
 * frames. The InputState methods branch on displayed: some flip or sync the selection, and some
 * call onToggle and onSelectChange. Subclasses supply isActive, onToggle and onSelectChange.
 */
package unnamed;

import java.awt.Graphics2D;

/**
 * Button widget that toggles between two states when pressed.
 */
public abstract class ToggleBase extends Widget implements InputState, FrameSet {

    private LayerGroup onLayer;
    private LayerGroup offLayer;
    private boolean selected = false;
    /**
     * Last frame index passed to showFrame; a change from 0 to 1 starts the timer when the widget
     * is visible and no resume is active.
     */
    private int state;
    private FrameSet frames;
    /**
     * Pressed state; it starts false so that the constructor's setPressed(true) runs its full
     * body.
     */
    private boolean displayed = false;
    private int activeDelay = 30;
    private int inactiveDelay = 100;
    private WidgetGroup group;
    private ScreenListener listener;
    private LevelSlider timer;

    public ToggleBase(ConfigSource config, Container2 parent, FrameSet frames,
                      LayerGroup onFrames, LayerGroup offFrames) {
        super(parent, frames.getDepth());
        this.group = new WidgetGroup(parent, ((Drawable) parent).getDepth());
        this.onLayer = onFrames;
        this.offLayer = offFrames;
        onFrames.setParent(group);
        offFrames.setParent(group);
        onFrames.setVisible(true);
        offFrames.setVisible(true);
        this.frames = frames;
        this.timer = new LevelSlider(ImageWidget.findTimeline(parent), group, false, 5, 0, activeDelay);
        // Applies the pressed look: group alpha 30, frames on frame 1 at alpha 100, and both
        // layers on frame 0 at 100.
        setPressed(true);
    }

    public final void setDisplayed(boolean displayed) {
        if (isVisible()) {
            // The two layers get opposite values, and nothing changes while the widget is hidden.
            onLayer.onToggle(displayed);
            offLayer.onToggle(!displayed);
        }
    }

    public final void setVisible(boolean visible) {
        setPressed(true);
        super.setVisible(visible);
        frames.setVisible(visible);
        group.setVisible(visible);
        // Runs after visibility is set, so a toggle that has just been shown picks up whether its
        // option is active.
        setDisplayed(isActive());
    }

    public final void setListener(ScreenListener listener) {
        this.listener = listener;
    }

    /**
     * Draws nothing itself; frames and group carry the visible content.
     */
    protected final void drawContent(Graphics2D g2d) {
    }

    public abstract void onSelectChange(boolean selected);

    private void setSelected(boolean val) {
        selected = val;
        onLayer.showFrame(val ? 1 : 0);
        offLayer.showFrame(val ? 0 : 1);
    }

    public final void showFrame(int newState) {
        frames.showFrame(newState);
        if (isVisible()) {
            if (state == 0 && newState == 1 && !MenuController.isResumeActive()) {
                timer.start();
            }
        }
        state = newState;
        invalidate();
    }

    public abstract boolean isActive();

    public final boolean isSelected() {
        boolean result = false;
        // While displayed this returns true; otherwise it flips selected, swapping the two layers
        // between frames 0 and 1, and returns false. isLocked does the same.
        if (displayed) {
            result = true;
        } else {
            setSelected(!selected);
        }
        return result;
    }

    public final boolean isLocked() {
        boolean result = false;
        if (displayed) {
            result = true;
        } else {
            setSelected(!selected);
        }
        return result;
    }

    private void applyToggle(boolean state) {
        if (state) {
            onToggle();
        }
        setPressed(false);
        setSelected(isActive());
    }

    public abstract void onToggle();

    public final boolean isEnabled() {
        boolean result = true;
        // When displayed, onToggle runs, the press is released and the selection is synced to
        // isActive; otherwise the selected layer shows frame 2, the layers are updated and the
        // selection is reported.
        if (displayed) {
            applyToggle(true);
            result = false;
        } else {
            LayerGroup layer = selected ? onLayer : offLayer;
            layer.showFrame(2);
            setDisplayed(selected);
            onToggle();
            onSelectChange(selected);
        }
        return result;
    }

    public final boolean isFocusable() {
        boolean result = true;
        if (!displayed) {
            setPressed(true);
            onLayer.applyFrame(1, false);
            offLayer.applyFrame(1, false);
            result = false;
        }
        return result;
    }

    public final boolean isShown() {
        boolean result = true;
        if (displayed) {
            applyToggle(false);
            result = false;
        }
        return result;
    }

    public final int getFrameCount() {
        return 3;
    }

    public final void setPressed(boolean pressed) {
        // Repeated calls with the same value do nothing, so the listener hears only changes.
        if (displayed == pressed) {
            return;
        }
        // Pressed sets the group to 30 and frames to frame 1 at 100; released sets the group to
        // 100 and frames to frame 2 at 30.
        group.setAlpha(pressed ? activeDelay : inactiveDelay);
        frames.showFrame(pressed ? 1 : 2);
        frames.setAlpha(pressed ? inactiveDelay : activeDelay);
        if (pressed) {
            onLayer.showFrame(0);
            offLayer.showFrame(0);
            onLayer.setAlpha(inactiveDelay);
            offLayer.setAlpha(inactiveDelay);
        }
        invalidate();
        displayed = pressed;
        if (listener != null) {
            listener.onChange(pressed);
        }
    }

    public final void setAlpha(int alpha) {
        super.setAlpha(alpha);
        frames.setAlpha(alpha);
        group.setAlpha(alpha);
    }
}
