package unnamed;

import java.util.List;

/**
 * A sequence of clips that a type 48 item (ClipTrackPlayer) plays one after another from its
 * playlist, and the menu (SequenceMenuScreen) that lists them. Sequences are registered by id in
 * ImageRegistry; PlaylistController.switchTo hands one to a type 48 item.
 */
public interface TrackListController extends MenuGraphicsListener {

    /**
     * One clip: its start and end time in the playlist, in nanoseconds.
     */
    interface Clip {
        long getStartTime();

        long getEndTime();
    }

    int getId();

    /**
     * Number of clips.
     */
    int size2();

    Clip itemAt(int index);

    /**
     * The clip that contains the media time, as a resume point.
     */
    int indexOfPosition(long time);

    /**
     * The clip the sequence starts with.
     */
    int getTrackIndex();

    /**
     * The entries the menu lists.
     */
    List getTracks();

    /**
     * Menu entry of the main item (play all), or -1.
     */
    int getMainIndex();

    /**
     * Menu entry of the alternative item, or -1.
     */
    int getAltIndex();

    /**
     * Reads the entries again before the menu opens.
     */
    void reload();

    /**
     * The menu that lists this sequence; the list is its model.
     */
    void setScreen(SequenceMenuScreen screen);
}
