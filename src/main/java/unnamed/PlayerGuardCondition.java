package unnamed;

final class PlayerGuardCondition implements CardSource {
    private final GuardedPlayer owner;

    PlayerGuardCondition(GuardedPlayer owner) {
        this.owner = owner;
    }

    public boolean isAllowed() {
        // Never allowed while the current playback uses this player's stream number.
        if (owner.host.currentPlayback != null
                && owner.host.currentPlayback.stream.number == owner.stream.number) {
            return false;
        }
        // Reads as (playlist stream other than 10) or stream 62. In that case only an active
        // secondary blocks; otherwise an active primary or a shown menu blocks. A disabled
        // Stereo3D always refuses.
        if (owner.host.currentPlayback != null
                && (((PlaylistController) owner.host.getPlayerState()).isPlaylistStream(
                        owner.host.currentPlayback.stream) && owner.host.currentPlayback.stream.number != 10
                || owner.host.currentPlayback.stream.number == 62)) {
            return (PlaylistController.isSecondaryActive()
                    || !Stereo3D.isEnabled()) ? false : true;
        }
        return (PlaylistController.isPrimaryActive()
                || ((MenuXlet) owner.host).isMenuShown()
                || !Stereo3D.isEnabled()) ? false : true;
    }

}
