package unnamed;

/**
 * A subtitle (PG) stream entry. Without a level, MediaTrack receives 0.
 */
public final class SubtitleTrack extends MediaTrack {
	public final SubtitleKind subtitleKind;

	public SubtitleTrack(int id, Language language, AudioKind kind, SubtitleKind subtitleKind) {
		this(id, language, kind, subtitleKind, 0);
	}

	public SubtitleTrack(int id, Language language, AudioKind kind, SubtitleKind subtitleKind,
			int level) {
		super(id, language, kind, level);
		this.subtitleKind = subtitleKind;
	}
}
