package unnamed;

/**
 * How a subtitle track covers the audio: every line (FULL), only the lines in another language
 * (NARRATIVE), a mix of both (HYBRID), or lines for the deaf and hard of hearing (SDH).
 */
public final class SubtitleKind {
	public static final SubtitleKind FULL = new SubtitleKind("Full");
	public static final SubtitleKind HYBRID = new SubtitleKind("Hybrid");
	public static final SubtitleKind NARRATIVE = new SubtitleKind("Narrative");
	public static final SubtitleKind SDH = new SubtitleKind("SDH");

	private final String name;

	private SubtitleKind(String name) {
		this.name = name;
	}

	public final String toString() {
		return name;
	}
}
