package unnamed;

/**
 * One playlist of the disc as ExperienceTable lists it: its playlist number (pid), the stream type
 * that picks its item class, a data position telling apart playlists of one type and language,
 * video format, duration in nanoseconds, language, audio streams (resources), subtitle tracks,
 * child playlists (components) and the start times of its chapters in nanoseconds.
 */
public final class StreamComponent {
	public static final TypedStreamEntry[] EMPTY_RESOURCES = new TypedStreamEntry[0];
	public static final SubtitleTrack[] EMPTY_TRACKS = new SubtitleTrack[0];
	public static final StreamComponent[] EMPTY_COMPONENTS = new StreamComponent[0];

	public final int pid;
	public final byte streamType;
	public final int dataPosition;
	public final VideoFormat videoFormat;
	public final long duration;
	public final Language language;
	public final TypedStreamEntry[] resources;
	public final SubtitleTrack[] tracks;
	public final StreamComponent[] components;
	public final long[] timestamps;

	public StreamComponent(int pid, byte streamType, int dataPosition, VideoFormat videoFormat,
			long duration, Language language, TypedStreamEntry[] resources,
			SubtitleTrack[] tracks, StreamComponent[] components, long[] timestamps) {
		this.pid = pid;
		this.streamType = streamType;
		this.dataPosition = dataPosition;
		this.videoFormat = videoFormat;
		this.duration = duration;
		this.language = language;
		this.resources = resources;
		this.tracks = tracks;
		this.components = components;
		this.timestamps = timestamps;
	}

	public final boolean isHighDefinition() {
		return videoFormat.highDefinition;
	}

	/**
	 * True for a stereoscopic playlist, whose items switch the output to 3D while they play.
	 */
	public final boolean isOutputEnabled() {
		return videoFormat.stereo;
	}
}
