/*
 * PlaybackItem that keeps its resume state in PlayerRegisters. select chooses between resuming at
 * the stored playback time, handing over to the item stored as start position, and a fresh start;
 * saveTime writes the media time and stream selections back. onShow links this item to
 * TimelineController, to the right-menu overlay and, when output is enabled, to its mapped Menu as
 * callback; onHide and onClose undo those links. Items whose streamType is 10 skip the register
 * bookkeeping.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.davic.media.MediaTimePositionChangedEvent;

public class PlaylistPlayer extends PlaybackItem
        implements TimelineView, MenuCallback {

    /**
     * Right menu taken from the controller in onShow; onReady passes it the current rate.
     */
    private TimedPlayback overlay;
    /**
     * The same host as the superclass holds, kept typed as MenuXlet to call output methods.
     */
    protected MenuXlet host2;
    /**
     * Menu mapped to this item in the controller's menu map; unregisterTasks clears its callback
     * again.
     */
    private Menu menu;
    /**
     * Linked item chosen by syncSelection; it is cast to PlaybackItem when selections are carried
     * over.
     */
    private NavItem subtitleTrack;
    
    public PlaylistPlayer(MenuXlet host, StreamComponent component) {
        super(host, component);
        this.host2 = host;
    }

    /**
     * SD content on devices that support full-screen SD gets the full-screen layout; onHide and
     * onClose release the video device again.
     */
    public void onStart() {
        if (!params.isHighDefinition()) {
            if (FullScreenVideo.isFullScreenSdSupported()) {
                FullScreenVideo.applyFullScreenLayout(this);
            }
        }
        super.onStart();
    }
    
    public void select() {
        if (params.streamType != 10) {
            // If this slot is the stored start position, a stored playback time other than -1
            // resumes it through onNext.
            if (slot == PlayerRegisters.getStartPosition()) {
                timestamp = PlayerRegisters.getPlaybackTime();
                
                if (timestamp != -1L) {
                    onNext();
                    return;
                }
                
                TimelineController.getInstance().setLinkPointReceived(false);
                
            } else if (slot != Clock2.getPlaylistId()) {
                int startSlot = PlayerRegisters.getStartPosition();
                boolean inChain = PlaylistController.isInChain(this, startSlot);
                PlaybackItem ai =
                        ((PlaylistController) host2.getController()).findById(startSlot);
                
                // Hand over to the stored item if it can resume
                if (ai != null && ai.timestamp != -1L && inChain) {
                    ai.select();
                    return;
                }
                
                // Fresh start: this slot becomes the start position and all saved times are
                // cleared before playing.
                PlayerRegisters.setStartPosition(slot);
                clearTime();
                TimelineController.getInstance().setLinkPointReceived(false);
                super.select();
                return;
                
            } else {
                // Same playlist already on the clock: reset the registers and fall through to the
                // plain select below.
                PlayerRegisters.setStartPosition(slot);
                clearTime();
                TimelineController.getInstance().setLinkPointReceived(false);
            }
        }
        
        super.select();
    }
    
    public void onNext() {
        // Only the stored start slot picks up the register time, so that other items keep their
        // own timestamp.
        if (slot == PlayerRegisters.getStartPosition()) {
            timestamp = PlayerRegisters.getPlaybackTime();
        }
        // The link-point flag is set by whether the resume time lies near a chapter point.
        TimelineController.getInstance().setLinkPointReceived(
                TimelineController.isStartingFromNearChapterPoint(
                        timestamp, this));
        super.onNext();
    }

    public void onShow() {
        if (params.isOutputEnabled()) {
            // While paused, the same flag goes to both arguments; otherwise output is configured
            // off.
            boolean v = PlaylistController.isPaused();
            host2.configureOutput(v, v);
            host2.configureOutputMode(v, true, v);
        }
        ((PlaylistController) host2.getController()).returnMode = 0;
        if (params.streamType != 10) {
            PlayerRegisters.setStartPosition(slot);
        }
        super.onShow();
        
        this.overlay = ((PlaylistController) host2.getController()).controls.getRightMenu();
        
        if (this.overlay != null) {
            this.overlay.currentItem = this;
        }
        
        TimelineController timeline = 
                TimelineController.getInstance();
        timeline.view = this;
        
        if (params.isOutputEnabled()) {
            // The menu lookup happens only with output enabled, so unregisterTasks finds menu null
            // otherwise.
            this.menu = (Menu) ((PlaylistController) host2.getController())
                    .getMenuMap().get(this);
            
            if (this.menu != null) {
                this.menu.callback = this;
            }
        }
    }
    
    private void unregisterTasks() {
        if (this.menu != null) {
            this.menu.callback = null;
        }
    }

    private void unregisterKey() {
        TimelineController timeline = TimelineController.getInstance();
        timeline.view = null;
        ((PlaylistController) host2.getController()).handleNavRight(false);

        if (((PlaylistController) host2.getController()).getVideo() != null) {
            ((PlaylistController) host2.getController()).getVideo().updateTrack(false);
        }
    }
    
    public void onClose() {
        unregisterKey();
        unregisterTasks();
        
        super.onClose();
        ((PlaylistController) host2.getController()).swapSavedIfDifferent();
        
        if (!params.isHighDefinition()) {
            if (FullScreenVideo.isFullScreenSdSupported()) {
                FullScreenVideo.releaseVideoDevice();
            }
        }
    }

    public final void onRefresh() {
        super.onRefresh();
        ((MenuXlet) host2).redraw();
    }

    public void onHide() {
        unregisterKey();
        // Selections are synced before the superclass hides this item.
        syncSelection();
        unregisterTasks();
        
        super.onHide();
        ((PlaylistController) host2.getController()).returnMode = 1;
        
        if (!params.isHighDefinition()) {
            if (FullScreenVideo.isFullScreenSdSupported()) {
                FullScreenVideo.releaseVideoDevice();
            }
        }
    }
    
    protected void syncSelection() {
        if (subtitleTrack != null) {
            PlaybackItem linked = (PlaybackItem) subtitleTrack;
            
            // Same stream layout lets the current selections carry over
            boolean sameSpecs = params.resources.length
                    == linked.params.resources.length
                    && params.tracks.length
                    == linked.params.tracks.length;
            
            if (sameSpecs) {
                for (int i = 0; i < params.resources.length; i++) {
                    if (params.resources[i].codingType
                            != linked.params.resources[i].codingType) {
                        sameSpecs = false;
                        break;
                    }
                }
            }
            
            if (sameSpecs) {
                for (int j = 0; j < params.tracks.length; j++) {
                    if (params.tracks[j].subtitleKind
                            != linked.params.tracks[j].subtitleKind) {
                        sameSpecs = false;
                        break;
                    }
                }
            }
            
            if (sameSpecs) {
                // With a matching layout the linked item gets the platform values directly;
                // otherwise the controller's selector computes a full selection.
                linked.setLevel(PlatformInfo.getVersionByte());
                linked.setRate(PlatformInfo.getMaskedRegister2());
                linked.setEnabled(PlatformInfo.isHighBitSet());
            
            } else {
                BasicController.applySelection(((PlaylistController) host2.getController()).selector
                        .selectAll(linked), linked);
            }
        }

        // A new search runs only when no item is linked or the linked one is a PlaybackItem of
        // streamType 62; any other link is kept.
        if (subtitleTrack != null) {
            if (!(subtitleTrack instanceof PlaybackItem)
                    || ((PlaybackItem) subtitleTrack).params.streamType != 62) {
                return;
            }
        }
        
        // Searches for a type-62 item in the primary audio language, first at this item's
        // dataPosition and then at position 0; with no audio language or no match the link is
        // cleared.
        if (getPrimary(Clock2.getAudioStream()) != null) {
            Language lang = getPrimary(Clock2.getAudioStream()).language;
            PlaylistController ctl = (PlaylistController) host2.getController();
            PlaybackItem sl =
                    ctl.findPlaylistAt(
                            (byte) 62,
                            lang,
                            params.dataPosition);
            
            if (sl != null) {
                subtitleTrack = sl;
                return;
            }

            sl = ((PlaylistController) host2.getController()).findPlaylistAt(
                            (byte) 62,
                            lang,
                            0);                

            if (sl != null) {
                subtitleTrack = sl;

            } else {
                subtitleTrack = null;
            }
            
        } else {
            subtitleTrack = null;
        }
    }
    
    /**
     * Mirrors CardPlaylist: with a primary playlist it is selected or the controller goes home.
     */
    public final void onFinished() {
        if (((PlaylistController) host.getController()).getPrimaryPlaylist() != null) {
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

    public void clearTime() {
        super.clearTime();
        // The register time is also set to -1, which select treats as having nothing to resume.
        PlayerRegisters.setPlaybackTime(-1L);
    }
    
    public void saveTime() {
        // Only the current item snapshots Clock2's media time and stream states into the
        // registers.
        if (isCurrent()) {
            PlayerRegisters.setStartPosition(slot);
            PlayerRegisters.setPlaybackTime(Clock2.getMediaTime());
            PlayerRegisters.setTitleIndex(Clock2.getAudioStream());
            PlayerRegisters.setVolumeLevel(Clock2.getSubtitleStream());
            PlayerRegisters.setMuted(Clock2.isSubtitleOn());
            PlayerRegisters.setFirstPlay(Clock2.isSecondaryVideoDisplaying());
            PlayerRegisters.setLocked(Clock2.isSecondaryFullScreen());
            PlayerRegisters.setRepeatCount(Clock2.getSecondaryVideoStream());
            PlayerRegisters.setSubtitleOn(!Clock2.isPrimaryAudioMuted());
            PlayerRegisters.setChapterIndex(Clock2.getSecondaryAudioStream());
            PlayerRegisters.setPaused(Clock2.isSecondarySubtitlesOn());
            PlayerRegisters.setParentalLevel(Clock2.getAngle());
    
            // The speed level register is written only while secondary subtitles are on.
            if (Clock2.isSecondarySubtitlesOn()) {
                PlayerRegisters.setSpeedLevel(Clock2.getSubtitleStream());
            }
        }
        
        super.saveTime();
    }

    protected final PlaylistController getPlaylist() {
        return (PlaylistController) host2.getController();
    }

    protected void detach() {
        super.detach();
        
        TimelineController timeline = TimelineController.getInstance();
        // The same pair, lastTime set to -1 followed by onReady, follows focus, key, index and
        // state changes.
        timeline.lastTime = -1L;
        onReady();
    }
    
    public void attach() {
        // Full-screen SD support or HD content attaches at once; otherwise the video
        // TrackController is started and a timer is scheduled on its host.
        if (FullScreenVideo.isFullScreenSdSupported()
                || params.isHighDefinition()) {
            super.attach();
            return;
        }
        
        if (getPlaylist().getVideo() != null) {
            TrackController tc = getPlaylist().getVideo();
            tc.pending = true;
            tc.model.reversed = false;
            tc.model.resetOnExit = false;
            tc.model.start();
    
            ((PlayerApplication) tc.host).scheduleTimer(
                    5167L, tc);
        
        } else {
            Logger.log(4, "openPopupMenu - No FullScreenSDWaringMenu present ");
        }
    }

    public final void onKeyPress(int value) {
        super.onKeyPress(value);
        
        TimelineController.getInstance().onMarkReached(value, host2);
    }

    public final void onPositionChanged(MediaTimePositionChangedEvent event) {
        super.onPositionChanged(event);
        
        // The instance is fetched, but the reset itself is a static call.
        TimelineController.getInstance();
        TimelineController.reset();
    }
    
    public void setVisible(boolean visible) {
        // Visibility is acted on only when the full-screen SD layout applies or the content is HD.
        if (FullScreenVideo.isFullScreenSdSupported()
                || params.isHighDefinition()) {
            if (visible) {
                refreshKey();
            }
            getPlaylist().handleNavRight(visible);
        }
    }

    public final void hideNow() {
        refreshKey();
    }

    public final void onReady() {
        // Refreshes the key first, then pushes Clock2's rate to the timeline and the overlay
        // before the superclass runs.
        refreshKey();
        
        float rate = Clock2.getRate();
        
        TimelineController timeline = TimelineController.getInstance();
        timeline.onRateChanged(rate, (MenuXlet) host2);
        
        if (overlay != null) {
            overlay.onRate(rate);
        }
        
        super.onReady();
    }
    
    protected final void onFocus() {
        if (((MenuXlet) host2).getController().isActive(this)) {
            super.onFocus();
            
            TimelineController timeline = TimelineController.getInstance();
            timeline.lastTime = -1L;
            onReady();
        }
    }

    protected final void onKeyPressed(KeyEvent event) {
        super.onKeyPressed(event);
        
        if (!event.isConsumed()) {
            TimelineController timeline = TimelineController.getInstance();
            timeline.lastTime = -1L;
            onReady();
        }
    }

    public void onIndexChanged(int languageIndex) {
        if (params.streamType != 10) {
            PlayerRegisters.setTitleIndex(languageIndex);
        }
        
        PlaylistController ctl = (PlaylistController) host2.getController();
        int i = params.dataPosition;
        int i2 = languageIndex;
        
        // The listener map is created lazily. Lists are keyed by dataPosition, so at dataPosition
        // 2 every listener under Integer 2 gets onAction(languageIndex).
        if (ctl.stateMap == null) {
            ctl.stateMap = new HashMap();
        }
        
        AbstractList stateListeners = 
                (ArrayList) ctl.stateMap.get(
                        new Integer(i));
        
        if (ctl.stateMap != null && stateListeners != null) {
            for (Iterator listenerIterator = stateListeners.iterator();
                    listenerIterator.hasNext(); ) {
                
                ItemActionListener listener = 
                        (ItemActionListener) listenerIterator.next();
                listener.onAction(i2);
            }
        }
        
        super.onIndexChanged(languageIndex);
        
        TimelineController timeline = TimelineController.getInstance();
        timeline.lastTime = -1L;
        onReady();
    }

    public void onStateChanged(int state, boolean muted) {
        // Only states 1 to 255 are stored; 0 and larger values still reach the superclass.
        if (state > 0
                && state < 256) {
            if (params.streamType != 10) {
                PlayerRegisters.setVolumeLevel(state);
                PlayerRegisters.setMuted(muted);
            }
        }
        super.onStateChanged(state, muted);
        
        TimelineController timeline = TimelineController.getInstance();
        timeline.lastTime = -1L;
        onReady();
    }
    
    public void seekTo(long timestamp) {
        TimelineController.getInstance().setLinkPointReceived(
                TimelineController.isStartingFromNearChapterPoint(
                        timestamp, this));
        
        if (params.streamType != 10) {
            PlayerRegisters.setStartPosition(slot);
        }
        super.seekTo(timestamp);
    }

    public final void scheduleAt(int index) {
        // Index jumps and value changes always set the link-point flag, unlike seekTo, which
        // checks for a nearby chapter point.
        TimelineController.getInstance().setLinkPointReceived(true);
        
        if (params.streamType != 10) {
            PlayerRegisters.setStartPosition(slot);
        }
        super.scheduleAt(index);
    }
    
    public final void applyValue(int progress) {
        TimelineController.getInstance().setLinkPointReceived(true);
        
        if (params.streamType != 10) {
            PlayerRegisters.setStartPosition(slot);
        }
        super.applyValue(progress);
    }

    public final void onValueChanged(int parentalLevel) {
        // The parental level is recorded before the superclass handles it.
        PlayerRegisters.setParentalLevel(parentalLevel);
        super.onValueChanged(parentalLevel);
    }

    public final void setEnabled2(boolean enabled) {
        PlayerRegisters.setFirstPlay(enabled);
        super.setEnabled2(enabled);
    }

    public final void onEvent(byte bytes) {
        // The flag is true only for event value 2. Outputs follow it only while output is enabled
        // and the controller is paused; in every other case both are switched off.
        boolean flag = bytes == 2;
        
        if (params.isOutputEnabled()) {
            if (PlaylistController.isPaused()) {
                host2.configureOutput(flag, true);
                host2.configureOutputMode(flag, flag, true);
                return;
            }
        }
        
        host2.configureOutput(false, false);
        host2.configureOutputMode(false, false, false);
    }
}
