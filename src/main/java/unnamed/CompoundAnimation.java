package unnamed;

import java.util.Iterator;

/**
 * A task group that accepts only {@code ButtonListener} tasks and activates
 * them together.
 */
public final class CompoundAnimation
extends TaskGroup {
    /**
     * Constructs a {@code CompoundAnimation} object.
     *
     * @see ItemCollection
     */
    public CompoundAnimation(ItemCollection collection) {
        super(collection);
    }

    /**
     * Activates every animation of the group, in the group's order.
     */
    public final void activateAll() {
        // Activation follows the order of entries, so animations inserted with addAnimationAt run
        // before appended ones.
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            TaskEntry info = (TaskEntry)iterator.next();
            // Holds for tasks added through the filtering methods of this class; any other task
            // type fails here with ClassCastException.
            ButtonListener animation = (ButtonListener) info.task;
            animation.onActivate();
        }
    }

    /**
     * Inserts an animation at the beginning of the group; the given position
     * is ignored.
     *
     * @param animation the animation instance.
     */
    public final void addAnimationAt(ButtonListener animation, int position) {
        // Always inserts at index 0, so of several animations added this way the last one ends up
        // first.
        super.addTaskAt(animation, 0);
    }

    /**
     * Appends an animation to the group.
     *
     * @param animation the animation to be appended.
     */
    public final void addAnimation(ButtonListener animation) {
        super.addTask(animation);
    }

    /**
     * Appends an object to the group. It works only for
     * {@code ButtonListener} instances.
     *
     * @param item the instance to append. If this is any other instance, an
     *             error is logged and the item is not appended.
     */
    public final void addTask(FocusItem item) {
        // Other item types are logged at level 4 and dropped; no exception reaches the caller.
        if (item instanceof ButtonListener)
            super.addTask(item);
        else
            Logger.log(4, "FoxCompoundAnimation.append - ******ERROR NOT instanceof FoxAnimtion - Not Added ******");
    }

    /**
     * Inserts an object to the group at the specified position. It works only
     * for {@code ButtonListener} instances.
     *
     * @param item  the instance to be added.
     * @param index the index position {@code int} value.
     */
    public final void addTaskAt(FocusItem item, int index) {
        if (item instanceof ButtonListener)
            super.addTaskAt(item, index);
        else
            Logger.log(4, "FoxCompoundAnimation.add - ******ERROR NOT instanceof FoxAnimtion - Not Added ******");
    }
}
