package unnamed;

/**
 * What an audio stream or a subtitle track carries: the feature's normal sound, a descriptive
 * track, a commentary, the score alone, trivia text, or an extended or standard cut. Only these
 * constants exist, so they compare by identity as well as by equals.
 */
public final class AudioKind {
	public static final AudioKind NORMAL = new AudioKind("Normal");
	public static final AudioKind DESCRIPTIVE = new AudioKind("Descriptive");
	public static final AudioKind COMMENTARY = new AudioKind("Commentary");
	public static final AudioKind SCORE = new AudioKind("Score");
	public static final AudioKind TRIVIA = new AudioKind("Trivia");
	public static final AudioKind EXTENDED = new AudioKind("Extended");
	public static final AudioKind STANDARD = new AudioKind("Standard");

	private final String name;

	private AudioKind(String name) {
		this.name = name;
	}

	public final String toString() {
		return name;
	}
}
