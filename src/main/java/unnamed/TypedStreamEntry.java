/*
 * MediaTrack with a Blu-ray coding type attached.
 */
package unnamed;

import org.bluray.ti.CodingType;

public class TypedStreamEntry extends MediaTrack {
	public final CodingType codingType;

	/**
	 * Shortcut constructor that passes a bit rate of 0.
	 */
	public TypedStreamEntry(int pid, Language lang, AudioKind kind,
			CodingType codingType) {
		this(pid, lang, kind, 0, codingType);
	}

	public TypedStreamEntry(int pid, Language lang, AudioKind kind, int bitRate,
			CodingType codingType) {
		super(pid, lang, kind, bitRate);
		this.codingType = codingType;

	}

}
