package unnamed;

/**
 * What a menu item does when it is confirmed. ButtonController.performAction runs it.
 */
public interface Action {

    void run();
}
