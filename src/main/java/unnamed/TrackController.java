package unnamed;

/**
 * The full-screen SD warning pop-up. PlaylistPlayer fades it in with model (once while pending)
 * and schedules this task 5167 ms ahead; run fades it out again.
 */
public final class TrackController implements Task {

    public MenuXlet host;
    public boolean pending = false;
    public LevelSlider model;
    public MenuButtonSet overlay;

    public TrackController(MenuButtonSet overlay, MenuXlet host) {
        this.overlay = overlay;
        this.host = host;
        this.model = new LevelSlider(host.getTimeline(), overlay.getLeftPanel(), false, ScaleTables.stepsB);
    }

    public final void run() {
        pending = false;
        model.target = overlay.getLeftPanel();
        model.reversed = true;
        model.resetOnExit = true;
        model.start();
    }

    /**
     * false hides the pop-up at once and drops a pending fade-out.
     */
    public final void updateTrack(boolean visible) {
        if (!visible) {
            ((PlayerApplication) host).cancelTimer(this);
            model.stop();
            pending = false;
        }
        overlay.getLeftPanel().setVisible(visible);
    }
}
