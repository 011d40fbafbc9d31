/*
 * Callback interface that receives a single boolean toggle state.
 */
package unnamed;

public interface ToggleListener {

    void onToggle(boolean toggled);
}
