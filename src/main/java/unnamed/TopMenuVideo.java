/*
 * A menu group that holds back setState until it is shown. Calls before onShow only store the
 * value, and onShow applies the latest stored one. onStart clears that state and the window state,
 * and deactivates the clock. The start task is a TopMenuStartWatcher, and video uses a fixed 200
 * ms delay.
 */
package unnamed;

public final class TopMenuVideo extends MenuGroup {
    private boolean ready = false;
    /**
     * -1 means no value is stored. A value is always stored, even once ready, so the latest call
     * wins.
     */
    private int pendingValue = -1;
    
    int retryCount = 0;
    
    MenuXlet window;

    public TopMenuVideo(MenuXlet window, StreamComponent stream) {
        super(window, stream);
        this.window = window;
    }

    public void onStart() {
        ready = false;
        pendingValue = -1;
        
        window.clearState();
        Clock2.setActive(false);
        super.onStart();
        if (stream.isOutputEnabled()) {
            window.configureOutput(true, true);
        }
    }

    public void onShow() {
        if (stream.isOutputEnabled()) {
            window.configureOutputMode(true, true, true);
        }
        // The count is reset on every show, so the watcher's limit of 50 counts from zero each
        // time.
        retryCount = 0;
        
        super.onShow();
        ready = true;
        if (pendingValue >= 0) {
            super.setState(pendingValue);
        }
    }

    public void setState(int i) {
        pendingValue = i;
        if (ready) {
            super.setState(i);
        }
    }
    
    public Task createTask() {
        return new TopMenuStartWatcher(this);
    }

    public int getDelay() {
        return isVideo ? 200 : super.getDelay();
    }
}
