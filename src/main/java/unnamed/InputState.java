/*
 * Read-only flags for selection, lock, focus, visibility and enabled state.
 */
package unnamed;

public interface InputState {

    boolean isSelected();

    boolean isLocked();

    boolean isFocusable();

    boolean isShown();

    boolean isEnabled();
}
