package unnamed;

/**
 * Told the new one-based index when the controller's current option changes.
 */
public interface ItemActionListener {

    void onAction(int index);
}
