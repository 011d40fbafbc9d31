package unnamed;

/**
 * The "bookmark added" message. It listens on the host's bookmark list; each added bookmark
 * shows the panel with that bookmark's number in the sorted list, and the panel hides again after
 * five seconds or when a failed add hides it at once.
 */
public final class PlaybackController implements BookmarkListener, Task {

    public MenuXlet host;
    private final MenuItemSet view;

    public PlaybackController(MenuItemSet view, MenuXlet host) {
        this.view = view;
        this.host = host;
    }

    public final void onAdded(int time, int total, int frame) {
        view.getLabel().setText(String.valueOf(frame + 1));
        updatePlayback(true);
        ((PlayerApplication) host).scheduleTimer(5000L, this);
    }

    public final void onRemoved(int frame, int total) {
    }

    public final void updatePlayback(boolean visible) {
        if (!visible) {
            ((PlayerApplication) host).cancelTimer(this);
        }
        view.getPanel().setVisible(visible);
        view.getLabel().setVisible(visible);
        if (view.getIcon() != null) {
            view.getIcon().setVisible(visible);
        }
    }

    public final void run() {
        updatePlayback(false);
    }
}
