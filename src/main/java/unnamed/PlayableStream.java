/*
 * Stream entry that passes index, language, kind, an optional extra value and coding type to
 * TypedStreamEntry. Both constructors start it with enabled set to true.
 */
package unnamed;

import org.bluray.ti.CodingType;

public final class PlayableStream extends TypedStreamEntry {

    boolean enabled;

    public PlayableStream(int streamIndex, Language state,
                          AudioKind mode, CodingType codingType) {
        super(streamIndex, state, mode, codingType);
        this.enabled = true;
    }

    public PlayableStream(int streamIndex, Language state,
                          AudioKind mode, int extra, CodingType codingType) {
        super(streamIndex, state, mode, extra, codingType);
        this.enabled = true;
    }
}
