package unnamed;

/**
 * One entry of a playlist's stream table: its stream number, language, kind and level. The level
 * tells apart entries of one language and kind; for commentaries it is the commentary number, so a
 * commentary subtitle goes with the commentary audio of the same level.
 * The selectors read the language also as source, the kind also as audioKind and the level also
 * as bitrate; those fields hold the same values.
 */
public class MediaTrack {
	public final int id;
	public final Language language;
	public final Language source;
	public final AudioKind kind;
	public final AudioKind audioKind;
	public final int level;
	public final int bitrate;

	public MediaTrack(int id, Language language, AudioKind kind, int level) {
		this.id = id;
		this.language = language;
		this.source = language;
		this.kind = kind;
		this.audioKind = kind;
		this.level = level;
		this.bitrate = level;
	}
}
