/*
 * Chooses which audio stream and which subtitle track the player uses, keeping the choice in the
 * inherited result record: offset holds the stream id, length the track id and active a flag
 * passed along with each track. Entry points such as initialize, applyOption, finish and validate
 * run fallback chains. Each chain tries a language, then its regional variant from
 * resolveLanguage, then defaultTile, then defaultId. The commit methods copy result into bufferA,
 * bufferB and the PlayerStateProvider singleton, whose volume, speed and locked slots hold a saved
 * stream, track and flag that removeTrack and validate read back. Both constructors build the
 * conversion table that resolveLanguage scans.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class HandPlayer extends TrackSelector {

    /**
     * Language used as the last named-language fallback before defaultId; it is public, so a
     * caller can change it between calls and every later fallback chain follows the new value.
     */
    public Language defaultTile = Language.ENGLISH;
    /**
     * Maps StreamRef keys, each a Language in state plus a region number in id, to the Language
     * that resolveLanguage returns; the second constructor adopts the caller's map, so entries
     * added by buildConversionTable go into that same map.
     */
    private HashMap conversionTable;
    /**
     * Snapshot of conversionTable's keys that resolveLanguage and hasConversion scan in list
     * order; it is refilled at the end of buildConversionTable, so a later change to the table is
     * not seen by those scans.
     */
    private ArrayList conversionKeys;

    /**
     * The flag goes straight to TrackSelector; the table starts empty, so only the built-in
     * regional defaults are installed.
     */
    public HandPlayer(boolean flag) {
        super(flag);
        conversionTable = new HashMap();
        conversionKeys = new ArrayList();
        buildConversionTable();
    }

    /**
     * Uses net as the conversion table, so its entries take precedence: buildConversionTable skips
     * the defaults for any language net already maps with id UNSET, 1, 2 or 4.
     */
    public HandPlayer(boolean flag, HashMap net) {
        super(flag);
        conversionTable = new HashMap();
        conversionKeys = new ArrayList();
        // The empty map made on the line above is replaced here; net itself, not a copy, becomes
        // the table.
        conversionTable = net;
        buildConversionTable();
    }

    /**
     * Picks the start-up selection from two platform language registers, lets applyTrack choose a
     * track for it, may override that track from the subtitle register, and then saves the result
     * through all four commit methods.
     */
    public void initialize() {
        // Both ids start at defaultId with the flag off, so the selection is defined before
        // applyTrack replaces it.
        result.offset = this.defaultId;
        result.length = this.defaultId;
        result.active = false;

        // Only the low 24 bits of each register are passed on; register 16 feeds the audio stream
        // choice below and register 17 the subtitle choice.
        Language lang = LanguageCodes.languageFromCode(PlatformInfo.readRegister(16) & 0xFFFFFF);
        Language sub = LanguageCodes.languageFromCode(PlatformInfo.readRegister(17) & 0xFFFFFF);

        // Stream search order: a NORMAL stream in the register language, then in its regional
        // variant, then in defaultTile, then defaultId. For example, with the default table, lang
        // FRENCH, no French stream and status flag 2, the second lookup asks for PARISIAN_FRENCH.
        int chosen = findIdByStateMode(lang, AudioKind.NORMAL);

        // An Urdu register language goes straight to defaultId, whatever the first lookup found.
        if (lang.equals(Language.URDU)) {
            chosen = this.defaultId;
        }

        // Each later step runs only while the previous one left notFound, so the first match in
        // the order wins.
        if (chosen == notFound) {
            chosen = findIdByStateMode(resolveLanguage(lang), AudioKind.NORMAL);
        }

        if (chosen == notFound) {
            chosen = findIdByStateMode(defaultTile, AudioKind.NORMAL);
        }

        if (chosen == notFound) {
            chosen = this.defaultId;
        }

        // applyTrack sets the stream and picks a track for it; the block below may then override
        // that track.
        applyTrack(chosen);

        // Only when the chosen stream is English NORMAL and the subtitle register names another
        // language is a subtitle track in that language tried, in FULL, HYBRID, SDH order; with no
        // match discardDefault picks a defaultTile track instead.
        if (matchesStreamStateMode(chosen, Language.ENGLISH, AudioKind.NORMAL) && sub != Language.ENGLISH) {
            int sn = findTrackByModes(sub, AudioKind.NORMAL,
                    new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.HYBRID, SubtitleKind.SDH});

            // The regional variant is tried only after the plain language gave nothing; with the
            // default table a CHINESE register and status flag 4 searches SIMPLIFIED_CHINESE here.
            if (sn == notFound) {
                sn = findTrackByModes(resolveLanguage(sub), AudioKind.NORMAL,
                        new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.HYBRID, SubtitleKind.SDH});
            }

            if (sn != notFound) {
                commit(sn, true);
            } else {
                discardDefault();
            }
        }

        // The four commits run after the choice is final, so bufferA, bufferB and the saved player
        // state all start from it; commitFirst skips its copy for a commentary stream and
        // commitSecond for an active TRIVIA FULL track.
        commitFirst();
        commitSecond();
        commitState();
        commitThird();
    }

    /**
     * Makes stream n current and picks a track for it from the stream's language, audio kind and
     * the current track, then replaces an active commentary or trivia track with a NORMAL subtitle
     * track in that track's language where one exists.
     */
    public final void applyTrack(int n) {
        setFirst(n);

        // DESCRIPTIVE audio goes to the defaultTile track, and returning here skips the commentary
        // and trivia check below.
        if (matchesStreamMode(n, AudioKind.DESCRIPTIVE)) {
            discardDefault();
            return;
        }

        // Any stream other than English NORMAL, including English commentary, goes to
        // tryDiscard(true), which can keep the current active subtitle track when its language has
        // no narrative or hybrid track.
        if (!matchesStreamStateMode(n, Language.ENGLISH, AudioKind.NORMAL)) {
            tryDiscard(true);
        } else if (isReadyHand() || !result.active) {
            discardDefault();
        }

        // Both alternatives require result.active: a COMMENTARY track is checked only when stream
        // n is not itself commentary, while a TRIVIA track is checked whatever the stream. The
        // replacement is a NORMAL track in the same source language, FULL, HYBRID, SDH first.
        if ((result.active && matchesTrackMode(result.length, AudioKind.COMMENTARY)
                    && !matchesStreamMode(n, AudioKind.COMMENTARY)) ||
                matchesTrackMode(result.length, AudioKind.TRIVIA) && result.active) {
            SubtitleTrack track = findTrack(result.length);
            int found = findTrackByModes(track.source, AudioKind.NORMAL,
                    new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.HYBRID, SubtitleKind.SDH});

            // An English source reverses the preference so SDH is tried first.
            if (track.source.equals(Language.ENGLISH)) {
                found = findTrackByModes(track.source, AudioKind.NORMAL,
                        new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.HYBRID, SubtitleKind.FULL});
            }

            // An English TRIVIA track is not swapped for an English subtitle track; it falls to
            // tryDiscard(false) instead.
            if (track.audioKind.equals(AudioKind.TRIVIA) && track.source.equals(Language.ENGLISH)) {
                found = notFound;
            }

            if (found != notFound) {
                commit(found, true);
            } else {
                tryDiscard(false);
            }
        }
    }

    /**
     * True for a NORMAL NARRATIVE track whatever the flag, or a NORMAL HYBRID track while the flag
     * is off; applyTrack and removeTrack replace such a track instead of keeping it.
     */
    private boolean isReadyHand() {
        return matchesTrackModeAndType(result.length, AudioKind.NORMAL, SubtitleKind.NARRATIVE)
                || (!result.active && matchesTrackModeAndType(result.length, AudioKind.NORMAL, SubtitleKind.HYBRID));
    }

    /**
     * Re-picks the track from the current stream's language without the keep-current option,
     * ending at defaultTile when that language has no narrative or hybrid track.
     */
    public final void clearSelection() {
        tryDiscard(false);
    }

    /**
     * Switches to stream n after saving the previous selection through commitFirst. The current
     * track stays only if it is an active COMMENTARY subtitle track with the same bitrate as
     * stream n; otherwise a commentary track at that bitrate is searched for. A second rule then
     * looks at the previous stream and track, and bufferB and bufferA are updated last.
     */
    public final void applyOption(int n) {
        int oldFirst = result.offset;
        int oldSecond = result.length;
        boolean oldState = result.active;

        // commitFirst must read result before setFirst changes it; the old values are also kept in
        // locals for the rule further down.
        commitFirst();
        setFirst(n);

        boolean matchedCommentary = false;
        if (result.active) {
            TypedStreamEntry s = findStream(n);
            SubtitleTrack t = findTrack(result.length);
            // Example: stream n at bitrate 192 with an active COMMENTARY FULL track also at 192
            // keeps the track; at 224 it does not and the search below runs.
            if (s.bitrate == t.bitrate && matchesTrackMode(result.length, AudioKind.COMMENTARY)) {
                if (matchesTrackType(result.length, SubtitleKind.FULL) ||
                    matchesTrackType(result.length, SubtitleKind.HYBRID) ||
                    matchesTrackType(result.length, SubtitleKind.SDH)) {
                    matchedCommentary = true;
                }
            }
        }

        if (!matchedCommentary) {
            SubtitleTrack t = findTrack(result.length);
            // Searches the language returned by resolveLanguage, which is the track's language
            // itself when the table has no key for it; with the default table a FRENCH track and
            // status flag 4 searches PARISIAN_FRENCH.
            int found = findTrackByModesAndLevel(resolveLanguage(t.source),
                    AudioKind.COMMENTARY,
                    new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID},
                    findStream(n).bitrate);

            // When an English NORMAL SDH track exists and the current track is English NORMAL FULL
            // or HYBRID, the commentary match is dropped and discardFallback decides instead.
            if (findTrackByMode(Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.SDH) != notFound
                    && (matchesTrack(result.length, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.FULL)
                            || matchesTrack(result.length, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.HYBRID))) {
                found = notFound;
            }

            // Even a found track is used only when isSafeToDiscard accepts the current selection.
            if (found != notFound && isSafeToDiscard()) {
                commit(found, true);
            } else {
                discardFallback();
            }
        }

        // This rule uses the selection from before the call: a non-English NORMAL stream whose
        // track was English NARRATIVE, English HYBRID with the flag off, or anything but NORMAL
        // HYBRID with the flag off. It runs after the block above and can replace what that block
        // chose.
        if (matchesStreamMode(oldFirst, AudioKind.NORMAL)
                && !matchesStreamState(oldFirst, Language.ENGLISH)
                && ((matchesTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.NARRATIVE)
                        && matchesTrackState(oldSecond, Language.ENGLISH))
                    || (!oldState && matchesTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.HYBRID)
                            && matchesTrackState(oldSecond, Language.ENGLISH))
                    || (!oldState && !matchesTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.HYBRID)))) {
            // Tries the old stream's language first and then its regional variant, both at stream
            // n's bitrate; if neither has a commentary track, discardFallback picks a defaultTile
            // track.
            int alt = findTrackByModesAndLevel(
                    findStream(oldFirst).language,
                    AudioKind.COMMENTARY,
                    new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID},
                    findStream(n).bitrate);

            if (alt != notFound) {
                commit(alt, true);
            } else {
                alt = findTrackByModesAndLevel(resolveLanguage(findStream(oldFirst).language),
                        AudioKind.COMMENTARY,
                        new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID},
                        findStream(n).bitrate);
            }

            if (alt != notFound) {
                commit(alt, true);
            } else {
                discardFallback();
            }
        }

        // bufferB is written before bufferA; commitThird skips its copy when the stream is SCORE,
        // and commitSecond when the track is an active TRIVIA FULL one.
        commitThird();
        commitSecond();
    }

    /**
     * Decides whether a newly found track may replace the current one, reading result.length
     * through the Alt matchers. It answers false when the flag is off and that track is neither
     * NORMAL HYBRID nor NORMAL NARRATIVE, when it is English NORMAL NARRATIVE or English TRIVIA,
     * or when the flag is off and it is English NORMAL HYBRID; every other case gives true.
     */
    private boolean isSafeToDiscard() {
        boolean ok = true;
        if (!result.active
                && !matchesAltTrackModeAndType(result.length, AudioKind.NORMAL, SubtitleKind.HYBRID)
                && !matchesAltTrackModeAndType(result.length, AudioKind.NORMAL, SubtitleKind.NARRATIVE)) {
            ok = false;
        }

        if (matchesAltTrack(result.length, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.NARRATIVE)
                || (matchesAltTrackMode(result.length, AudioKind.TRIVIA)
                        && matchesAltTrackState(result.length, Language.ENGLISH))) {
            ok = false;
        }

        // Example: with the flag off, an English NORMAL HYBRID track passes the first check
        // because it is HYBRID, but fails here.
        if (!result.active
                && matchesAltTrackModeAndType(result.length, AudioKind.NORMAL, SubtitleKind.HYBRID)
                && matchesAltTrackState(result.length, Language.ENGLISH)) {
            ok = false;
        }

        return ok;
    }

    /**
     * Acts only when n is the current stream and is a commentary stream; removing any other stream
     * leaves the selection alone.
     */
    public final void removeTrack(int n) {
        if (matchesStreamMode(n, AudioKind.COMMENTARY) && n == result.offset) {
            int s = PlayerStateProvider.getInstance().getSpeed();
            boolean state = PlayerStateProvider.getInstance().isLocked();
            // Restores the stream, track and flag saved by commitFirst, which does not overwrite
            // them while a commentary stream is current, so they describe the last non-commentary
            // selection.
            setFirst(PlayerStateProvider.getInstance().getVolume());
            commit(s, state);

            // When isReadyHand holds for the current track or the saved flag is off, the track is
            // chosen again from the restored stream's language.
            if (isReadyHand() || !state) {
                tryDiscard(false);
            }
        }
    }

    /**
     * Rebuilds the selection from the Alt view of the previous stream and track. An English
     * stream, or none found, leads to a subtitle search based on the previous track's language;
     * any other stream re-derives its track through tryDiscardLater.
     */
    public final void finish() {
        int oldFirst = result.offset;
        int oldSecond = result.length;
        boolean oldState = result.active;

        // A NORMAL stream in the previous stream's language is preferred; a miss, or a hit in the
        // defaultTile language, opens the subtitle check below.
        int found = findIdByStateMode(findAltStream(oldFirst).language, AudioKind.NORMAL);

        if (found == notFound || findStream(found).language.equals(defaultTile)) {
            boolean hasSub = false;
            // The loop stops at the first FULL, SDH or HYBRID entry; an empty tracks array leaves
            // hasSub false.
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i].subtitleKind.equals(SubtitleKind.FULL)
                        || tracks[i].subtitleKind.equals(SubtitleKind.SDH)
                        || tracks[i].subtitleKind.equals(SubtitleKind.HYBRID)) {
                    hasSub = true;
                    break;
                }
            }

            // With no subtitle-type track at all, the stream follows the previous track's
            // language, then English.
            if (!hasSub) {
                found = findIdByStateMode(findAltTrack(oldSecond).source, AudioKind.NORMAL);
                if (found == notFound) {
                    found = findIdByStateMode(Language.ENGLISH, AudioKind.NORMAL);
                }
            }
        }

        // setFirst is called even with notFound here; the block below replaces that with defaultId
        // before any track is searched.
        setFirst(found);

        if (found == notFound || findStream(found).language.equals(Language.ENGLISH)) {
            if (found == notFound) {
                setFirst(this.defaultId);
            }

            // Subtitle order for the old track's language is SDH, FULL, HYBRID, then the same for
            // its regional variant.
            int r = findTrackByModes(findAltTrack(oldSecond).source, AudioKind.NORMAL,
                    new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID});

            if (r == notFound) {
                r = findTrackByModes(resolveLanguage(findAltTrack(oldSecond).source), AudioKind.NORMAL,
                        new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID});
            }

            // Same English SDH rule as in applyOption, applied through the Alt lookups.
            if (findAltTrackByMode(Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.SDH) != notFound
                    && (matchesAltTrack(oldSecond, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.FULL)
                            || matchesAltTrack(oldSecond, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.HYBRID))) {
                r = notFound;
            }

            // Results here go through storeResult rather than commit, and failures through
            // discardFallback rather than discardDefault.
            if (r != notFound && isSafeToDiscard()) {
                storeResult(r, true);
            } else if (findAltStream(oldFirst).audioKind.equals(AudioKind.NORMAL)
                    && !findAltStream(oldFirst).language.equals(Language.ENGLISH)
                    && ((matchesAltTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.NARRATIVE)
                            && matchesAltTrackState(oldSecond, Language.ENGLISH))
                        || (!oldState && matchesAltTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.HYBRID)
                                && matchesAltTrackState(oldSecond, Language.ENGLISH))
                        || (!oldState && !matchesAltTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.HYBRID)))) {
                // For a non-English NORMAL old stream under the old-track rule also used by
                // applyOption, a NORMAL subtitle track in the old stream's language is tried, not
                // a commentary one.
                int alt = findTrackByModes(
                        findAltStream(oldFirst).language,
                        AudioKind.NORMAL,
                        new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID});

                if (alt != notFound) {
                    storeResult(alt, true);
                } else {
                    discardFallback();
                }
            } else {
                discardFallback();
            }
        } else {
            // A stream in a language other than English gets a narrative or hybrid track in its
            // own language, or the defaultTile fallback.
            tryDiscardLater(false);
        }
    }

    /**
     * Makes stream n current and looks for a COMMENTARY subtitle track at stream n's bitrate, in
     * the regional variant of the Alt view of the current track's language.
     */
    public final void addTrack(int n) {
        setFirst(n);
        int trackId = result.length;
        int found = findTrackByModesAndLevel(resolveLanguage(findAltTrack(trackId).source),
                AudioKind.COMMENTARY,
                new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID},
                findStream(n).bitrate);

        // The English SDH rule and isSafeToDiscard can both veto a match, in which case
        // discardFallback picks a defaultTile track.
        if (findAltTrackByMode(Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.SDH) != notFound
                && (matchesAltTrack(trackId, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.FULL)
                        || matchesAltTrack(trackId, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.HYBRID))) {
            found = notFound;
        }

        if (found != notFound && isSafeToDiscard()) {
            storeResult(found, true);
            return;
        }

        discardFallback();
    }

    /**
     * bufferB is written from the selection before stream n replaces it; the new track then comes
     * straight from defaultTile, ignoring the stream's own language.
     */
    public final void replaceTrack(int n) {
        commitThird();
        setFirst(n);
        discardDefault();
    }

    /**
     * Saves the current selection into the PlayerStateProvider volume, speed and locked slots. A
     * commentary stream is not saved, so the slots keep the last non-commentary selection for
     * removeTrack and validate to restore.
     */
    public final void commitFirst() {
        int oldFirst = result.offset;
        int oldSecond = result.length;
        boolean oldState = result.active;
        if (!matchesStreamMode(oldFirst, AudioKind.COMMENTARY)) {
            PlayerStateProvider.getInstance().setVolume(oldFirst);
            PlayerStateProvider.getInstance().setSpeed(oldSecond);
            PlayerStateProvider.getInstance().setLocked(oldState);
        }
    }

    /**
     * Picks a track for the current stream's language in this order: NORMAL NARRATIVE, the same in
     * the regional variant, NORMAL HYBRID, then its regional variant. The flag passed to commit is
     * true for a narrative match and false for a hybrid one; a FRENCH stream with only a French
     * HYBRID track commits that track with false.
     */
    private void tryDiscard(boolean full) {
        int oldFirst = result.offset;
        int oldSecond = result.length;

        Language lang = findStream(oldFirst).language;
        int found = findTrackByMode(lang, AudioKind.NORMAL, SubtitleKind.NARRATIVE);
        boolean first = true;

        if (found == notFound) {
            found = findTrackByMode(resolveLanguage(lang), AudioKind.NORMAL, SubtitleKind.NARRATIVE);
            first = true;
        }

        if (found == notFound) {
            found = findTrackByMode(lang, AudioKind.NORMAL, SubtitleKind.HYBRID);
            first = false;
        }

        if (found == notFound) {
            found = findTrackByMode(resolveLanguage(lang), AudioKind.NORMAL, SubtitleKind.HYBRID);
            first = false;
        }

        // With full set, an active NORMAL FULL, SDH or HYBRID track that was current is
        // recommitted with the flag on; otherwise discardDefault picks a defaultTile track.
        if (found == notFound) {
            if (full && (matchesTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.FULL)
                            || matchesTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.SDH)
                            || matchesTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.HYBRID))
                    && result.active) {
                commit(oldSecond, true);
            } else {
                discardDefault();
            }
        } else {
            commit(found, first);
        }
    }

    /**
     * Runs the same four-step search as tryDiscard, but stores through storeResult and, with no
     * match, goes to discardFallback without the keep-current option.
     */
    private void tryDiscardLater(boolean special) {
        int oldFirst = result.offset;
        Language lang = findStream(oldFirst).language;
        int found = findTrackByMode(lang, AudioKind.NORMAL, SubtitleKind.NARRATIVE);
        boolean first = true;

        if (found == notFound) {
            found = findTrackByMode(resolveLanguage(lang), AudioKind.NORMAL, SubtitleKind.NARRATIVE);
            first = true;
        }

        if (found == notFound) {
            found = findTrackByMode(lang, AudioKind.NORMAL, SubtitleKind.HYBRID);
            first = false;
        }

        if (found == notFound) {
            found = findTrackByMode(resolveLanguage(lang), AudioKind.NORMAL, SubtitleKind.HYBRID);
            first = false;
        }

        if (found == notFound) {
            discardFallback();
        } else {
            storeResult(found, first);
        }
    }

    /**
     * Picks a track in the defaultTile language, with defaultId as the last resort in both paths.
     */
    public final void discardDefault() {
        // For a PlayableStream that is not enabled, only a NORMAL FULL or SDH track is looked for
        // and the flag is off.
        if (findStream(result.offset) instanceof PlayableStream
                && !((PlayableStream) findStream(result.offset)).enabled) {
            int d = findTrackByModes(defaultTile, AudioKind.NORMAL,
                    new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.SDH});

            if (d == notFound) {
                d = this.defaultId;
            }

            commit(d, false);
            return;
        }

        // Otherwise the order is NORMAL NARRATIVE with the flag on, then NORMAL HYBRID, then FULL
        // or SDH, the last two with the flag off.
        int found = findTrackByMode(defaultTile, AudioKind.NORMAL, SubtitleKind.NARRATIVE);

        if (found != notFound) {
            commit(found, true);
            return;
        }

        found = findTrackByMode(defaultTile, AudioKind.NORMAL, SubtitleKind.HYBRID);

        if (found == notFound) {
            found = findTrackByModes(defaultTile, AudioKind.NORMAL,
                    new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.SDH});
        }

        if (found == notFound) {
            found = this.defaultId;
        }

        commit(found, false);
    }

    /**
     * Same choice as discardDefault, step for step, but each result goes through storeResult
     * instead of commit; applyOption, finish, addTrack, validate and tryDiscardLater use this
     * form.
     */
    private void discardFallback() {
        if (findStream(result.offset) instanceof PlayableStream
                && !((PlayableStream) findStream(result.offset)).enabled) {
            int d = findTrackByModes(defaultTile, AudioKind.NORMAL,
                    new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.SDH});

            if (d == notFound) {
                d = this.defaultId;
            }

            storeResult(d, false);
            return;
        }

        int found = findTrackByMode(defaultTile, AudioKind.NORMAL, SubtitleKind.NARRATIVE);

        if (found != notFound) {
            storeResult(found, true);
            return;
        }

        found = findTrackByMode(defaultTile, AudioKind.NORMAL, SubtitleKind.HYBRID);

        if (found == notFound) {
            found = findTrackByModes(defaultTile, AudioKind.NORMAL,
                    new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.SDH});
        }

        if (found == notFound) {
            found = this.defaultId;
        }

        storeResult(found, false);
    }

    /**
     * Copies result into bufferA except when the track is an active TRIVIA FULL one. Example: an
     * active TRIVIA FULL track leaves bufferA as it was, while the same track with the flag off is
     * copied.
     */
    public final void commitSecond() {
        int oldFirst = result.offset;
        int oldSecond = result.length;
        boolean oldState = result.active;

        if (!matchesTrackModeAndType(oldSecond, AudioKind.TRIVIA, SubtitleKind.FULL) || !oldState) {
            bufferA.offset = oldFirst;
            bufferA.length = oldSecond;
            bufferA.active = oldState;
        }
    }

    /**
     * Writes the track id into the priority slot and the flag into the dirty slot of
     * PlayerStateProvider, with no condition.
     */
    public final void commitState() {
        int oldSecond = result.length;
        boolean oldState = result.active;
        PlayerStateProvider.getInstance().setPriority(oldSecond);
        PlayerStateProvider.getInstance().setDirty(oldState);
    }

    /**
     * Copies result into bufferB unless the current stream is a SCORE stream, so bufferB keeps the
     * last non-SCORE selection.
     */
    public final void commitThird() {
        int oldFirst = result.offset;
        int oldSecond = result.length;
        boolean oldState = result.active;

        if (!matchesStreamMode(oldFirst, AudioKind.SCORE)) {
            bufferB.offset = oldFirst;
            bufferB.length = oldSecond;
            bufferB.active = oldState;
        }
    }

    /**
     * Re-matches the previous selection, read through the Alt lookups, to the present streams and
     * tracks. An unmatched stream, or a defaultTile NORMAL one, is handled as in finish; a matched
     * stream keeps an active FULL or HYBRID track where an equal one exists. A commentary stream
     * also re-matches the saved PlayerStateProvider selection and returns without the four
     * commits.
     */
    protected final void validate() {
        int oldFirst = result.offset;
        int oldSecond = result.length;
        boolean oldState = result.active;

        // A stream is matched on language, audio kind, coding type and bitrate first, then again
        // without coding type.
        int found = findIdByCodingType(
                findAltStream(oldFirst).language,
                findAltStream(oldFirst).audioKind,
                findAltStream(oldFirst).codingType,
                findAltStream(oldFirst).bitrate);

        if (found == notFound) {
            found = findIdByStateModeLevel(
                    findAltStream(oldFirst).language,
                    findAltStream(oldFirst).audioKind,
                    findAltStream(oldFirst).bitrate);
        }

        // trackCount holds the speed slot, which commitFirst fills with a track id, and flag the
        // locked slot.
        if (found == notFound && findAltStream(oldFirst).audioKind.equals(AudioKind.COMMENTARY)) {
            int trackCount = PlayerStateProvider.getInstance().getSpeed();
            boolean flag = PlayerStateProvider.getInstance().isLocked();
            setFirst(PlayerStateProvider.getInstance().getVolume());
            storeResult(trackCount, flag);

            // The restored track is re-derived when it is NARRATIVE, HYBRID with the flag off, or
            // the saved flag is off; the search order matches tryDiscard but uses the Alt lookups
            // and ends at defaultTile NARRATIVE, HYBRID, FULL, then defaultId.
            if (matchesAltTrackModeAndType(trackCount, AudioKind.NORMAL, SubtitleKind.NARRATIVE)
                    || (!result.active && matchesAltTrackModeAndType(trackCount, AudioKind.NORMAL, SubtitleKind.HYBRID))
                    || !flag) {
                Language lang = findAltStream(result.offset).language;
                int o = findAltTrackByMode(lang, AudioKind.NORMAL, SubtitleKind.NARRATIVE);
                boolean second = true;

                if (o == notFound) {
                    o = findAltTrackByMode(resolveLanguage(lang), AudioKind.NORMAL, SubtitleKind.NARRATIVE);
                    second = true;
                }

                if (o == notFound) {
                    o = findAltTrackByMode(lang, AudioKind.NORMAL, SubtitleKind.HYBRID);
                    second = false;
                }

                if (o == notFound) {
                    o = findAltTrackByMode(resolveLanguage(lang), AudioKind.NORMAL, SubtitleKind.HYBRID);
                    second = false;
                }

                if (o == notFound) {
                    if ((o = findAltTrackByMode(defaultTile, AudioKind.NORMAL, SubtitleKind.NARRATIVE)) != notFound) {
                        storeResult(o, true);
                    } else if ((o = findAltTrackByMode(defaultTile, AudioKind.NORMAL, SubtitleKind.HYBRID)) != notFound) {
                        storeResult(o, false);
                    } else if ((o = findAltTrackByMode(defaultTile, AudioKind.NORMAL, SubtitleKind.FULL)) != notFound) {
                        storeResult(o, false);
                    } else {
                        storeResult(this.defaultId, false);
                    }
                } else {
                    storeResult(o, second);
                }
            }

            // The locals are re-read so the matching below and the rest of the method work on the
            // restored selection rather than the commentary one.
            oldFirst = result.offset;
            oldSecond = result.length;
            oldState = result.active;

            found = findIdByStateModeLevel(
                    findAltStream(oldFirst).language,
                    findAltStream(oldFirst).audioKind,
                    findAltStream(oldFirst).bitrate);
        }

        // A matched stream in the defaultTile language with NORMAL audio also takes this path, so
        // its subtitle is chosen as in finish rather than kept.
        if (found == notFound || (findAltStream(oldFirst).language.equals(defaultTile)
                && findAltStream(oldFirst).audioKind.equals(AudioKind.NORMAL))) {
            if (found == notFound) {
                found = findIdByStateMode(defaultTile, AudioKind.NORMAL);
            }

            if (found == notFound) {
                found = this.defaultId;
            }

            setFirst(found);

            int z = findTrackByModes(findAltTrack(oldSecond).source, AudioKind.NORMAL,
                    new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID});

            if (findAltTrackByMode(Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.SDH) != notFound
                    && (matchesAltTrack(oldSecond, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.FULL)
                            || matchesAltTrack(oldSecond, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.HYBRID))) {
                z = notFound;
            }

            if (z != notFound && isSafeToDiscard()) {
                storeResult(z, true);
            } else if (findAltStream(oldFirst).audioKind.equals(AudioKind.NORMAL)
                    && !findAltStream(oldFirst).language.equals(Language.ENGLISH)
                    && ((matchesAltTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.NARRATIVE)
                            && matchesAltTrackState(oldSecond, Language.ENGLISH))
                        || (!oldState && matchesAltTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.HYBRID)
                                && matchesAltTrackState(oldSecond, Language.ENGLISH))
                        || (!oldState && !matchesAltTrackModeAndType(oldSecond, AudioKind.NORMAL, SubtitleKind.HYBRID)))) {
                int alt = findTrackByModes(
                        findAltStream(oldFirst).language,
                        AudioKind.NORMAL,
                        new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID});

                if (alt != notFound) {
                    storeResult(alt, true);
                } else {
                    discardFallback();
                }
            } else {
                discardFallback();
            }

            // The commits run before returning, so this path skips the commentary handling further
            // down.
            commitFirst();
            commitSecond();
            commitState();
            commitThird();
            return;
        }

        // The matched stream becomes current; an active FULL or HYBRID track survives only if a
        // track with the same language, audio kind and bitrate exists, otherwise tryDiscardLater
        // picks one from the stream's language.
        setFirst(found);

        if (findAltTrack(oldSecond).subtitleKind.equals(SubtitleKind.FULL)
                || findAltTrack(oldSecond).subtitleKind.equals(SubtitleKind.HYBRID)) {
            int x = findTrackByModesAndLevel(findAltTrack(oldSecond).source,
                    findAltTrack(oldSecond).audioKind,
                    new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.HYBRID},
                    findAltTrack(oldSecond).bitrate);

            if (oldState && x != notFound) {
                storeResult(x, oldState);
            } else {
                tryDiscardLater(false);
            }
        } else {
            tryDiscardLater(false);
        }

        // A commentary stream also updates the saved player state.
        if (findAltStream(oldFirst).audioKind.equals(AudioKind.COMMENTARY)) {
            // c, s and state are the saved stream, track and flag; the same matching as above is
            // applied to them and the outcome is written back to PlayerStateProvider instead of to
            // result.
            int c = PlayerStateProvider.getInstance().getVolume();
            int s = PlayerStateProvider.getInstance().getSpeed();
            boolean state = PlayerStateProvider.getInstance().isLocked();
            int t = findIdByCodingType(
                    findAltStream(c).language,
                    findAltStream(c).audioKind,
                    findAltStream(c).codingType,
                    findAltStream(c).bitrate);

            if (t == notFound) {
                t = findIdByStateModeLevel(
                        findAltStream(c).language,
                        findAltStream(c).audioKind,
                        findAltStream(c).bitrate);
            }

            if (t == notFound || (findAltStream(c).language.equals(defaultTile)
                    && findAltStream(c).audioKind.equals(AudioKind.NORMAL))) {
                if (t == notFound) {
                    t = findIdByStateMode(defaultTile, AudioKind.NORMAL);
                }

                if (t == notFound) {
                    t = this.defaultId;
                }

                PlayerStateProvider.getInstance().setVolume(t);
                int w = findTrackByModes(findAltTrack(s).source, AudioKind.NORMAL,
                        new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID});

                if (findAltTrackByMode(Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.SDH) != notFound
                        && (matchesAltTrack(s, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.FULL)
                                || matchesAltTrack(s, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.HYBRID))) {
                    w = notFound;
                }

                if (w != notFound && isSafeToDiscard()) {
                    PlayerStateProvider.getInstance().setSpeed(w);
                    PlayerStateProvider.getInstance().setLocked(true);
                } else if (findAltStream(c).audioKind.equals(AudioKind.NORMAL)
                        && !findAltStream(c).language.equals(Language.ENGLISH)
                        && ((matchesAltTrackModeAndType(s, AudioKind.NORMAL, SubtitleKind.NARRATIVE)
                                && matchesAltTrackState(s, Language.ENGLISH))
                            || (!state && matchesAltTrackModeAndType(s, AudioKind.NORMAL, SubtitleKind.HYBRID)
                                    && matchesAltTrackState(s, Language.ENGLISH))
                            || (!state && !matchesAltTrackModeAndType(s, AudioKind.NORMAL, SubtitleKind.HYBRID)))) {
                    int alt = findTrackByModes(
                            findAltStream(c).language,
                            AudioKind.NORMAL,
                            new SubtitleKind[] {SubtitleKind.SDH, SubtitleKind.FULL, SubtitleKind.HYBRID});

                    if (alt != notFound) {
                        PlayerStateProvider.getInstance().setSpeed(alt);
                        PlayerStateProvider.getInstance().setLocked(true);
                    } else {
                        PlayerStateProvider.getInstance().setSpeed(this.defaultId);
                        PlayerStateProvider.getInstance().setLocked(false);
                    }
                } else {
                    PlayerStateProvider.getInstance().setSpeed(this.defaultId);
                    PlayerStateProvider.getInstance().setLocked(false);
                }
            } else {
                PlayerStateProvider.getInstance().setVolume(t);

                if (findAltTrack(s).subtitleKind.equals(SubtitleKind.FULL)
                        || findAltTrack(s).subtitleKind.equals(SubtitleKind.HYBRID)) {
                    int q = findTrackByModesAndLevel(findAltTrack(s).source,
                            findAltTrack(s).audioKind,
                            new SubtitleKind[] {SubtitleKind.FULL, SubtitleKind.HYBRID},
                            findAltTrack(s).bitrate);

                    if (state && q != notFound) {
                        PlayerStateProvider.getInstance().setSpeed(q);
                        PlayerStateProvider.getInstance().setLocked(state);
                    } else {
                        PlayerStateProvider.getInstance().setSpeed(this.defaultId);
                        PlayerStateProvider.getInstance().setLocked(false);
                    }
                } else {
                    PlayerStateProvider.getInstance().setSpeed(this.defaultId);
                    PlayerStateProvider.getInstance().setLocked(false);
                }
            }

            // Returning here skips all four commits, so bufferA, bufferB and the priority and
            // dirty slots keep their earlier values, while the volume, speed and locked slots were
            // just written above.
            return;
        }

        // Reached when the old stream is not commentary; the final selection is copied into the
        // buffers and the saved state.
        commitFirst();
        commitSecond();
        commitState();
        commitThird();
    }

    // Maps a language to its regional variant; the region is 1 unless the platform reports 2 or 4.
    public final Language resolveLanguage(Language lang) {
        int s = PlatformInfo.getStatusFlags();
        if (PlatformInfo.getStatusFlags() != 2 && PlatformInfo.getStatusFlags() != 4) {
            s = 1;
        }

        // The first key for lang whose id is UNSET or equal to the region wins, in conversionKeys
        // order; the result is not looked up again, and a language with no key comes back
        // unchanged. Example with the default table: CHINESE with status flag 4 gives
        // SIMPLIFIED_CHINESE, while flag 3 becomes region 1 and gives TRADITIONAL_CHINESE.
        for (int i = 0; i < conversionKeys.size(); i++) {
            StreamRef k = (StreamRef) conversionKeys.get(i);
            if ((k.state.equals(lang) && k.id == StreamRef.UNSET)
                    || (k.state.equals(lang) && k.id == s)) {
                lang = (Language) conversionTable.get(k);
                break;
            }
        }

        return lang;
    }

    // Adds the default regional variants for languages the given table does not map yet.
    private void buildConversionTable() {
        // Only the caller's keys are listed at first, so hasConversion skips a language the caller
        // already mapped, even for a single region.
        Iterator it = conversionTable.keySet().iterator();
        while (it.hasNext()) {
            conversionKeys.add(it.next());
        }

        // CATALAN and FLEMISH get one single-argument key each; the other languages get one key
        // for each region 1, 2 and 4.
        if (!hasConversion(Language.CATALAN)) {
            conversionTable.put(new StreamRef(Language.CATALAN), Language.CASTILIAN_SPANISH);
        }

        if (!hasConversion(Language.FLEMISH)) {
            conversionTable.put(new StreamRef(Language.FLEMISH), Language.DUTCH);
        }

        if (!hasConversion(Language.SPANISH)) {
            conversionTable.put(new StreamRef(Language.SPANISH, 1), Language.LATIN_SPANISH);
            conversionTable.put(new StreamRef(Language.SPANISH, 2), Language.CASTILIAN_SPANISH);
            conversionTable.put(new StreamRef(Language.SPANISH, 4), Language.CASTILIAN_SPANISH);
        }

        if (!hasConversion(Language.PORTUGUESE)) {
            conversionTable.put(new StreamRef(Language.PORTUGUESE, 1), Language.BRAZILIAN_PORTUGUESE);
            conversionTable.put(new StreamRef(Language.PORTUGUESE, 2), Language.EURO_PORTUGUESE);
            conversionTable.put(new StreamRef(Language.PORTUGUESE, 4), Language.EURO_PORTUGUESE);
        }

        if (!hasConversion(Language.FRENCH)) {
            conversionTable.put(new StreamRef(Language.FRENCH, 1), Language.CANADIAN_FRENCH);
            conversionTable.put(new StreamRef(Language.FRENCH, 2), Language.PARISIAN_FRENCH);
            conversionTable.put(new StreamRef(Language.FRENCH, 4), Language.PARISIAN_FRENCH);
        }

        if (!hasConversion(Language.CHINESE)) {
            conversionTable.put(new StreamRef(Language.CHINESE, 1), Language.TRADITIONAL_CHINESE);
            conversionTable.put(new StreamRef(Language.CHINESE, 2), Language.TRADITIONAL_CHINESE);
            conversionTable.put(new StreamRef(Language.CHINESE, 4), Language.SIMPLIFIED_CHINESE);
        }

        // The list is rebuilt from the full table so resolveLanguage also sees the defaults; its
        // order follows HashMap iteration, not insertion.
        conversionKeys.clear();
        Iterator it2 = conversionTable.keySet().iterator();
        while (it2.hasNext()) {
            conversionKeys.add(it2.next());
        }
    }

    /**
     * True when conversionKeys holds a key for lang with id UNSET, 1, 2 or 4; a key for lang with
     * any other id does not count.
     */
    private boolean hasConversion(Language lang) {
        for (int i = 0; i < conversionKeys.size(); i++) {
            StreamRef k = (StreamRef) conversionKeys.get(i);
            if ((k.state.equals(lang) && k.id == StreamRef.UNSET)
                    || (k.state.equals(lang) && k.id == 1)
                    || (k.state.equals(lang) && k.id == 2)
                    || (k.state.equals(lang) && k.id == 4)) {
                return true;
            }
        }

        return false;
    }
}
