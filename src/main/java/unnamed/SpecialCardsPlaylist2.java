package unnamed;

/**
 * Playback goes ahead only while the card source is absent or available; otherwise the item hides
 * itself.
 */
public class SpecialCardsPlaylist2 extends PlaybackItem {

    protected CardSource specialCards;
    private boolean allowPlay = false;
    protected boolean autoStart = true;
    
    public SpecialCardsPlaylist2(MenuXlet host, StreamComponent component) {
        super(host, component);
    }

    public void onStart() {
        super.onStart();
        
        if (params.isHd3d()) {
            // With autoStart both output flags follow whether the controller is running or the
            // host can output 3D; without it they are forced on.
            if (autoStart) {
                ((MenuXlet) host).configureOutput(
                        PlaylistController.isRunning()
                                || ((MenuXlet) host).canOutput3D(),
                        PlaylistController.isRunning()
                                || ((MenuXlet) host).canOutput3D());
                
            } else {
                ((MenuXlet) host).configureOutput(true, true);
            }
        }
    }
    
    public final void onShow() {
        if (params.isHd3d()) {
            ((MenuXlet) host).configureOutputMode(true, false, true);
        }
        super.onShow();
    }

    public void select() {
        Logger.log(4, "SpecialCardsPlaylist.play: PLAYLIST ID:", playlistId);
        
        host.preparePlayback();

        // A missing card source counts as available.
        if (specialCards == null || specialCards.isAvailable()) {
            super.select();
            return;
        }
        
        // Unavailable cards skip playback and hide straight away.
        onHide();
    }

    public final void onNext() {
        if (specialCards != null && !specialCards.isAvailable()) {
            onHide();
            
        } else {
            super.onNext();
        }
    }

    public final void setSpecialCards(CardSource specialCards) {
        this.specialCards = specialCards;
    }

    public final CardSource getSpecialCards() {
        return specialCards;
    }
    
    public final void onFinished() {
        // Finishing is ignored until setVisible has been called once; allowPlay is never cleared
        // again.
        if (allowPlay) {
            super.onFinished();
        }
    }

    public final void setVisible(boolean visible) {
        // The argument is ignored; any call enables finishing.
        allowPlay = true;
    }
}
