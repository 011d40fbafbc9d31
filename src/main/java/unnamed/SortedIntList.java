/*
 * ArrayList of Integers kept in ascending order. Plain add and remove(int) are disabled and return
 * false and null, so changes go through addSorted and removeSorted, which call the superclass
 * methods and re-sort the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class SortedIntList extends ArrayList {

	public int capacity;

	public SortedIntList(int capacity) {
		this.capacity = capacity;
	}

	/**
	 * For a duplicate this returns the later position: adding 300 to [100, 300] gives index 2.
	 */
	public final int addSorted(int value) {
		Integer i = new Integer(value);
		super.add(i);
		Collections.sort(this);
		return lastIndexOf(i);
	}

	/**
	 * Removes the last occurrence of the value; on an empty list it returns -1.
	 */
	public final int removeSorted(int value) {
		int index = -1;
		if (size() > 0) {
			index = lastIndexOf(new Integer(value));
			super.remove(index);
			Collections.sort(this);
		}
		return index;
	}

	public final int valueAt(int index) {

		int value = 0;
		// An index past the end gives 0 instead of throwing.
		if (index < size()) {
			value = ((Integer) get(index)).intValue();
		}
		return value;
	}

	public final boolean add(Object o) {
		return false;
	}

	public final Object remove(int index) {
		return null;
	}

}
