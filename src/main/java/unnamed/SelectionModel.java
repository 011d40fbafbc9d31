/*
 * Selection contract: left and right slots, group switching, change listener, activation and
 * current config.
 */
package unnamed;

public interface SelectionModel extends MenuGraphicsListener {

    int getLeftIndex();

    int getRightIndex();

    boolean swapGroups();

    void setListener(ChangeListener listener);

    void setActive(boolean active);

    ConfigSource currentGroup();
}
