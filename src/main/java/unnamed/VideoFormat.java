package unnamed;

/**
 * Video format of a playlist: high definition, stereoscopic 3D (also high definition), or
 * standard definition in 4:3 or 16:9.
 */
public final class VideoFormat {
	public static final VideoFormat HD = new VideoFormat("HD", true, false);
	public static final VideoFormat STEREO_3D = new VideoFormat("3D", true, true);
	public static final VideoFormat SD_4_3 = new VideoFormat("SD 4:3", false, false);
	public static final VideoFormat SD_16_9 = new VideoFormat("SD 16:9", false, false);

	private final String name;
	public final boolean highDefinition;
	public final boolean stereo;

	private VideoFormat(String name, boolean highDefinition, boolean stereo) {
		this.name = name;
		this.highDefinition = highDefinition;
		this.stereo = stereo;
	}

	public final String toString() {
		return name;
	}
}
