/*
 * Contract for an element that can take focus, lose it and receive key codes.
 */
package unnamed;

public interface FocusItem {
    void onFocus();

    void onBlur();

    void handleKey(int keyCode);

    boolean isFocusable();

    int getId();

    boolean isVisible();
}
