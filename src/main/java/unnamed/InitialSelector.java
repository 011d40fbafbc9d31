/*
 * Builds the starting selection in one fixed order. The selection starts at defaultId with active
 * false, and the best-ranked NORMAL audio in the defaultTile language is applied. A Japanese
 * subtitle is tried as FULL, then HYBRID, then SDH.
 */
package unnamed;

/**
 * Selects the initial audio and subtitle state for playback.
 *
 */
public final class InitialSelector extends HandPlayer {

    public InitialSelector(boolean overrideWarnings) {
        super(false);
    }

    public final void initialize() {
        this.result.offset = this.defaultId;
        this.result.length = this.defaultId;
        this.result.active = false;
        Language preferredLanguage = this.defaultTile;
        Language subtitleLanguage = Language.JAPANESE;
        applyTrack(findIdByStateMode(preferredLanguage, AudioKind.NORMAL));
        int subtitleId;
        // On a match, commit runs commitFirst, commitSecond and commitThird, and they run again
        // below, after commitState.
        if ((subtitleId = findTrackByModes(subtitleLanguage, AudioKind.NORMAL, new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.HYBRID, SubtitleKind.SDH})) != notFound) {
            commit(subtitleId, true);
        } else {
            discardDefault();
        }
        commitFirst();
        commitSecond();
        commitState();
        commitThird();
    }

}
