/*
 * Pairs a scheduled FocusItem with its start offset and whether the group has already started it.
 */
package unnamed;

public final class TaskEntry {
    public FocusItem task;
    public int offset;
    public boolean started;

    public TaskEntry(FocusItem task, int offset) {
        this.task = task;
        this.offset = offset;
        started = false;
    }
}
