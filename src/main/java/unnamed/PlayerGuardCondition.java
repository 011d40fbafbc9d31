/*
 * Decides whether a GuardedPlayer may play. It looks at the host's pending item, the controller's
 * pause and running state, whether the menu is shown, and 3D support.
 */
package unnamed;

final class PlayerGuardCondition implements CardSource {
    private final GuardedPlayer owner;

    PlayerGuardCondition(GuardedPlayer owner) {
        this.owner = owner;
    }

    public boolean isSatisfied() {
        // Never allowed while the current playback has this player's stream type.
        if (owner.host.pendingItem != null
                && owner.host.pendingItem.stream.streamType == owner.stream.streamType) {
            return false;
        }
        // The type-62 test sits outside the group test, so stream type 62 alone takes this branch.
        // So does a group item of any type other than 10. Such items play only when not paused and
        // 3D is supported.
        if (owner.host.pendingItem != null
                && (((PlaylistController) owner.host.getPlayerState()).isGroupItem(
                        owner.host.pendingItem.stream) && owner.host.pendingItem.stream.streamType != 10
                || owner.host.pendingItem.stream.streamType == 62)) {
            return (PlaylistController.isPaused()
                    || !Stereo3D.is3DSupported()) ? false : true;
        }
        // With no pending item, or any other kind, play is refused while the controller runs,
        // while the menu is shown, or when 3D is unsupported.
        return (PlaylistController.isRunning()
                || ((MenuXlet) owner.host).isMenuShown()
                || !Stereo3D.is3DSupported()) ? false : true;
    }

}
