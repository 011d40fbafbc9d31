/*
 * Plays a track list one clip at a time inside a single playlist. playClip makes Clock2 play
 * playlistId from the start time of the item at trackIndex, and onEnd and onHide move the index on
 * until the last item, where the player tears down and records the end time. The static
 * currentTrackId remembers the list last shown, so select can resume at the stored timestamp
 * instead of restarting at clip 0. onShow feeds the clip bounds in milliseconds to a ClipAnimation
 * progress counter and links this player to the timeline and the right-menu overlay; unregisterKey
 * removes the timeline link.
 */
package unnamed;

import java.awt.event.KeyEvent;

public final class ClipTrackPlayer extends RegisterPlayback
        implements TimelineView, ClipAnimationListener {

    /**
     * Index into playlist of the clip being played; select resets it to 0 on a fresh start.
     */
    public int trackIndex;
    public TrackListController playlist;
    
    private ClipAnimation progressCounter;
    /**
     * Shared by all instances; -1 matches no list id until some player's onShow records one.
     */
    private static int currentTrackId = -1;
    /**
     * Right menu captured in onShow; onReady passes it the current rate.
     */
    private TimedPlayback activeOverlay;
    /**
     * Media time when the last clip ended; onHide writes it to PlayerRegisters.
     */
    private long lastEndTime;

    public ClipTrackPlayer(MenuXlet host, StreamComponent component) {
        super(host, component);
        this.progressCounter = new ClipAnimation(host.getTimeline(), this);
    }

    public final void select() {
        // Without a track list, select does nothing.
        if (playlist != null) {
            PlaybackItem ai = host.getController().findById(playlistId);
            
            // The limit is the found item's slot, or playlistId itself when findById finds no
            // item.
            PlayerStateProvider.getInstance().setLimit(
                    ai != null ? ai.slot : playlistId);
            
            // Resume the same track list from the stored position
            if (playlist.getId() == currentTrackId
                    && timestamp != -1L) {
                Clock2.playPlaylistAtTime(playlistId, timestamp, this);
                
            } else {
                trackIndex = 0;
                playClip();
            }
        }
    }

    public final void seekTo(long time) {
        super.seekTo(time);
        
        PlayerStateProvider.getInstance().setLimit(playlistId);
    }

    public final void scheduleAt(int index) {
        super.scheduleAt(index);
        
        PlayerStateProvider.getInstance().setLimit(playlistId);
    }

    public final void applyValue(int level) {
        super.applyValue(level);
        
        PlayerStateProvider.getInstance().setLimit(playlistId);
    }

    public final void onKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            
            case 425: // KEY_TRACK_NEXT
                onEnd();
                event.consume();
                break;
                
            case 424: // KEY_TRACK_PREV
                // Within the first second of a clip go back one clip, else restart it
                if (trackIndex > 0
                        && Clock2.getMediaTime() - playlist.itemAt(trackIndex).getStartTime()
                                < 1000000000L) {
                    Logger.log(4, 
                            "TRACK_PREV - Play Previous Clip  Index:",
                            trackIndex);
                    trackIndex--;
                    playClip();
                    event.consume();
                    
                } else {
                    playClip();
                    event.consume();
                }
                break;
        }
        
        // The superclass still receives the event, even after this method has consumed it.
        super.onKeyEvent(event);
    }

    public final void onShow() {
        PlaylistController playerMenu = getPlaylist();
        playerMenu.returnMode = 0;
    
        // Recorded here so that a later select of the same list can resume instead of starting at
        // clip 0.
        currentTrackId = playlist.getId();
        
        ClipAnimation progress = progressCounter;
        
        long start = playlist.itemAt(trackIndex).getStartTime();
        long end = playlist.itemAt(trackIndex).getEndTime();
        
        // Media times are divided by 1,000,000 for the counter; a start of 5,000,000,000 becomes
        // 5000.
        progress.startTime = (int) (start / 1000000L);
        progress.endTime = (int) (end / 1000000L);
        
        progress.onFocus();
        
        // The overlay's currentItem points back here so that it relates to this player.
        activeOverlay = getPlaylist().controls.getRightMenu();
        
        if (activeOverlay != null) {
            activeOverlay.currentItem = this;
        }
        
        TimelineController timeline = TimelineController.getInstance();
        timeline.view = this;
        
        super.onShow();
    }

    public final void onEnd() {
        progressCounter.onBlur();
        Logger.log(4, "onClipEnd - CurrentIndex", trackIndex);

        // With a list of size 3 only index 2 counts as last. onHide then sees the same index and
        // tears down, while any other index moves to the next clip.
        if (trackIndex == playlist.size2() - 1) {
            lastEndTime = Clock2.getMediaTime();
            onHide();
            
        } else {
            trackIndex++;
            playClip();
        }
    }
    
    public final void onHide() {
        progressCounter.onBlur();
        // Reached through onEnd on the last clip. Called directly on an earlier clip, it moves on
        // and plays the next clip instead of hiding.
        if (trackIndex == playlist.size2() - 1) {
            unregisterKey();
            PlaylistController playerMenu = getPlaylist();
            playerMenu.returnMode = 1;
            super.onHide();
            // The end time is written only after the superclass has hidden the player.
            PlayerRegisters.setEndTime(lastEndTime);
            
        } else {
            trackIndex++;
            playClip();
        }
    }
    
    private void unregisterKey() {
        TimelineController timeline = TimelineController.getInstance();
        timeline.view = null;
    
        // Clears the controller's up-navigation state along with the timeline view.
        getPlaylist().handleNavUp(false);
    }
    
    public final void onRefresh() {
        progressCounter.onBlur();
        super.onRefresh();
        host.redraw();
    }

    public final void onReady() {
        float rate = Clock2.getRate();
        
        // Only the current item pushes its rate to the timeline, but the overlay is updated in
        // every case.
        if (isCurrent()) {
            TimelineController timeline = TimelineController.getInstance();
            timeline.onRateChanged(rate, host);
        }
        
        if (activeOverlay != null) {
            activeOverlay.onRate(rate);
        }
        
        super.onReady();
    }

    public final void setVisible(boolean v) {
        getPlaylist().handleNavUp(v);
    }

    public final void hideNow() {
        refreshKey();
    }
    
    public final void onClose() {
        progressCounter.onBlur();
        unregisterKey();
        super.onClose();
    }
    
    private void playClip() {
        progressCounter.onBlur();
        Logger.log(4, "playClip - CurrentIndex", trackIndex);
        // Every clip change restarts playback at the clip's start time, after the progress counter
        // has stopped.
        Clock2.playPlaylistAtTime(playlistId, playlist.itemAt(trackIndex).getStartTime(), this);
    }
    
    public final void onRestart() {
        playClip();
    }
    
    public final void setPlaylist(TrackListController list) {
        playlist = list;
        // Setting a list also writes its id to the angle register.
        PlayerRegisters.setAngle(list.getId());
    }
    
    private PlaylistController getPlaylist() {
        return (PlaylistController) ((MenuXlet) host).getController();
    }
    
    protected final void detach() {
        super.detach();
        onReady();
    }

    protected final void onFocus() {
        // Focus is handled only while the controller reports this item as active.
        if (host.getController().isActive(this)) {
            super.onFocus();
            progressCounter.onFocus();
            onReady();
        }
    }

    protected final void onKeyPressed(KeyEvent event) {
        super.onKeyPressed(event);
        
        if (!event.isConsumed()) {
            // onReady runs only when the superclass has left the key unconsumed.
            onReady();
        }
    }
    
    public final void onIndexChanged(int index) {
        super.onIndexChanged(index);
        onReady();
        // Index and state changes are also forwarded to the playlist controller after the rate
        // refresh.
        getPlaylist().notifyListeners(index);
    }

    public final void onStateChanged(int state, boolean muted) {
        super.onStateChanged(state, muted);
        onReady();
        getPlaylist().onHighlight(state, muted);
    }
}
