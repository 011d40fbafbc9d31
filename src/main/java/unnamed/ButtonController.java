/*
 * Holds a frame set, a byte state and an optional Action, and turns an integer value into the
 * frame shown by that frame set. performAction does nothing until an action has been set.
 */
package unnamed;

/**
 * Bridges frame-set-based visuals with button state and actions.
 *
 */
public class ButtonController {

    FrameSet model;
    byte state;
    Action action;

    public void setAction(Action action) {
        this.action = action;
    }

    public FrameSet getModel() {
        return this.model;
    }

    public byte getState() {
        return this.state;
    }

    public void setState(byte value) {
        this.state = value;
    }

    public void performAction() {
        if (this.action != null) {
            this.action.run();
        }
    }

    /**
     * Does nothing without a model or when value is at or past the frame count. Exceptions from
     * showFrame are logged at level 4 under "buttonstate" instead of being passed on.
     */
    public void setValue(int value) {
        if (this.model == null) {
            return;
        }
        try {
            if (value < this.model.getFrameCount()) {
                this.model.showFrame(value);
            }
        } catch (Exception e) {
            Logger.log(4, "buttonstate", e);
        }
    }

    public ButtonController(FrameSet model, byte state) {
        this.model = model;
        this.state = state;
    }

    /**
     * Delegates with visible true, so state starts at 0 and a non-null model is made visible.
     */
    public ButtonController(FrameSet model) {
        this(model, true);
    }

    public ButtonController(FrameSet model, boolean visible) {
        this(model, (byte) 0);
        if (model != null) {
            model.setVisible(visible);
        }
    }

    public void setModel(FrameSet model) {
        this.model = model;
    }
}
