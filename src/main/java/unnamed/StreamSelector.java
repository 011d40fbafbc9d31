package unnamed;

/**
 * Picks the audio and subtitle streams of an item: at its start, on a change of audio, subtitle
 * or commentary, and when playback moves from one item to another.
 */
public interface StreamSelector {

	Language createSelection(PlaybackItem item, int id);

	SelectionState selectAll(PlaybackItem item);

	SelectionState selectDefault(PlaybackItem item);

	SelectionState selectFirst(PlaybackItem item, int index);

	SelectionState selectBetween(PlaybackItem rightItem, PlaybackItem leftItem, int index);

	SelectionState selectWithFlag(PlaybackItem item, int index, boolean active);

	SelectionState selectRange(PlaybackItem bottomRight, PlaybackItem bottomLeft);

	SelectionState selectLast(PlaybackItem item, int index);
}
