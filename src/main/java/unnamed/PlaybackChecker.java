/*
 * A playback item that polls its entry once it is shown. onShow schedules a PlaybackCheckTask 2000
 * ms later, and onClose cancels that task before the parent closes. After closing, onClose stops
 * playback and sets both the stored time and the register playback time to -1. onStart resets the
 * controller's poll count. onReady marks the current entry when the theme matched and the clock
 * rate was non-zero.
 */
package unnamed;

public final class PlaybackChecker extends PlaybackItem {
    private Task pollTask;

    public PlaybackChecker(MenuXlet window, StreamComponent stream) {
        super(window, stream);
        this.pollTask = new PlaybackCheckTask(this);
    }

    public void onStart() {
        super.onStart();
        ((PlaylistController) ((MenuXlet) this.host).getPlayerState()).pollCount = 0;
    }

    /**
     * The empty attach and onKeyAction overrides keep the parent's versions from running.
     */
    public void attach() {
    }

    protected void onKeyAction() {
    }

    public void onReady() {
        // The theme match and the rate are both read before super.onReady, so they reflect the
        // state before that call.
        boolean isBonus = this.host.activeTheme != null
                && this.host.activeTheme.equals(((PlaylistController) ((MenuXlet) this.host).getPlayerState()).source.getTheme());
        float rate = Clock2.getRate();
        super.onReady();
        // The rate and theme were taken before super.onReady. A zero rate skips the marking even
        // when the theme matches. Otherwise the entry gets status 1 and becomes the host's active
        // entry.
        if (rate != 0.0f && isBonus) {
            ((PlaylistController) ((MenuXlet) this.host).getPlayerState()).source.getCurrentEntry().setStatus(1);
            this.host.activeEntry = ((PlaylistController) ((MenuXlet) this.host).getPlayerState()).source.getCurrentEntry();
        }
    }

    public void onClose() {
        ((PlayerApplication) this.host).cancelTimer(this.pollTask);
        this.host.hasDisc();
        super.onClose();
        this.timestamp = -1L;
        stopPlayback();
        PlayerRegisters.setPlaybackTime(-1L);
    }

    public void onShow() {
        super.onShow();
        ((PlayerApplication) this.host).scheduleTimer(2000L, this.pollTask);
    }
}
