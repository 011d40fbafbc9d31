/*
 * onIndexChanged starts the work for the current item. A daemon Timer posts a ProgressTick every
 * 150 ms, the control gets the duration and current time, and at normal or zero rate a hide timer
 * is armed for interval ms; its run hides the menu. Ticks reach onUpdate, which forwards them to
 * the control only while running. onClose cancels the Timer, stops the control and drops the hide
 * timer; onRate keeps the hide timer only for rates within ±1.5.
 */
package unnamed;

import java.util.Timer;

/**
 * Coordinates timed playback: forwards clock updates to the playback control
 * and schedules ticks at a fixed interval.
 */
public class TimedPlayback extends Menu implements Task {

    private PlaybackControl2 control;

    /**
     * Set by onIndexChanged once an item exists and cleared by onClose; it gates updates, rate
     * changes and subclass key handling.
     */
    public boolean running;

    /**
     * Delay before the menu hides, in ms; 0 or less disables scheduleNext.
     */
    private int interval;

    MenuXlet host;

    private Timer timer;

    public PlaybackItem currentItem;

    /**
     * One message, reused for every timer post.
     */
    PendingMessage ticker;

    public TimedPlayback(MenuXlet host2, PlaybackControl2 playbackcontrol,
            int i) {
        super(null, 3);
        control = playbackcontrol;
        interval = i;
        host = host2;
        ticker = new ProgressTick(this);
    }

    public void onIndexChanged(int i) {

        // Nothing happens while currentItem is null.
        if (currentItem != null) {
            // One Timer per open period; later index changes reuse it until onClose cancels it.
            if (currentItem.isCurrent() && timer == null) {
                ProgressTimerTask progresstimertask = new ProgressTimerTask(
                        this);
                timer = new Timer(true);
                // The first tick fires at once, then every 150 ms.
                timer.schedule(progresstimertask, 0L, 150L);
            }
            control.seek(currentItem.params.duration, currentTimeNanos());
            float f = Clock2.getRate();
            // Only normal play or pause arms the hide timer; any other rate leaves the menu up.
            if (f == 1.0F || f == 0.0F) {
                scheduleNext();
            }
            running = true;
        }
    }

    public long currentTimeNanos() {
        return Clock2.getMediaTime();
    }

    public void onClose() {
        // A cancelled Timer cannot take new tasks, so it is nulled and the next onIndexChanged
        // creates a fresh one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        control.stop();
        running = false;
        cancelNext();
    }

    public final void onUpdate(int i) {
        if (running) {
            control.setPosition(i);
            onFrame(i);
        }
    }

    public final void scheduleNext() {
        if(interval > 0) {
            ((PlayerApplication) host).scheduleTimer(interval, this);
        } 
    }

    private void cancelNext() {
        ((PlayerApplication) host).cancelTimer(this);
    }

    protected void onFrame(int i) {
    }

    public final void onRate(float f) {
        if (running) {
            // Rates within ±1.5 re-arm the hide timer; faster play or rewind cancels it.
            if (f <= 1.5F && f >= -1.5F) {
                scheduleNext();
            } else {
                cancelNext();
            }
        }
    }

    public final void run() {
        ((MenuXlet) host).hideMenu();
    }

    /**
     * Converts each value with Bookmark.toMillis; the output has the same length.
     */
    public static int[] toIntArray(long[] values) {
        int[] result = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = Bookmark.toMillis(values[i]);
        }
        return result;
    }
}
