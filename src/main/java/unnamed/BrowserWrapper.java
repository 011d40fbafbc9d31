package unnamed;

/**
 * The on-screen indicator (OSI) of the audio and subtitle stream in force. PlaylistController
 * shows the audio label (a frame of the overlay strip) or one subtitle sprite, opens the panel and
 * schedules this task 5000 ms ahead; run fades the panel out again.
 */
public final class BrowserWrapper implements Task {

    public MenuXlet host;
    public MenuGraphicsSet source;
    /** The audio label strip, set by PlaylistController when it shows an audio frame. */
    public MultiFrameSprite listener;
    /** The fade-out of the panel; PlaylistController stops it before it shows a new label. */
    public LevelSlider view;
    /** True while the panel is open. */
    public boolean active = false;

    public BrowserWrapper(MenuGraphicsSet source, MenuXlet host) {
        this.source = source;
        this.host = host;
        this.view = new LevelSlider(host.getTimeline(), source.getPanel(), true, ScaleTables.stepsB);
        this.view.resetOnExit = true;
    }

    /**
     * Hides every label, so that only the one PlaylistController shows next is seen, and lights
     * the panel background.
     */
    public final void refreshItems() {
        SwitchableSprite[] sprites = source.getSprites();
        for (int i = 0; i < sprites.length; i++) {
            sprites[i].setVisible(false);
        }
        if (source.getCursor() != null) {
            source.getCursor().setVisible(true);
        }
    }

    public final void open() {
        active = true;
        source.getPanel().setAlpha(100);
        source.getPanel().setVisible(true);
    }

    /**
     * The 5000 ms timeout: the panel fades out and is hidden at the end.
     */
    public final void run() {
        active = false;
        view.start();
    }

    /**
     * false closes the panel at once and drops a pending timeout.
     */
    public final void setVisible(boolean visible) {
        if (!visible) {
            ((PlayerApplication) host).cancelTimer(this);
            view.stop();
            active = false;
        }
        source.getPanel().setVisible(visible);
    }
}
