/*
 * A playlist player whose seeks clear the stored time and reselect it. After the parent's
 * handling, the left and right arrow keys (37, 39) move the clock back or forward by one mark.
 */
package unnamed;

import java.awt.event.KeyEvent;

public final class SpeedControlPlayer extends PlaylistPlayer {
    public SpeedControlPlayer(MenuXlet window, StreamComponent stream) {
        super(window, stream);
    }

    public void seekTo(long mediaTime) {
        // mediaTime is not used. Only the stored time is cleared before the parent's select.
        this.timestamp = -1L;
        super.select();
    }

    protected void detach() {
    }

    /**
     * Closing also clears the stored time and stops playback, after the parent's close.
     */
    public void onClose() {
        super.onClose();
        this.timestamp = -1L;
        stopPlayback();
    }

    protected void onKeyAction() {
    }

    public void attach() {
    }

    public void onKeyEvent(KeyEvent event) {
        super.onKeyEvent(event);
        switch (event.getKeyCode()) {
            case 37:
                Clock2.skipToPreviousMark(1);
                return;
            case 39:
                Clock2.skipToNextMark(1);
                return;
            default:
                return;
        }
    }
    
    public void setVisible(boolean z) {
    }
}
