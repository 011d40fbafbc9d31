package unnamed;

import java.util.ArrayList;

/**
 * Starts children at tick offsets measured from the group's start. isVisible is true when any
 * child is.
 */
public class TaskGroup implements FocusItem {
	private ItemCollection scheduler;
	private int elapsed;
	public ArrayList entries;
	private boolean blocking;

	public TaskGroup(ItemCollection scheduler) {
		this.scheduler = scheduler;
		elapsed = 0;
		entries = new ArrayList();
		blocking = false;
	}

	public void addTask(FocusItem task) {
		// Appends after the latest end, so tasks run in sequence. Example: after a 10-tick task at
		// 0, the next task gets offset 10.
		addTaskAt(task, getId());
	}

	public void addTaskAt(FocusItem item, int offset) {
		entries.add(new TaskEntry(item, offset));

		blocking = false;

		// Blocking is recomputed over all entries on every add.
		int count = entries.size();
		for (int index = 0; index < count; ++index) {
			if (((TaskEntry) entries.get(index)).task.isVisible()) {
				blocking = true;
				return;
			}
		}

	}

	public final void onFocus() {
		onBlur();

		int count = entries.size();
		for (int index = 0; index < count; ++index) {
			((TaskEntry) entries.get(index)).started = false;
		}

		elapsed = 0;
		scheduler.addItem(this);
	}

	/**
	 * Forces completion. Unstarted children are started, then every child is finished.
	 */
	public final void onBlur() {
		if (!scheduler.containsItem(this)) {
			return;
		}

		int count = entries.size();
		for (int index = 0; index < count; ++index) {
			TaskEntry entry = (TaskEntry) entries.get(index);
			if (!entry.started) {
				entry.started = true;
				entry.task.onFocus();
			}

			entry.task.onBlur();
		}

		scheduler.removeItem(this);
	}

	/**
	 * As in TimedTask, the first step ignores delta. Later steps add it to elapsed.
	 */
	public final void handleKey(int delta) {
		// Increment the group's heartbeat if it's already running
		if (this.elapsed > 0) {
			this.elapsed += delta;
		}

		// The Stagger Loop
		int count = entries.size();
		for (int index = 0; index < count; ++index) {
			int elapsedTicks = elapsed;
			TaskEntry entry = (TaskEntry) entries.get(index);

			// If the task isn't started, check if the group elapsed time has reached its
			// offset
			if (!entry.started && elapsedTicks - entry.offset >= 0 && !entry.started) {
				// Kickstart the child task
				entry.started = true;
				// The child receives the ticks that passed since its offset. Example: offset 5 at
				// elapsed 8 passes 3.
				entry.task.onFocus();
				// Immediately feed it any ticks that passed between its offset and now
				entry.task.handleKey(elapsedTicks - entry.offset);

				// A child that completes on its first step is finished at once.
				if (entry.task.isFocusable()) {
					entry.task.onBlur();
				}
			}
		}

		++elapsed;
	}

	public final boolean isFocusable() {
		// Every child task must be started and finished to unblock the parent
		int count = entries.size();

		// An empty group counts as finished.
		for (int index = 0; index < count; ++index) {
			TaskEntry entry = (TaskEntry) entries.get(index);
			if (!entry.started || !entry.task.isFocusable()) {
				return false;
			}
		}
		return true;
	}

	public final int getId() {
		// Returns the end time (offset plus duration) of the latest-ending task in the group,
		// so the scheduler waits for everything to be done.
		int maxId = 0;
		int count = entries.size();

		// An empty group returns 0.
		for (int index = 0; index < count; ++index) {
			TaskEntry entry = (TaskEntry) entries.get(index);
			maxId = Math.max(maxId, entry.task.getId() + entry.offset);
		}
		return maxId;
	}

	public final boolean isVisible() {
		return blocking;
	}
}
