package unnamed;

/**
 * The end-of-title bar (BaseMenuScreen.createScreen): a menu over the buttons of a MenuLayoutScreen,
 * which steps, wraps and activates them as every MenuController does.
 */
public final class NavigationPanel extends MenuController {

    public NavigationPanel(Menu parent, MenuScreen screen, MenuXlet host) {
        super(parent, screen, host);
    }
}
