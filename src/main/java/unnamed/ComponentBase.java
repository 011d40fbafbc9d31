/*
 * Base for component factories that forwards task start and stop to a ScreenConfig and builds
 * graphics from its parts, with the menu screen as context. All methods are final, so a subclass
 * such as ComponentFactory2 gets these members of ComponentSource from here unchanged.
 */
package unnamed;

public abstract class ComponentBase {

    private ScreenConfig controller;
    protected BaseMenuScreen context;

    public ComponentBase(ScreenConfig controller, BaseMenuScreen context) {
        this.controller = controller;
        this.context = context;
    }

    /**
     * Only forwards to controller.start(); the declared InterruptedException reaches the caller.
     */
    public final void awaitTask() throws InterruptedException {
        controller.start();
    }

    public final void cancelTask() {
        controller.stop();
    }

    public final MainMenuGraphics createTimer() {
        return new MainMenuGraphics(controller.getEntries(), context);
    }

    public final MediaSeekController createCounter() {
        return new MediaSeekController(controller.getSource(), context);
    }

    /**
     * This method and the other null-returning factories here give callers no component of that
     * kind.
     */
    public final PlaybackControl2 createPlaybackControl() {
        return null;
    }

    public final TrackListController createTrackList() {
        return null;
    }

    public final MenuGraphicsSet getTimerView() {
        return controller.getGraphicsSet();
    }

    public final ScreenLayer getProgressView() {
        return controller.getLayer();
    }

    public final MenuItemSet getPrimaryTrack() {
        return controller.getMenuItems();
    }

    public final MenuButtonSet getSecondaryTrack() {
        return controller.getButtonSet();
    }

    public final GameMenuSet createGameMenu() {
        return null;
    }

    public final SelectionModel createSelectionModel() {
        return null;
    }

    public final GameMenuSet createGameMenuAlt() {
        return null;
    }
}
