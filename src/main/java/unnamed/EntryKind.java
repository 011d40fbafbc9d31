package unnamed;

import org.bluray.ti.CodingType;

/**
 * Coding type of a stream entry that is no stream of its own but a link: its level names the
 * option it belongs to and its id the item or title that option plays.
 */
public final class EntryKind extends CodingType {
	public static final EntryKind LINKED = new EntryKind("Linked");

	private EntryKind(String name) {
		super(name);
	}
}
