package unnamed;

/**
 * Told by a list model when its cursor lands on an allowed entry of index 1.
 */
public interface ChangeListener {

    void onChanged();
}
