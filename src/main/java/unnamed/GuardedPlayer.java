/*
 * A playlist player whose play is gated by PlayerGuardCondition. It has autoStart switched off and
 * holds a PlaybackStartRunnable as its callback. Key code 425 hides it before the parent sees the
 * key.
 */
package unnamed;

import java.awt.event.KeyEvent;

public final class GuardedPlayer extends SpecialCardsPlaylist2 {
    public GuardedPlayer(MenuXlet controller, StreamComponent stream) {
        super(controller, stream);
        addCondition(new PlayerGuardCondition(this));
        callback = new PlaybackStartRunnable(this);
        autoStart = false;
    }

    public void onKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == 425) {
            onHide();
        }
        super.onKeyEvent(event);
    }
}
