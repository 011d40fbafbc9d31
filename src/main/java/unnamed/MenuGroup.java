package unnamed;

/**
 * A menu item whose video runs in states, one per playlist mark: setState(n) plays it from mark n.
 * An item with marks is a video menu; its start task may wait for the video to pass the mark of
 * its state.
 */
public class MenuGroup extends PlaybackItem {

    public final boolean isVideo;
    public int streamIndex;

    public MenuGroup(MenuXlet host, StreamComponent stream) {
        super(host, stream);
        isVideo = stream.timestamps.length > 0;
    }

    public void setState(int state) {
        streamIndex = state;
        if (isCurrent()) {
            scheduleAt(state);
        }
    }
}
