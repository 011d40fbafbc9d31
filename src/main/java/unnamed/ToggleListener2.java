/*
 * Callback that receives a toggle's integer value and whether it is enabled.
 */
package unnamed;

public interface ToggleListener2 {
  void onToggle(int value, boolean enabled);
}
