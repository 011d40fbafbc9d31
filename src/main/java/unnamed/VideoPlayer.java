/*
 * The main feature player, which routes through the controller's trailer playlist first. Before
 * select, onNext, seekTo, scheduleAt or applyValue, it checks whether the trailer chain has a
 * playable item. If it does, it links the chain's end back to this player, records any seek or
 * schedule in pendingAction and plays the trailer. select later replays that recorded action. On
 * show, hide and close it keeps the TimelineController view, the left-menu data source, the
 * bookmark listener, and its Menu callback in step. Many handlers clear the timeline's lastTime
 * and rerun onReady, so the clock rate is pushed out again after each change.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.KeyEvent;

import org.davic.media.MediaTimePositionChangedEvent;

public final class VideoPlayer extends RegisterPlayback implements TimelineView, MenuCallback {
    private TimedPlayback dataSource;
    
    private Bookmark clock;
    
    private Menu cacheEntry;
    
    private MenuXlet window;
    
    /**
     * This is true only while a nested item is being selected from seekTo, scheduleAt or
     * applyValue. If saveTime sees it still set, it stops playback and clears it.
     */
    private boolean seeking = false;

    /**
     * Deferred action: -1 means nothing is recorded, and 0 means select has already passed through
     * once. 1 means replay scheduleAt with pendingValue; applyValue records 1 too, so it is
     * replayed as scheduleAt. 2 means replay seekTo with pendingTime.
     */
    private int pendingAction = -1;
    private int pendingValue;
    private long pendingTime;

    public VideoPlayer(MenuXlet window, StreamComponent stream) {
        super(window, stream);
        this.window = window;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (stream.isOutputEnabled()) {
            // Register state 3 is written only when output is enabled and the menu is shown.
            if(((MenuXlet) host).isMenuShown()){
                PlayerRegisters.setPlayerState(3);
            }               
            if (PlaylistController.isRunning()) {
                window.configureOutput(PlaylistController.isRunning(), PlaylistController.isRunning());
            }
        }
    }
    
    public void onShow() {
        // The feature that the menus gave way to (disableUi) shows: its pop-up menus take keys again.
        window.clearState();
        if (PlaylistController.isRunning()) {
            window.configureOutputMode(PlaylistController.isRunning(), true, PlaylistController.isRunning());
        }
        super.onShow();
        PlaylistController controller = readKeyFlagRaw();
        this.dataSource = controller.controls.getLeftMenu();
        clock = BookmarkFactory.getInstance().getBookmark(this.host.getBookmarkKey());
        // The playback controller is added as a listener to the bookmark of its own host's key,
        // not this player's.
        PlaybackController playback = readKeyFlagRaw().getPlayback();
        if (playback != null) {
            BookmarkFactory.getInstance().getBookmark(((MenuXlet) playback.host).getBookmarkKey()).addListener(playback);
        }
        
        if (this.dataSource != null) {
            ((BandwidthSelector) this.dataSource).currentItem = this;
        }
        
        // This player becomes the timeline view here. onRestart clears it on hide and close.
        TimelineController.getInstance().view = this;
        if (this.stream.isOutputEnabled()) {
            this.cacheEntry = (Menu) readKeyFlagRaw().getMenuMap().get(this);
            if (this.cacheEntry != null) {
                this.cacheEntry.callback = this;
            }
        }
    }
    
    public void onHide() {
        onRestart();
        TimelineController.reset();
        unregisterKey();
        super.onHide();
    }
    
    public void select() {
        // replay an action that was deferred while special cards were shown
        switch (pendingAction) {
            // -1 is turned into 0. Both -1 and 0 then fall through to the normal path, since there
            // is no case 0.
            case -1:
                pendingAction = 0;
                break;
            case 1:
                // The replayed call resets pendingAction to -1 when no trailer is playable any
                // more. If a trailer is still playable, it is recorded again and played first.
                scheduleAt(pendingValue);
                return;
            case 2:
                seekTo(pendingTime);
                return;
        }

        PlaylistController c = (PlaylistController) window.getPlayerState();
        SpecialCardsPlaylist2 next = c.trailerPlaylist;
        // A playable trailer goes first. insertBefore links the trailer chain back to this player
        // and returns the item to select.
        if (findPlayable(next) != null) {
            insertBefore(next).select();
            return;
        }

        // This player plays only when the platform language id equals the controller's default
        // mode. Otherwise the controller's default start runs. An unregisterTasks result of -1
        // leads to a plain select with the link-point flag cleared, and any other result goes
        // through onNext.
        if (PlatformInfo.getLanguageId() == readKeyFlagRaw().getDefaultMode()) {
            if (unregisterTasks() == -1L) {
                TimelineController.getInstance().setLinkPointReceived(false);
                super.select();
            } else {
                onNext();
            }
        } else {
            readKeyFlagRaw().startDefault();
        }
    }
    
    /**
     * Walks the chain from playback and returns the first item that can play. That is a
     * special-card playlist with no cards or satisfied cards, a ProgressPlayer the platform
     * allows, or any item of another kind. It returns null on reaching a VideoPlayer, the chain's
     * end, or a null start. Example: trailer with unsatisfied cards, then ProgressPlayer with
     * access denied, then VideoPlayer, gives null.
     */
    private NavItem findPlayable(PlaybackItem playback) {
        NavItem next = playback;
        while (true) {
            if (next instanceof SpecialCardsPlaylist2) {
                if (((SpecialCardsPlaylist2) next).getSpecialCards() == null ||
                    ((SpecialCardsPlaylist2) next).getSpecialCards().isSatisfied()) {
                    return next;
                }
            } else if (next instanceof ProgressPlayer) {
                if (PlatformInfo.isAccessAllowed(readKeyFlagRaw())) {
                    return next;
                }
            } else if (next instanceof VideoPlayer) {
                break;
            } else {
                return next;
            }
            next = next.next;
            if (next == null) break;
        }
        return null;
    }
    
    public void onNext() {
        PlaylistController c = (PlaylistController) window.getPlayerState();
        SpecialCardsPlaylist2 next = c.trailerPlaylist;
        if (findPlayable(next) != null) {
            insertBefore(next).select();
            return;
        }

        // The link-point flag is true when the time from unregisterTasks is near a chapter point
        // for this player.
        TimelineController.getInstance().setLinkPointReceived(
            TimelineController.isStartingFromNearChapterPoint(unregisterTasks(), this));
        super.onNext();
    }
    
    public void onClose() {
        onRestart();
        unregisterKey();
        super.onClose();
    }
    
    public void onRefresh() {
        super.onRefresh();
        host.redraw();
    }
    
    /**
     * Shared cleanup for hide and close: it drops the timeline view, turns off nav-left handling,
     * and turns off the playback and subtitle overlays.
     */
    private void onRestart() {
        TimelineController.getInstance().view = null;
        readKeyFlagRaw().handleNavLeft(false);
        releasePrimary();
        releaseSecondary();
    }
    
    private void unregisterKey() {
        if (this.cacheEntry != null) {
            this.cacheEntry.callback = null;
        }
    }
    
    public void onKeyPress(int i) {
        super.onKeyPress(i);
        TimelineController.getInstance().onMarkReached(i, this.host);
    }
    
    public void onPositionChanged(MediaTimePositionChangedEvent event) {
        super.onPositionChanged(event);
        TimelineController.getInstance();
        TimelineController.reset();
    }

    public void onReady() {
        // The current rate goes to the timeline only while this player is current. It goes to the
        // data source whenever one is set, and both happen before the parent's onReady.
        refreshKey();
        float rate = Clock2.getRate();
        MenuXlet target = (MenuXlet) this.host;
        if (this.isCurrent()) {
            TimelineController.getInstance().onRateChanged(rate, target);
        }
        
        if (this.dataSource != null) {
            this.dataSource.onRate(rate);
        }
        super.onReady();
    }
    
    public void setVisible(boolean visible) {
        if (visible) {
            refreshKey();
        }
        // Showing also refreshes the key. Nav-left handling follows visibility in both directions.
        readKeyFlagRaw().handleNavLeft(visible);
    }
    
    public void hideNow() {
        refreshKey();
    }

    private PlaylistController readKeyFlagRaw() {
        return (PlaylistController) ((MenuXlet) this.host).getPlayerState();
    }

    protected void onKeyAction() {
        super.onKeyAction();
        // This clears the timeline's lastTime and reruns onReady, the same as the focus, key,
        // index and state handlers below.
        TimelineController.getInstance().lastTime = -1L;
        onReady();
    }

    protected void onFocus() {
        // Focus is taken only when the player state lists this player as active. Otherwise nothing
        // happens.
        if (((MenuXlet) window).getPlayerState().isActive(this)) {
            super.onFocus();
            TimelineController.getInstance().lastTime = -1L;
            onReady();
        }
    }
    
    protected void detach() {
        releaseSecondary();
        super.detach();
    }
    
    private void releaseSecondary() {
        SubtitleOverlay subtitles = readKeyFlagRaw().getSubtitles();
        if (subtitles != null) {
            subtitles.updateOverlay(false);
        }
    }

    private void releasePrimary() {
        PlaybackController playback = readKeyFlagRaw().getPlayback();
        if (playback != null) {
            playback.updatePlayback(false);
        }
    }
    
    protected void onKeyPressed(KeyEvent event) {
        super.onKeyPressed(event);
        // Only keys the parent left unconsumed rerun onReady.
        if (!event.isConsumed()) {
            TimelineController.getInstance().lastTime = -1L;
            onReady();
        }
    }

    public void onIndexChanged(int i) {
        super.onIndexChanged(i);
        TimelineController.getInstance().lastTime = -1L;
        onReady();
        readKeyFlagRaw().notifyListeners(i);
    }
    
    public void onStateChanged(int i, boolean ready) {
        super.onStateChanged(i, ready);
        TimelineController.getInstance().lastTime = -1L;
        onReady();
        readKeyFlagRaw().onHighlight(i, ready);

    }
    
    public void seekTo(long j) {
        PlaylistController c = (PlaylistController) window.getPlayerState();
        SpecialCardsPlaylist2 next = c.trailerPlaylist;
        // With a playable trailer, the seek is stored as action 2 and replayed by select once the
        // chain returns.
        if (findPlayable(next) != null) {
            pendingAction = 2;
            pendingTime = j;
            insertBefore(next).select();
            return;
        }
        pendingAction = -1;
        
        TimelineController.getInstance().setLinkPointReceived(TimelineController.isStartingFromNearChapterPoint(j, this));
        // A seek at or past 41708375, or with no nested item, goes to the parent. Example:
        // seekTo(1000) with a nested item stops playback and selects the nested item instead, with
        // seeking set during the call.
        if (this.nested == null || j >= 41708375L) {
            super.seekTo(j);
        } else {
            stopPlayback();
            this.seeking = true;
            this.nested.select();
            this.seeking = false;
        }
    }

    public void scheduleAt(int i) {
        PlaylistController c = (PlaylistController) window.getPlayerState();
        SpecialCardsPlaylist2 next = c.trailerPlaylist;
        if (findPlayable(next) != null) {
            pendingAction = 1;
            pendingValue = i;
            insertBefore(next).select();
            return;
        }
        pendingAction = -1;
        
        TimelineController.getInstance().setLinkPointReceived(true);
        // Only index 0 with a nested item selects the nested item. Every other index goes to the
        // parent.
        if (this.nested == null || i != 0) {
            super.scheduleAt(i);
        } else {
            stopPlayback();
            this.seeking = true;
            this.nested.select();
            this.seeking = false;
        }
    }

    // links the end of the entry's chain back to this player
    private PlaybackItem insertBefore(PlaybackItem entry) {
        NavItem prev = entry;
        NavItem current = entry.next;
        // Stops at the first VideoPlayer or the chain's end and points the last item before it at
        // this, dropping what followed. Example: T1 -> T2 -> another VideoPlayer becomes T1 -> T2
        // -> this.
        while (current != null && !(current instanceof VideoPlayer)) {
            prev = current;
            current = current.next;
        }
        
        prev.next = this;
        // Callers reach here only after findPlayable(entry) was non-null. Relinking leaves the
        // items before the first VideoPlayer unchanged, so the same item comes back.
        return (PlaybackItem) findPlayable(entry);
    }

    public void applyValue(int i) {
        SpecialCardsPlaylist2 guarded = ((PlaylistController) window.getPlayerState()).trailerPlaylist;
        // This checks only the trailer playlist itself, not the rest of its chain. It links that
        // playlist straight to this player, replacing its next, and records action 1, so select
        // replays the value through scheduleAt.
        if (guarded != null && (guarded.getSpecialCards() == null || guarded.getSpecialCards().isSatisfied())) {
            pendingAction = 1;
            pendingValue = i;
            
            guarded.next = this;
            guarded.select();
            return;
        }
        pendingAction = -1;
        
        TimelineController.getInstance().setLinkPointReceived(true);
        if (this.nested == null || i != 0) {
            super.applyValue(i);
        } else {
            stopPlayback();
            this.seeking = true;
            this.nested.select();
            this.seeking = false;
        }
    }

    public void saveTime() {
        super.saveTime();
        readKeyFlagRaw().swapSavedIfDifferent();
        // A nested selection started by a seek is stopped once the time is saved.
        if (this.seeking) {
            stopPlayback();
            this.seeking = false;
        }
    }
    
    public void tick() {
        try {
            // This adds a bookmark at the current media time, converted to milliseconds.
            this.clock.addBookmark(Bookmark.toMillis(Clock2.getMediaTime()));
        } catch (BookmarkException e) {
            // When the store refuses, the playback overlay is turned off. The subtitle timer
            // starts on the left panel only if the overlay is not already pending. The 5000 ms
            // schedule is made again on every failure.
            releasePrimary();
            SubtitleOverlay subtitles = readKeyFlagRaw().getSubtitles();
            if (subtitles != null) {
                if (!subtitles.pending) {
                    subtitles.pending = true;
                    subtitles.timer.target = subtitles.overlay.getLeftPanel();
                    subtitles.timer.reversed = false;
                    subtitles.timer.resetOnExit = false;
                    subtitles.timer.start();
                }
                ((PlayerApplication) subtitles.host).scheduleTimer(5000L, subtitles);
            }
        }
    }
    
    public void onKeyEvent(KeyEvent event) {
        // The green colour key adds a bookmark before the parent handles the key.
        if (PlatformInfo.hasColor(event.getKeyCode(), Color.green)) {
            tick();
        }
        super.onKeyEvent(event);
    }
    
    public void onEvent(byte eventId) {
        boolean isAutoMode = eventId == 2;
        // This is like the top-menu handling, but it acts only while the controller runs. Event id
        // 2 turns the auto flags on, and any other id turns them off.
        if (stream.isOutputEnabled() && PlaylistController.isRunning()) {
            window.configureOutput(isAutoMode, true);
            window.configureOutputMode(isAutoMode, isAutoMode, true);
        }
    }
}
