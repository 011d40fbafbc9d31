package unnamed;

/**
 * An audio and subtitle selection: offset is the primary audio stream number, length the subtitle
 * stream number and active whether subtitles are shown.
 */
public final class SelectionState {
	public int offset;
	public int length;
	public boolean active;
}
