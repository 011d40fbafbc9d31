package unnamed;

/**
 * Fades the target's alpha through a table of levels, one level per timeline tick. Reversed, it
 * runs the table backwards (a fade-out). With resetOnExit, the target is hidden at the end and its
 * alpha set back to 100, so the next show starts opaque.
 */
public final class LevelSlider extends TimedTask implements ButtonListener {

    public Drawable target;
    public boolean reversed;
    public boolean resetOnExit;
    private int[] levels;

    public LevelSlider(ItemCollection collection, Drawable target, boolean reversed, int[] levels) {
        super(collection, levels.length);
        this.target = target;
        this.reversed = reversed;
        this.levels = levels;
    }

    /**
     * Levels from first to last in steps evenly spaced entries; steps 5 from 30 to 100 gives 30,
     * 48, 65, 83, 100.
     */
    public LevelSlider(ItemCollection collection, Drawable target, boolean reversed, int steps, int first, int last) {
        this(collection, target, reversed, spread(steps, first, last));
    }

    private static int[] spread(int steps, int first, int last) {
        int[] result = new int[steps];
        for (int i = 0; i < steps; i++) {
            result[i] = steps == 1 ? last : (int) Math.round(first + (double) (last - first) * i / (steps - 1));
        }
        return result;
    }

    public final void start() {
        onFocus();
    }

    public final void stop() {
        onBlur();
    }

    public final void applyProgress(int step) {
        if (target != null && step < levels.length) {
            target.setAlpha(levels[reversed ? levels.length - 1 - step : step]);
        }
    }

    /**
     * The fade starts from its first level on a visible target.
     */
    public final void onActivate() {
        if (target != null) {
            applyProgress(0);
            target.setVisible(true);
        }
    }

    /**
     * The end state, also reached at once without the fade.
     */
    public final void onBack() {
        if (target == null) {
            return;
        }
        applyProgress(levels.length - 1);
        if (resetOnExit) {
            target.setVisible(false);
            target.setAlpha(100);
        } else {
            target.setVisible(true);
        }
    }

    public final void setTarget(Drawable target) {
        this.target = target;
    }

    /**
     * True runs the fade reversed.
     */
    public final void setEnabled(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * True hides the target at the end of the fade.
     */
    public final void setVisible(boolean resetOnExit) {
        this.resetOnExit = resetOnExit;
    }
}
