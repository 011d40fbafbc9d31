/*
 * Handles a title change by selecting the PlaylistController's forced playlist after suspending
 * and hiding the menu. When no forced playlist is set, it waits 1.2 seconds and plays title 0
 * instead. initialize restarts the menu loader thread and turns seeking on before running the same
 * handler. The platform is cast to MenuXlet throughout, so it must be one.
 */
package unnamed;

public final class ForcedTrailerState implements TitleListener{

    private SequenceController context;

    public ForcedTrailerState(SequenceController context){
        this.context = context;
    }

    @Override
    public final void onTitleChange(int position) {
        Logger.log(4, "ForcedTrailerState::handleOnTitle CALLED");
        this.context.getPlatform().notifyWaiters();
        PlaylistController playlistController = ((PlaylistController) ((MenuXlet) this.context.getPlatform()).getController());
        PlaybackItem item = playlistController.forcedPlaylist;
        if(item != null){
            ((MenuXlet) this.context.getPlatform()).suspendMenu();
            ((MenuXlet) this.context.getPlatform()).hideMenu();
            
            item.select();
            
        }else{
            
            try {
                // An interrupt here is swallowed and title 0 still plays.
                Thread.sleep(1200);
            } catch (Throwable _t) {
            }
            ((MenuXlet) this.context.getPlatform()).playTitle(0);
        }
        Logger.log(4, "ForcedTrailerState::handleOnTitle END");
    }
    @Override
    public void initialize(int index) {
        this.context.getPlatform().menuLoader.restartThread();
        PlaylistController playlistController = ((PlaylistController) ((MenuXlet) this.context.getPlatform()).getController());
        playlistController.seekEnabled = true;
        this.onTitleChange(index);
        
    }
    
}
