package unnamed;

/**
 * The running menu xlet as the pages, players and menus reach it.
 */
public abstract class MenuXlet extends PlayerApplication {
}
