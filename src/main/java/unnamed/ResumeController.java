/*
 * Shows a resume card for a title from saved resume data, then finishes or abandons that resume.
 * onTitleChange starts the host, rebuilds the playlists and calls showResumeCard. showResumeCard
 * restores the saved item's stream, angle and position settings, swaps a ResumeListener into the
 * item's chain and switches the mode. The listener later calls resumePlaylist, which puts the old
 * listener back and either carries on playing with menus and output set up or drops back to mode
 * 0. Nearly all state is static, so every instance, the listener and the static methods share one
 * current item, page list, player state and saved listener.
 */
package unnamed;

public abstract class ResumeController implements TitleListener
{

    /**
     * The field is static but each constructor assigns it, so the most recently built controller's
     * host serves every static method.
     */
    private static SequenceController host;
    private static PlaybackItem currentItem;
    private static Menu pageList;
    private static MenuXlet playerState;
    /**
     * Holds the listener the item had before the resume card replaced it; resumePlaylist and
     * ResumeListener.onClose put it back.
     */
    private static NullPlayerListener savedListener;
    /**
     * Set when a resume is abandoned; resumeIfPending then calls resetGprs once and clears it.
     */
    public static boolean pendingResume = false;
    private boolean resumeShown = false;

    public ResumeController(SequenceController host)
    {
        this.host = host;
        this.playerState = host.getPlatform();
    }

    /**
     * Title 0 skips the menu loader reset and leaves resumeShown alone. Any other title resets the
     * loader between two notifyWaiters calls before the playlists are set up.
     */
    public void onTitleChange(int titleIndex)
    {
        host.start(true);
        if (titleIndex == 0)
        {
            playerState.notifyWaiters();
            ((PlaylistController) ((MenuXlet) playerState).getPlaylistController()).setupPlaylists();
            showResumeCard(titleIndex);
            return;
        }

        resumeShown = false;
        playerState.notifyWaiters();
        playerState.menuLoader.reset();
        playerState.notifyWaiters();
        ((PlaylistController) ((MenuXlet) playerState).getPlaylistController()).setupPlaylists();
        showResumeCard(titleIndex);
    }

    public void initialize(int titleIndex)
    {
        host.handleOnTitle(titleIndex);
    }

    /**
     * Seeking is re-enabled whether or not a reset was pending, which undoes what the abandon path
     * of resumePlaylist turns off.
     */
    public static void resumeIfPending()
    {
        if (pendingResume)
        {
            playerState.resetGprs();
            pendingResume = false;
        }
        ((PlaylistController) ((MenuXlet) playerState).getPlaylistController()).seekEnabled = true;
    }

    private void showResumeCard(int titleIndex)
    {
        Logger.log(4, "Show Resume Card");
        pageList = ((PlaylistController) ((MenuXlet) this.playerState).getPlaylistController()).controls.getItemMenu();
        // Every resume value is read from menuLoader.getResumeData().extension; playlistId chooses
        // the item to resume.
        int playlistIndex = this.playerState.menuLoader.getResumeData().extension.playlistId;
        boolean enabled = this.playerState.menuLoader.getResumeData().extension.enabled;
        currentItem = ((MenuXlet) playerState).getPlaylistController().getItemAt(playlistIndex);
        // If there is no item at the saved index or resume is disabled, the card is skipped: the
        // host is marked not ready and mode 0 is set.
        if (currentItem != null && enabled)
        {
            long startTime = this.playerState.menuLoader.getResumeData().extension.mediaTime;
            // Stream type 48 items are ClipTrackPlayer; their track index is found from the saved
            // media time within the track list for the current angle.
            if (currentItem.params.streamType == 48)
            {
                TrackListController tracks = ImageRegistry.getInstance().getImage(PlayerRegisters.getAngle());
                ((ClipTrackPlayer) currentItem).setPlaylist(tracks);
                ((ClipTrackPlayer) currentItem).trackIndex = tracks.indexOfPosition(startTime);
            }
            // Each saved stream id is passed on plus one, so a stored primaryAudioId of 0 becomes
            // setLevel(1).
            currentItem.setLevel(this.playerState.menuLoader.getResumeData().extension.primaryAudioId + 1);
            currentItem.setRate(this.playerState.menuLoader.getResumeData().extension.subsStreamId + 1);
            currentItem.setEnabled(this.playerState.menuLoader.getResumeData().extension.displaySubsFlag);
            currentItem.setRate2(this.playerState.menuLoader.getResumeData().extension.secondaryAudioStreamId + 1);
            currentItem.savedValue = this.playerState.menuLoader.getResumeData().extension.pipSubsStreamId + 1;
            currentItem.savedFlag = this.playerState.menuLoader.getResumeData().extension.pipSubsFlag;

            // Clock2 is changed only when this item is the current one.
            if (currentItem.isCurrent())
            {
                if (currentItem.savedFlag)
                {
                    Clock2.setActive(true);
                    Clock2.setIndex(currentItem.savedValue);
                    Clock2.setFlag(currentItem.savedFlag);
                }
                else
                {
                    Clock2.setActive(false);
                }
            }

            currentItem.setEnabled2(this.playerState.menuLoader.getResumeData().extension.secondaryVideoFlag);
            currentItem.setMode(this.playerState.menuLoader.getResumeData().extension.secondaryVideoStreamId + 1);
            // The angle is applied only above 1, so a stored 0 or 1 leaves the item's angle
            // unchanged.
            if (this.playerState.menuLoader.getResumeData().extension.angle > 1)
            {
                currentItem.setAngle(this.playerState.menuLoader.getResumeData().extension.angle);
            }
            // The item's own listener is kept so resumePlaylist and ResumeListener.onClose can put
            // it back. The card shows twice for one resume (First Play's doInitial, then the start
            // of the title it jumps to): the second time the item holds the first card's listener.
            if (!(currentItem.chain instanceof ResumeListener))
            {
                savedListener = currentItem.chain;
            }
            // From here on the item's playback events go to ResumeListener, which calls
            // resumePlaylist once playback actually moves.
            currentItem.chain = new ResumeListener(this);
            ((PlaylistController) ((MenuXlet) this.playerState).getPlaylistController()).setCurrentPosition(playlistIndex);
            ((PlaylistController) ((MenuXlet) this.playerState).getPlaylistController()).getItemAt(playlistIndex).timestamp = startTime;
            ((MenuXlet) playerState).setMode(titleIndex);
            return;
        }
        host.setReady(false);
        ((MenuXlet) playerState).setMode(0);
    }

    /**
     * ResumeListener calls this with true once playback moves. The false path, which is also taken
     * when no item is held, abandons the resume: it restores the listener, rebuilds the playlists,
     * disables seeking and sets pendingResume for resumeIfPending. The true path keeps playing and
     * sets up menus and output. Both paths end by clearing currentItem, so a second call takes the
     * abandon path.
     */
    public static void resumePlaylist(boolean resume)
    {
        System.out.println("in resumePlaylist: " + resume + "/" + currentItem);
        Logger.log(4, "resumePlaylist ", resume);
        Clock2.setSuspended(false);
        PlaylistController controller = (PlaylistController) ((MenuXlet) playerState).getPlaylistController();
        Menu menu = null;
        if (!resume || currentItem == null)
        {
            Logger.log(4, "resumePlaylist::else");

            if (currentItem != null)
            {
                Logger.log(4, "resumePlaylist != null");
                currentItem.chain = savedListener;
                // Stream type 2 items are KeyGuardedPlayer; clearing keyHeld undoes the flag that
                // ResumeListener.onShow set while the card was shown.
                if (currentItem.params.streamType == 2)
                {
                   Logger.log(4, "resumePlaylist is a top menu");
                   ((KeyGuardedPlayer) currentItem).keyHeld = false;
                   ((KeyGuardedPlayer) currentItem).pendingResume = false;
                }
            }

            controller.rebuildPlaylists();
            controller.seekEnabled = false;
            playerState.menuLoader.stop();
            playerState.resetGprs();
            pendingResume = true;
            ((MenuXlet) playerState).clearState();
            ((MenuXlet) playerState).setMode(0);
        }
        else
        {         
            currentItem.chain = savedListener;
            // The start playlist is selected only when the platform language id equals the
            // controller's default mode.
            if ((PlatformInfo.getLanguageId() == controller.getDefaultMode()))
            {
                controller.selectStartPlaylist();
            }

            if (currentItem.params.streamType == 1)
            {
                MenuResumeStateHelper.clearSavedState();
            }

            // Types 2 and 70 look up their menu so it can become currentMenu after the clock has
            // moved; every other type clears the MenuXlet state instead.
            if (currentItem.params.streamType == 2)
            {
                MenuResumeStateHelper.clearSavedState();
                menu = (Menu) controller.getMenuMap().get(currentItem);
            }
            else if (currentItem.params.streamType == 70)
            {
                menu = (Menu) controller.getMenuMap().get(currentItem);
            }
            else
            {
               ((MenuXlet) playerState).clearState();
            }

            // The timeline is forced visible for type 1 or group items, but never for type 2.
            if (currentItem.params.streamType != 2 && 
                (currentItem.params.streamType == 1
                        || ((PlaylistController) ((MenuXlet) playerState).getPlaylistController()).isGroupItem(currentItem.params)))
            {
                TimelineController.getInstance().forceShow = true;
            }

            if(!currentItem.params.isHighDefinition() && !FullScreenVideo.isFullScreenSdSupported())
                FullScreenVideo.applyFullScreenLayout(currentItem);

            // If the clock is already running, the item is told it is ready; if the clock is
            // stopped, it is started instead.
            if (Clock2.getRate() != 0)
                currentItem.onReady();
            else
                Clock2.play();
            // pageList is closed only after waitBriefly returns, that is, once the media time has
            // moved or 3.2 s have passed.
            waitBriefly();
            pageList.onClose();
            if (menu != null)
            {
                playerState.currentMenu = menu;
            }
            // Output is configured only for items other than type 2 whose params enable output,
            // and only when a playlist is running, 3D output is possible, or the item is type 12.
            if (currentItem == null || currentItem.params.streamType != 2)
            {
                if(currentItem != null && (PlaylistController.isRunning() || playerState.canOutput3D()) && currentItem.params.isOutputEnabled())
                {
                    playerState.configureOutput(true,true);
                    playerState.configureOutputMode(true, true, true);

                }
                else if(currentItem != null && currentItem.params.streamType == 12 && currentItem.params.isOutputEnabled())
                {
                    playerState.configureOutput(true,true);
                    playerState.configureOutputMode(true, true, true);
                }
            }
        }

        // These skip flags are set only on the abandon path, while currentItem still refers to the
        // item.
        if (!resume && currentItem instanceof SpecialCardsPlaylist2)
        {
            ((SpecialCardsPlaylist2) currentItem).suppressNext = true;
        }

        if(!resume && currentItem instanceof ProgressPlayer)
       {
           ((ProgressPlayer) currentItem).skipCache = true;
       }
        currentItem = null;
    }//end resumePlaylist()

    // Waits up to 16 steps of 200 ms for the media clock to move on.
    private static void waitBriefly()
    {
        // On the simulator there is no wait; otherwise, if the clock never moves, the loop ends
        // after 16 sleeps, 3200 ms in total.
        if (Simulator.isSimulator()) return;
        long start = Clock2.getMediaTime();
        int count = 0;
        while (Clock2.getMediaTime() <= start && count < 16)
        {
            HaviScreen.sleep(200L);
            count++;
        }
    }

    /**
     * These package accessors let ResumeListener read the shared static state.
     */
    static PlaybackItem getCurrentItem()
    {
        return ResumeController.currentItem;
    }

    static SequenceController getHost()
    {
        return ResumeController.host;
    }

    static MenuXlet getPlayerState()
    {
        return ResumeController.playerState;
    }

    static Menu getPageList()
    {
        return ResumeController.pageList;
    }

    static NullPlayerListener getSavedListener()
    {
        return ResumeController.savedListener;
    }
}
