package unnamed;

import java.awt.event.KeyEvent;

/**
 * The top menu playlist (stream type 2). When a resume starts it under the page list, keyHeld is
 * set and keys stay away from the item until it closes; pendingResume marks a resume that has not
 * reached the item yet. Both are cleared when the item closes or a resume is rolled back.
 */
public final class KeyGuardedPlayer extends PlaylistPlayer {
    public boolean keyHeld = false;
    public boolean pendingResume = false;

    public KeyGuardedPlayer(MenuXlet host, StreamComponent component) {
        super(host, component);
    }

    public void onKeyEvent(KeyEvent event) {
        if (!keyHeld) {
            super.onKeyEvent(event);
        }
    }

    /**
     * The top menu shows with its playlist: the menu attached to it opens once it plays.
     */
    public void onShow() {
        super.onShow();
        final Menu menu = (Menu) getPlaylist().getMenuMap().get(this);
        if (menu != null && !keyHeld) {
            host.showMenu(menu);
        }
    }

    public void onClose() {
        keyHeld = false;
        pendingResume = false;
        super.onClose();
    }
}
