/*
 * Ten parallel slots of ids and tasks, with ids starting at -1. indexOf compares tasks by
 * reference, so indexOf(null) finds the first empty slot.
 */
package unnamed;

public final class TaskSlots {
	long[] ids = new long[10];
	Task[] tasks = new Task[10];

	public TaskSlots() {
		int i = this.ids.length;
		for (int j = 0; j < i; j++) {
			this.ids[j] = -1L;
		}
	}

	int indexOf(Task task) {
		int i = this.ids.length;
		for (int j = 0; j < i; j++) {
			if (this.tasks[j] == task)
				return j;
		}
		return -1;
	}
}
