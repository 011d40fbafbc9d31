package unnamed;

import java.util.HashMap;

/**
 * Remembers the menu that was showing when a selection started another item, so that menu comes
 * back up in place of the item's own menu when the item starts and stays up when the item's menu
 * would hide. Legal cards, the resume card and most selections made from the top menu clear it.
 */
final class MenuResumeStateHelper {

    private static Menu savedMenu = null;

    /**
     * menu is the host's showing menu; type tells why it is saved (1 an item selected, 2 a key
     * handled, 4 a PlaylistMenu selected) and is not needed to bring the menu back.
     */
    static void saveMenuState(Menu menu, byte type) {
        savedMenu = menu;
    }

    static void clearSavedState() {
        savedMenu = null;
    }

    /**
     * Shows the saved menu again and returns true; returns false when nothing is saved or the
     * controller is in return mode (a card playlist plays, where no menu is shown).
     */
    static boolean resumeMenuState(PlaybackItem item, HashMap menuMap, MenuXlet host, boolean returnMode) {
        if (savedMenu == null || returnMode) {
            return false;
        }
        host.showMenu(savedMenu);
        return true;
    }
}
