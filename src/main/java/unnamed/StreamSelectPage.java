package unnamed;

/**
 * Menu controller for choosing among the entries of a choice group.
 *
 * <p>Item indices can be mapped to track IDs via the group's track ID
 * array.
 *
 * @see MenuController
 */
public abstract class StreamSelectPage extends MenuController {
	/** Choice group shown by this page */
	private ChoiceGroup angleInfo;

	 /** Item count, minus one when the group has a right index */
	int remainingSteps;

	/**
	 * Constructs a new stream selection page.
	 *
	 * <p>Selects the second item when the group has more than one entry,
	 * otherwise the first.
	 *
	 * @param parent parent menu container
	 * @param angleInfo choice group data
	 * @param host menu host
	 */
	public StreamSelectPage(Menu parent, ChoiceGroup angleInfo, MenuXlet host) {
		super(parent, angleInfo, host);
		delayMs = 75;

		currentIndex = angleInfo.getItems().size() <= 1 ? 0 : 1;
		this.angleInfo = angleInfo;
		repeatDelay = 120;
		
		// This is counted once at construction, so later item changes do not update it.
		remainingSteps = getItemCount();
		if(this.angleInfo.rightIndex >= 0)
			remainingSteps--;
	}

	/**
	 * Refreshes the choice group before opening.
	 */
	public void onIndexChanged(int index) {
		angleInfo.swapGroups();
		super.onIndexChanged(index);
	}

	/**
	 * Handles back navigation by moving left.
	 */
	protected void onBack() {
		onLeft();
	}

	/**
	 * Ignores state values set through this page.
	 */
	protected final void setStateValue(int i) {}

	/**
	 * Applies the group's right index, then moves right, or opens the
	 * parent when there is only one item.
	 */
	protected final void moveRight()
	{
		if(angleInfo.rightIndex >= 0)
			super.setStateValue(angleInfo.rightIndex);
		// The index is applied even when there is a single item and the move goes to onRoot
		// instead.
		if(getItemCount() > 1)
			super.moveRight();
		else
			onRoot();
	}

	/**
	 * Applies the group's left index, then moves left, or opens the
	 * parent when there is only one item.
	 */
	protected final void moveLeft()
	{
		if(angleInfo.leftIndex >= 0)
			super.setStateValue(angleInfo.leftIndex);
		if(getItemCount() > 1)
			super.moveLeft();
		else
			onRoot();
	}

	/**
	 * Maps item index to track ID.
	 *
	 * <p>If the track ID array exists, returns the corresponding ID;
	 * otherwise returns the index unchanged.
	 *
	 * @param index item index
	 * @return mapped ID or original index
	 */
	protected final int mapIndex(int index) {
		int[] trackIds;
		// An index outside the track ID array throws ArrayIndexOutOfBoundsException.
		if((trackIds = angleInfo.getTrackIds()) != null)
			index = angleInfo.getTrackIds()[index];
		return index;
	}

	/**
	 * Maps track ID to item index.
	 *
	 * <p>Returns the array length when the ID is not found, or the ID
	 * unchanged when there is no array.
	 *
	 * @param id track ID
	 * @return corresponding item index or original ID
	 */
	protected final int unmapIndex(int id) {
		int[] trackIds;
		int i;
		if((trackIds = angleInfo.getTrackIds()) != null) {
			// The first match wins, and a missing ID returns the array length. With {4, 7, 9}, 7
			// gives 1 and 5 gives 3.
			for(i = 0; i < trackIds.length && trackIds[i] != id; i++);
			id = i;
		}
		return id;
	}

}
