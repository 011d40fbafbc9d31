package unnamed;

/**
 * A part of a menu configuration that can be switched on (MenuConfigA.getActivatable); the
 * progress controllers are such parts.
 */
public interface Activatable {

    /**
     * The part ran to its end.
     */
    void onFinish();
}
