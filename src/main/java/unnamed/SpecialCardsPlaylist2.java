/*
 * PlaybackItem gated by an optional CardSource: select and onNext go ahead only when no source is
 * set or the source reports isSatisfied, and otherwise they hide the item. onFinished does nothing
 * until setVisible has been called once. With output enabled, onStart configures output according
 * to autoStart.
 */
package unnamed;

public class SpecialCardsPlaylist2 extends PlaybackItem {

    protected CardSource specialCards;
    /**
     * Set by setVisible and never cleared here, so finishing stays allowed from then on.
     */
    private boolean allowPlay = false;
    protected boolean autoStart = true;
    /** Set when a resume is declined: the next onNext starts from the top, not the saved time. */
    public boolean suppressNext = false;
    
    public SpecialCardsPlaylist2(MenuXlet host, StreamComponent component) {
        super(host, component);
    }

    public void onStart() {
        super.onStart();
        
        if (params.isOutputEnabled()) {
            // With autoStart, both outputs follow whether the controller is running or 3D output
            // is possible; without it they are forced on.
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
    
    public void onShow() {
        if (params.isOutputEnabled()) {
            ((MenuXlet) host).configureOutputMode(true, false, true);
        }
        super.onShow();
    }

    public void select() {
        Logger.log(4, "SpecialCardsPlaylist.play: PLAYLIST ID:", playlistId);
        
        // The menu is hidden before the check, so a refused select still closes it.
        host.hideMenu();

        if (specialCards == null || specialCards.isSatisfied()) {
            super.select();
            return;
        }
        
        onHide();
    }

    public final void onNext() {
        if (specialCards != null && !specialCards.isSatisfied()) {
            onHide();
            
        } else {
            if (suppressNext) {
                // One-shot: the flag is reset before the saved time is cleared.
                suppressNext = false;
                clearTime();
            }
            super.onNext();
        }
    }

    public final void addCondition(CardSource specialCards) {
        this.specialCards = specialCards;
    }

    public final CardSource getSpecialCards() {
        return specialCards;
    }
    
    public void onFinished() {
        if (allowPlay) {
            super.onFinished();
        }
    }

    public final void setVisible(boolean visible) {
        allowPlay = true;
    }
}
