/*
 * Acts as both the root container and the ItemCollection where FocusItems register while they run.
 * setSelected starts one item and polls every millisecond until the item reports isFocusable. Each
 * poll, catchUp finds how many period-length ticks have passed since the start, runs tick once
 * with the number of skipped ticks as the delta, and repaints the dirty areas. tick advances a
 * snapshot of the registered items and then calls onBlur on every item in the snapshot that
 * reports isFocusable.
 */
package unnamed;

import java.util.ArrayList;

public class Timeline extends RootContainer implements ItemCollection {

    private long lastTick;
    private long startTime;
    public ArrayList tasks;
    public ArrayList activeTasks;
    public int period;

    public Timeline(int period) {
        this.period = period;

        tasks = new ArrayList();
        activeTasks = new ArrayList();
    }

    public final void addItem(FocusItem item) {
        tasks.add(item);
    }

    public final void removeItem(FocusItem item) {
        tasks.remove(item);
    }

    public final boolean containsItem(FocusItem item) {
        return tasks.contains(item);
    }

    public final boolean tick(int delta) {
        int transitionStart = -1;

        // Works on a copy, because handleKey and onBlur add and remove items in tasks during the
        // loop.
        this.copyTasks();

        boolean hasTasks = activeTasks.size() > 0;

        for (int i = 0; i < activeTasks.size(); ++i) {
            FocusItem task = (FocusItem) activeTasks.get(i);
            // Skips items that an earlier item's handleKey removed during this tick.
            if (this.containsItem(task)) {
                if (task.isVisible() && transitionStart == -1) {
                    transitionStart = (int) (Clock2.getMediaTime() / 1000000L);
                }
                task.handleKey(delta);
            }
        }

        for (int i = 0; i < activeTasks.size(); ++i) {
            FocusItem task = (FocusItem) activeTasks.get(i);
            if (task.isFocusable()) {
                task.onBlur();
            }
        }

        // Reports whether any items were registered when the tick began.
        return hasTasks;
    }

    public final void setSelected(FocusItem item) {
        // With lastTick at -1, a first catchUp at targetTick 0 gives ticksToSkip 0, so the first
        // tick runs with no skipped frames.
        lastTick = -1L;
        startTime = System.currentTimeMillis();
        item.onFocus();

        while (true) {
            if (!item.isFocusable()) {
                this.catchUp();

                try {
                    Thread.sleep(1L);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops waiting, even though the item may not
                    // have finished.
                    Thread.currentThread().interrupt();
                    break;
                }
                continue;
            }
            break;
        }

    }

    public void catchUp() {
        long currentTime = System.currentTimeMillis();
        // With period 40 and 130 ms elapsed, targetTick is 3. If lastTick is 1, ticksToSkip is 1,
        // so tick receives delta 1 for the missed tick 2.
        long targetTick = (currentTime - this.startTime) / (long) period;
        int ticksToSkip = (int) (targetTick - lastTick - 1L);
        // If no new tick period has begun, ticksToSkip is -1 and this poll does nothing.
        if (ticksToSkip >= 0) {
            tick(ticksToSkip);
            this.repaintDirtyAreas();
            lastTick = targetTick;
        }
    }

    public void copyTasks() {
        activeTasks.clear();
        int count = tasks.size();
        for (int i = 0; i < count; ++i) {
            activeTasks.add(tasks.get(i));
        }
    }
}
