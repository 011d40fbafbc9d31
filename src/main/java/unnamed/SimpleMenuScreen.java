/*
 * Is a MenuScreen2 over a ListGroup with no added behaviour, which satisfies setSelectedIndex's
 * ListGroup cast.
 */
package unnamed;

public final class SimpleMenuScreen extends MenuScreen2 {
    public SimpleMenuScreen(Menu rootMenu, ListGroup property, MenuXlet menuxlet) {
        super(rootMenu, property, menuxlet);
    }
}
