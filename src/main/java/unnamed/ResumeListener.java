/*
 * Stands in for the item's own playback listener while a resume card is up. onStart suspends the
 * clock, marks the host not ready and posts a WaitListener. onShow runs once: it plays the item
 * and shows menus according to stream type, sets up output and records the starting media time.
 * onReady and onKeyPress finish the resume through resumePlaylist(true) once the rate is non-zero
 * or the time has moved. onClose restores the saved listener and lifts the clock suspension.
 */
package unnamed;

final class ResumeListener extends NullPlayerListener
{
    private boolean mediaStarted = false;
    /**
     * A value of -1 means no usable start time; onShow keeps the clock time only when it lies
     * between 0 and the item's duration.
     */
    private long startMediaTime = -1L;

    /**
     * The argument is not stored; shared state is read through ResumeController's static
     * accessors.
     */
    ResumeListener( ResumeController arg1 ) {
        super();
    }

    public final void onStart()
    {
        Clock2.setSuspended(true);
        Logger.log(4, "Listener: OnStarting");
        if(!ResumeController.getCurrentItem().params.isHighDefinition())
        {
            FullScreenVideo.applyFullScreenLayout(ResumeController.getCurrentItem());
        }
        ResumeController.getHost().setReady(false);
        Clock2.flush();
        ((ApplicationXlet) ResumeController.getPlayerState()).postMessage(new WaitListener(this));
    }

    public final void onShow()
    {
        // mediaStarted stops this setup from running twice, and onReady and onKeyPress act only
        // once it is set.
        if (!this.mediaStarted)
        {
            Logger.log(4, "Listener: OnMediaStart");
            Clock2.flush();
            
            if ((ResumeController.getCurrentItem() != null) && (ResumeController.getCurrentItem().params.streamType == 2))
            {
                if(ResumeController.getCurrentItem() instanceof KeyGuardedPlayer)
                    ((KeyGuardedPlayer) ResumeController.getCurrentItem()).keyHeld = true;
                // ResumeGuard stays active only across the play and menu calls for type 2.
                ResumeGuard.setResumeActive(true);
                ((MenuXlet) ResumeController.getPlayerState()).playItem(ResumeController.getCurrentItem());
                ((MenuXlet) ResumeController.getPlayerState()).showMenu(ResumeController.getPageList());
                ((MenuXlet) ResumeController.getPlayerState()).openMenu(0);
                ResumeController.getPlayerState().currentMenu = ResumeController.getPageList();
                ResumeGuard.setResumeActive(false);
            }
            else if ((ResumeController.getCurrentItem() != null) && (ResumeController.getCurrentItem().params.streamType == 70))
            {
                ((MenuXlet) ResumeController.getPlayerState()).playItem(ResumeController.getCurrentItem());
                ((MenuXlet) ResumeController.getPlayerState()).showMenu(ResumeController.getPageList());
                ((MenuXlet) ResumeController.getPlayerState()).openMenu(0);
                ResumeController.getPlayerState().currentMenu = ResumeController.getPageList();
            }
            else
            {
                ((MenuXlet) ResumeController.getPlayerState()).showMenu(ResumeController.getPageList());
                // While the card shows, output is configured with false for the first flags, where
                // resumePlaylist later uses true.
                if( PlaylistController.isRunning() || ResumeController.getPlayerState().canOutput3D()||PlaylistController.isPaused())
                {             
                    if(ResumeController.getCurrentItem().params.isOutputEnabled())
                    {
                        ResumeController.getPlayerState().configureOutput(false,true);
                        ResumeController.getPlayerState().configureOutputMode(false,false,true);
                    }
                }
            }

            this.startMediaTime = Clock2.getMediaTime();
            // For example, a clock time of 5000 on an item of duration 4000 is rejected and stored
            // as -1.
            if ((this.startMediaTime < 0) || (this.startMediaTime > ResumeController.getCurrentItem().params.duration))
            {
                this.startMediaTime = -1L;
            }
            Logger.log(4, "Listener: OnMediaStart media time is ",this.startMediaTime);
            this.mediaStarted = true;
        }
    }

    public final void onReady()
    {
        float currentRate = Clock2.getRate();
        Logger.log(4, "Listener: OnRateChanged", currentRate);
        if ((this.mediaStarted) && (0.0F != currentRate))
        {
            ResumeController.resumePlaylist(true);
        }
    }

    public final void onKeyPress(int currentMark)
    {
        long currMediaTime = Clock2.getMediaTime();
        Logger.log(4, "Listener: markReached currentMark currMediaTime ",currentMark,currMediaTime);
        // When startMediaTime is -1, any real media time differs from it, so the first mark after
        // onShow finishes the resume.
        if ((this.mediaStarted) && (currMediaTime != this.startMediaTime))
        {
            ResumeController.resumePlaylist(true);
        }
    }

    public final void onClose()
    {
        Logger.log(4, "Listener: onStopping");
        ((MenuXlet) ResumeController.getPlayerState()).clearState();
        ((PlaylistController) ((MenuXlet) ResumeController.getPlayerState()).getPlaylistController()).seekEnabled = true;
        // Puts back the listener that showResumeCard saved and lifts the suspension set in
        // onStart.
        ResumeController.getCurrentItem().chain = ResumeController.getSavedListener();
        Clock2.setSuspended(false);
    }
}
