package unnamed;

/**
 * Told by a ToggleBase when it enters (true) or leaves (false) its pressed state.
 */
public interface ScreenListener {

    void onChange(boolean pressed);
}
