/*
 * A playback item for the top menu. On start and show, it configures output when the stream
 * enables it and redraws when host output is active. While output is active on start, it registers
 * itself as the callback of its Menu from the controller's menu map. Hide and close unhook that
 * callback through onRestart. select records this item's index as the current position. Key 424
 * either selects the nested item or applies value 0.
 */
package unnamed;

import java.awt.event.KeyEvent;

public final class TopMenuPlayer extends PlaybackItem implements MenuCallback {
    /**
     * This is set after the first markPending, so later active starts skip the call. Nothing
     * resets it.
     */
    private boolean initialized = false;

    private Menu cacheEntry;

    private MenuXlet window;

    public TopMenuPlayer(MenuXlet window, StreamComponent stream) {
        super(window, stream);
        this.window = window;
    }

    public void onEvent(byte eventId) {
        // Event id 2 turns the auto flags on in both output calls. Any other id turns them off.
        boolean isAutoMode = eventId == 2;
        if (stream.isOutputEnabled()) {
            window.configureOutput(isAutoMode, true);
            window.configureOutputMode(isAutoMode, isAutoMode, true);
        }
    }
    /**
     * Clears the cached Menu's callback so this player gets no callbacks after hide or close. The
     * cacheEntry reference itself stays.
     */
    private void onRestart() {
        if (cacheEntry != null) {
            cacheEntry.callback = null;
        }
    }

    public void onStart() {
        super.onStart();
        if (stream.isOutputEnabled()) {
            ((MenuXlet) host).configureOutput(true, true);
        }
        
        if (((MenuXlet) host).isOutputActive()) {
            if (stream.isOutputEnabled()) {
                // The menu map is keyed by this player. The result is null when the map has no
                // Menu for it, and then no callback is set.
                cacheEntry = (Menu) ((PlaylistController) window.getPlayerState()).getMenuMap().get(this);
                if (cacheEntry != null) {
                    cacheEntry.callback = this;
                }
            }
            ((MenuXlet) host).redraw();
            if (!initialized) {
                markPending();
                initialized = true;
            }
        }
    }
    
    public void onShow() {
        if (stream.isOutputEnabled()) {
            ((MenuXlet) host).configureOutputMode(true, true, true);
        }
        
        if (((MenuXlet) host).isOutputActive()) ((MenuXlet) host).redraw();
        super.onShow();
    }

    public void onHide() {
        host.hasDisc();
        onRestart();
        super.onHide();
    }

    public void select() {
        delegated = true;
        host.getPlayerState()
            .setCurrentPosition(this.index);
        super.select();
    }

    public void onClose() {
        host.hasDisc();
        onRestart();
        super.onClose();
    }

    protected void onKeyPressed(KeyEvent ev3) {
        if (ev3.getKeyCode() == 424) {
            // Before media time 2002000000, the nested item is selected if there is one, else
            // applyValue(0) runs. Later times always run applyValue(0). The event is consumed in
            // every case.
            if (Clock2.getMediaTime() < 2002000000L) {
                host.hasDisc();
                if (this.nested != null) {
                    this.nested.select();
                } else this.applyValue(0);
            } else {
                this.applyValue(0);
            }
            ev3.consume();
        } else {
            super.onKeyPressed(ev3);
        }
    }
}
