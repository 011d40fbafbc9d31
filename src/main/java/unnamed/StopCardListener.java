/*
 * Pairs the loaded stop card image with a StopCardPlayer for the given playlist id.
 * StartupController selects that player through the public player field, and the player reads
 * cardImage back when shown.
 */
package unnamed;

import org.davic.media.MediaTimePositionChangedEvent;

/**
 * Plays the stop card playlist; the listener callbacks are empty.
 */
public final class StopCardListener implements PlayerListener {

    StopCardImageLoader cardImage;

    public NavItem player;

    public StopCardListener(StopCardImageLoader result, int warningTextId) {
        // cardImage is set before the player is created, so it is available when the player reads
        // it.
        cardImage = result;
        player = new StopCardPlayer(this, warningTextId);
    }

    public final void onPositionChanged(MediaTimePositionChangedEvent x) {
    }

    public final void onRefresh() {
    }

    public final void onValueChanged(int value) {
    }

    public final void onIndexChanged(int index) {
    }

    public final void onStateChanged(int state, boolean wasPlaying) {
    }

    public final void onReady() {
    }

    public final void onEnd() {
    }

    public final void onStart() {
    }

    public final void onClose() {
    }

    public final void onShow() {
    }

    public final void onHide() {
    }

    public final void onKeyPress(int key) {
    }
}
