package unnamed;

public final class TopMenuVideo extends Menu {
    private boolean ready = false;
    private int pendingValue = -1;
    
    int retryCount = 0;
    
    MenuXlet window;

    public TopMenuVideo(MenuXlet window, StreamComponent stream) {
        super(window, stream);
        this.window = window;
    }

    public void onStart() {
        // Reset on every start, so a state from an earlier run is never replayed.
        ready = false;
        pendingValue = -1;
        
        window.prepareMenu();
        Clock2.setEnabled(false);
        super.onStart();
        if (stream.isOutputEnabled()) {
            window.configureOutput(true, true);
        }
    }

    public void onShow() {
        if (stream.isOutputEnabled()) {
            window.configureOutputMode(true, true, true);
        }
        // Gives the start watcher a fresh budget of retries for each show.
        retryCount = 0;
        
        super.onShow();
        ready = true;
        if (pendingValue >= 0) {
            super.setState(pendingValue);
        }
    }

    /**
     * A state set before onShow finishes is only stored. Only the last value is applied once the
     * menu is ready.
     */
    public void setState(int i) {
        pendingValue = i;
        if (ready) {
            super.setState(i);
        }
    }
    
    protected Task createWatchTask() {
        return new TopMenuStartWatcher(this);
    }

    protected int getDelay() {
        // Video menus poll every 200 ms, matching the watcher's retry interval.
        return isVideo ? 200 : super.getDelay();
    }
}
