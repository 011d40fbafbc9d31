/*
 * Playlist item that runs its optional onComplete action when hidden or when key code 0x01 is
 * pressed. The action can be replaced or cleared by its owner at any time.
 */
package unnamed;

public final class StartupPlayer extends NavItem {

    public Runnable onComplete;

    public StartupPlayer(int playlistId) {
        super(playlistId);
    }

    public final void onKeyPress(int key) {
        if ((onComplete != null) && (key == 0x01)) {
            onComplete.run();
        }
    }

    public final void onHide() {
        super.onHide();

        if (onComplete != null) {
            onComplete.run();
        }
    }
}
