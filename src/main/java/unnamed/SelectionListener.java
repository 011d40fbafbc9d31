package unnamed;

/**
 * Receives the track's current time after each key navigation step.
 */
public interface SelectionListener {

    /**
     * Invoked when a selection occurs.
     * 
     * @param time
     *            the selected time
     */
    void onSelected(int time);
}
