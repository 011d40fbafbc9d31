/*
 * Lets the left and right keys scrub a SpriteTrackController along the current item, on top of
 * TimedPlayback's timing. onIndexChanged picks the current item and its step size. Each onLeft or
 * onRight sets direction and moves the track by 60000 ms, then reports the new time to listener.
 * The class registers itself as the DistanceTracker's listener, so tracker steps arrive through
 * onStep. The tracker is taken off the host timeline on key release and on close.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class KeyNavigationController extends TimedPlayback implements
        StepListener {

    /**
     * Read once at class load; true only when both properties are present and equal YES, ignoring
     * case.
     */
    private static final boolean isRccHoldAndReleaseEnabled;

    static {
        String rccReleaseCapability = System
                .getProperty("bluray.rccapability.release");
        String rccHoldAndReleaseCapability = System
                .getProperty("bluray.rccapability.holdandrelease");
        isRccHoldAndReleaseEnabled = rccReleaseCapability != null
                && rccHoldAndReleaseCapability != null
                && rccReleaseCapability.equalsIgnoreCase("YES")
                && rccHoldAndReleaseCapability.equalsIgnoreCase("YES");
    }

    public SpriteTrackController track;

    private MenuXlet hostWindow;

    private DistanceTracker seekAction;

    /**
     * Either +1 or -1, set by onRight or onLeft and multiplied into every step.
     */
    private int direction = 1;

    public SelectionListener listener;

    /**
     * Rate handed to seekAction when an arrow key is held.
     */
    private int stepSize;

    public KeyNavigationController(MenuXlet hostWindow, SpriteTrackController track,
            int delay) {
        super(hostWindow, track, delay);
        this.track = track;
        this.hostWindow = hostWindow;
        seekAction = new DistanceTracker(((MenuXlet) hostWindow).getTimeline());
        seekAction.listener = this;
    }

    /**
     * The focus item comes from the playlist controller when the language id is 0, otherwise from
     * the host. The step size is the length in milliseconds divided by 360: 3600000 ms gives
     * 10000, and items under 360 ms give 0.
     */
    public final void onIndexChanged(int index) {
        if (PlatformInfo.getLanguageId() == 0) {
            currentItem = ((PlaylistController) ((MenuXlet) hostWindow)
                    .getPlaylistController()).getFocusItem();
        } else {
            currentItem = ((MenuXlet) hostWindow).currentItem;
        }
        stepSize = Bookmark.toMillis(currentItem.params.duration) / 360;
        // currentItem must be set before this call, because TimedPlayback.onIndexChanged does
        // nothing while it is null.
        super.onIndexChanged(index);
    }

    // Selected time in nanoseconds, never 0 and kept 100 ms before the end of the item.
    public final long selectedTimeNanos() {
        long time = Bookmark.toNanos(track.currentTime);
        // Example: with a duration of 60000000000, a converted time of 59950000000 is clamped to
        // 59900000000.
        if (time == 0L) {
            time = 1L;
        } else if (time > currentItem.params.duration - 100000000L) {
            time = currentItem.params.duration - 100000000L;
        }
        return time;
    }

    public final long currentTimeNanos() {
        long result = 0L;
        // The current item reads the base clock. Any other item reports a position only for stream
        // type 1 whose slot matches the provider's limit; otherwise it reports 0.
        if (currentItem.isCurrent()) {
            return super.currentTimeNanos();
        }
        if (currentItem.params.streamType == 1
                && PlayerStateProvider.getInstance().getLimit() == currentItem.slot) {
            result = PlayerStateProvider.getInstance().getPosition();
        }
        return result;
    }

    public final void selectTrackItem(int i) {
        SpriteTrackController track = this.track;
        if (track.spriteMap != null) {
            Integer key = new Integer(i);
            // The old sprite drops to frame 0 and the new one goes to frame 1. currentKey moves
            // only when the new key has a sprite, so an unknown index clears the old highlight but
            // leaves currentKey unchanged.
            if (track.spriteMap.containsKey(track.currentKey)) {
                ((FrameSet) track.spriteMap.get(track.currentKey)).showFrame(0);
            }
            if (track.spriteMap.containsKey(key)) {
                ((FrameSet) track.spriteMap.get(key)).showFrame(1);
                track.currentKey = key;
            }
        }
    }

    public final void showItem(int i) {
        track.applyPosition(i);
    }

    public final void hideItem(int i) {
        track.loadSprite(i);
    }

    public final void onLoseFocus() {
        track.pause();
    }

    public final void onGainFocus(int i, int j) {
        track.resume();
    }

    protected final void onRight() {
        direction = 1;
        onStep(60000);
    }

    protected final void onLeft() {
        direction = -1;
        onStep(60000);
    }

    /**
     * Releasing the key takes the tracker off the timeline, which ends the held stepping.
     */
    public final void handleKeyReleased(KeyEvent keyevent) {
        ((MenuXlet) hostWindow).getTimeline().removeItem(seekAction);
    }

    /**
     * The tracker is removed before the base close stops the Timer and the control.
     */
    public final void onClose() {
        ((MenuXlet) hostWindow).getTimeline().removeItem(seekAction);
        super.onClose();
    }

    public final void onStep(int i) {
        // scrollBy clamps to the track's range, so listener receives the clamped currentTime, not
        // the requested one.
        track.scrollBy(i * direction);
        if (listener != null) {
            listener.onSelected(track.currentTime);
        }
    }

    public final void handleKeyEvent(KeyEvent keyevent) {
        int i = keyevent.getKeyCode();
        // Keys are ignored until onIndexChanged sets running.
        if (running) {
            super.handleKeyEvent(keyevent); 
            // 37 and 39 are the AWT key codes for the left and right arrows.
            if (i == 37 || i == 39) {
                // The containsItem check stops a held key from resetting the tracker on every
                // repeat.
                if (isRccHoldAndReleaseEnabled
                        && !((MenuXlet) hostWindow).getTimeline().containsItem(
                                seekAction)) {
                    seekAction.setRate(stepSize);
                }
            } 
        } 
    }
}
