package unnamed;

/**
 * The bookmark limit prompt (bookmarkMax). When an add fails, VideoPlayer fades it in with
 * timer (once while pending) and schedules this task 5000 ms ahead; run fades it out again.
 */
public final class SubtitleOverlay implements Task {

    public MenuXlet host;
    public boolean pending = false;
    public LevelSlider timer;
    public MenuButtonSet overlay;

    public SubtitleOverlay(MenuButtonSet overlay, MenuXlet host) {
        this.overlay = overlay;
        this.host = host;
        this.timer = new LevelSlider(host.getTimeline(), overlay.getLeftPanel(), false, ScaleTables.stepsB);
        // The prompt's background and bookmarkMax picture; the fade shows and hides their panel.
        overlay.getLeftButton().setVisible(true);
        overlay.getLeftHighlight().setVisible(true);
    }

    public final void run() {
        pending = false;
        timer.target = overlay.getLeftPanel();
        timer.reversed = true;
        timer.resetOnExit = true;
        timer.start();
    }

    /**
     * false hides the prompt at once and drops a pending fade-out.
     */
    public final void updateOverlay(boolean visible) {
        if (!visible) {
            ((PlayerApplication) host).cancelTimer(this);
            timer.stop();
            pending = false;
        }
        overlay.getLeftPanel().setVisible(visible);
    }
}
