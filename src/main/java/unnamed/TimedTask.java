package unnamed;

/**
 * Applies frames 0 to duration-1. The task counts as finished only when progress equals duration.
 */
public abstract class TimedTask implements FocusItem {

    private int duration;
    private int progress;
    private ItemCollection scheduler;

    public TimedTask(ItemCollection scheduler, int duration) {
        this.scheduler = scheduler;
        this.duration = duration;
        progress = 0;
    }

    public abstract void applyProgress(int frame);

    public void onFocus() {
        // A restart first finishes any run still registered, so onBack fires before the next
        // onActivate.
        onBlur();
        progress = 0;
        onActivate();
        scheduler.addItem(this);
    }

    public final void onBlur() {
        if (!scheduler.containsItem(this)) {
            return;
        }
        // Snap to the full duration (minus 1 to stay in bounds)
        applyProgress(duration - 1);
        // Marks the task finished even if frames were skipped.
        progress = duration;
        scheduler.removeItem(this);
        onBack();
    }

    public final void handleKey(int delta) {
        // Add 'delta' (time elapsed or amount to advance) to 'progress'
        if (progress > 0) {
            // The first step always shows frame 0. Later steps skip delta frames, clamped to the
            // last one. Example: duration 10, progress 3, delta 2 applies frame 5 and leaves
            // progress at 6.
            progress = Math.min(progress + delta, duration - 1);
        }

        this.applyProgress(progress);
        ++progress;
    }

    public final boolean isFocusable() {
        // True only if the elapsed time has reached the total duration
        if (progress == duration) {
            return true;
        }
        return false;
    }

    public final int getId() {
        // In this context, Id returns the total duration
        return duration;
    }

    public final boolean isVisible() {
        return false;
    }

    public void onActivate() {
    }

    public void onBack() {
    }
}
