package unnamed;

/**
 * The end-of-title bar (BaseMenuScreen.createScreen): a menu over the buttons of a MenuLayoutScreen,
 * which steps, wraps and activates them as every MenuController does. MenuXlet.finishPlayback
 * opens it when the feature ends. Play All plays the feature again from its start, as Play in the
 * top menu does; Top Menu goes home (key code 0). Next has no deed: the feature that ended has no
 * next item in its chain (NavItem.next), and the code names no other.
 */
public final class NavigationPanel extends MenuController {

    public NavigationPanel(Menu parent, MenuScreen screen, MenuXlet host) {
        super(parent, screen, host);
    }

    public void confirmItem(int index) {
        if (index == 0) {
            host.hideMenu();
            ((PlaylistController) host.getController()).selectIndex(host.getController().getFocusItem().index);
        } else if (index == 2) {
            host.hideMenu();
            host.changeState(0);
        }
    }
}
