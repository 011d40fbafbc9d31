/*
 * Single-method unit of work, such as the entries kept in TaskSlots.
 */
package unnamed;

public interface Task {
	void run();
}
