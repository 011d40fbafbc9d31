/*
 * SpecialCardsAutoPlay variant that sets the playlist controller's returnMode to 1 when shown.
 * When it finishes and a primary playlist exists, it either selects that playlist or goes home;
 * without a primary playlist it finishes as its superclass does.
 */
package unnamed;

public final class CardPlaylist extends SpecialCardsAutoPlay {

    public CardPlaylist(MenuXlet host, StreamComponent component) {
        super(host, component);
    }
    
    public final void onShow() {
        super.onShow();
        
        PlaylistController playerMenu = (PlaylistController) host.getController();
        playerMenu.returnMode = 1;
    }

    public final void onFinished() {
        if (((PlaylistController) host.getController()).getPrimaryPlaylist() != null) {
            // Selection needs the hidden register plus either a running controller or 3D output
            // capability.
            if (PlayerRegisters.isHidden()
                    && (PlaylistController.isRunning()
                            || ((MenuXlet) host).canOutput3D())) {
                ((PlaylistController) host.getController()).getPrimaryPlaylist().select();
                
            } else {
                ((PlaylistController) host.getController()).goHome();
            }
        } else {
            super.onFinished();
        }
    }
}
