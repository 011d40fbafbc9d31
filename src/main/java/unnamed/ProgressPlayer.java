/*
 * A playback item that plays only while the platform allows access for the controller. When access
 * is refused, select passes to the next item, or hides the item if there is none. On hide it calls
 * show and markReady on the PlayerStateProvider before the parent hides.
 */
package unnamed;

public final class ProgressPlayer extends PlaybackItem {
    public boolean skipCache;

    public ProgressPlayer(MenuXlet controller, StreamComponent stream) {
        super(controller, stream);
        this.skipCache = false;
    }

    public void onStart() {
        super.onStart();
        // With output enabled, both output flags are true while the controller runs or the menu is
        // shown, and false otherwise.
        if (stream.isOutputEnabled()) {
            ((MenuXlet) this.host).configureOutput(PlaylistController.isRunning() || ((MenuXlet) this.host).isMenuShown(), PlaylistController.isRunning() || ((MenuXlet) this.host).isMenuShown());
        }
    }

    public void select() {
        if (PlatformInfo.isAccessAllowed((PlaylistController) this.host.getPlayerState())) {
            // With no stored time (timestamp -1 or below) or with skipCache set, it takes the
            // parent's select and clears skipCache. Otherwise it goes through super.onNext.
            if (this.timestamp <= -1L || this.skipCache) {
                super.select();
                this.skipCache = false;
                return;
            }
            super.onNext();
        } else if (this.next != null) {
            this.next.select();
        } else {
            super.onHide();
        }
    }

    public void onHide() {
        PlayerStateProvider.getInstance().show();
        // Shown once: the feature that follows no longer finds this card playable (isAccessAllowed).
        PlayerStateProvider.getInstance().markReady();
        super.onHide();
    }
}
