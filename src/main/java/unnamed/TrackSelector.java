/*
 * Picks audio and subtitle ids for playback by filling a SelectionState from a PlaybackItem's
 * stream and track tables. Each public select method copies the item's resources and tracks into
 * the primary and alternate arrays, then seeds result and calls one abstract hook. Subclasses
 * implement the hooks with the protected find and match helpers. The arrays and result are shared
 * fields overwritten on every select call, so the helpers only work after a select method has set
 * them.
 */
package unnamed;

import java.util.HashMap;

import org.bluray.ti.CodingType;

/**
 * Selects the initial audio and subtitle state for playback.
 *
 */
public abstract class TrackSelector implements StreamSelector {

    /**
     * Returned by every id lookup when nothing matches. setFirst treats it as "keep the current
     * offset".
     */
    public int notFound = -1;
    public int defaultId = 1;
    /**
     * The single SelectionState that every select method mutates and returns. A caller holding an
     * earlier return value sees later changes to it.
     */
    protected SelectionState result;
    protected SelectionState bufferA = new SelectionState();
    protected SelectionState bufferB = new SelectionState();
    /**
     * Primary tables read by findStream, the findIdBy lookups and the findTrack lookups. The
     * alternate arrays differ from them only in selectBetween and selectRange, where they come
     * from the other item.
     */
    private TypedStreamEntry[] streams;
    SubtitleTrack[] tracks;
    private TypedStreamEntry[] altStreams;
    private SubtitleTrack[] altTracks;
    /**
     * Maps AudioCodingType keys to Integer ranks 0 to 7. Every stream's coding type must be a key
     * here, because the ranked lookups call intValue on the result of get with no null check.
     */
    private HashMap priorities;

    protected TrackSelector(boolean eager) {
        this.result = new SelectionState();
        // Higher values mark preferred audio codings.
        this.priorities = new HashMap();
        this.priorities.put(AudioCodingType.losslessDtsMa, new Integer(7));
        this.priorities.put(AudioCodingType.trueHd, new Integer(6));
        this.priorities.put(AudioCodingType.lpcm, new Integer(5));
        this.priorities.put(AudioCodingType.dtsHighResolution, new Integer(4));
        this.priorities.put(AudioCodingType.dolbyDigitalPlus, new Integer(3));
        this.priorities.put(AudioCodingType.dtsStandard, new Integer(2));
        this.priorities.put(AudioCodingType.dolbyDigital51, new Integer(1));
        this.priorities.put(AudioCodingType.dolbyDigital20, new Integer(0));
    }

    /**
     * Takes the language of the item's primary entry for id. Falls back to ENGLISH when the item,
     * that entry or its language is null. getPrimary is called twice, so both calls must return
     * the same entry.
     */
    public final Language createSelection(PlaybackItem item, int id) {
        Language language = null;
        if (item != null && item.getPrimary(id) != null) {
            language = item.getPrimary(id).language;
        }
        if (language == null) {
            language = Language.ENGLISH;
        }
        return language;
    }

    /**
     * Skips loadFrom, so offset and active keep whatever an earlier call left in result. Only
     * length is reset to 1 before initialize runs.
     */
    public final SelectionState selectAll(PlaybackItem item) {
        this.streams = item.params.resources;
        this.tracks = item.params.tracks;
        this.altStreams = item.params.resources;
        this.altTracks = item.params.tracks;
        this.result.length = 1;
        initialize();
        return this.result;
    }

    /**
     * Seeds result from the item, then clearSelection adjusts it.
     */
    public final SelectionState selectDefault(PlaybackItem item) {
        this.streams = item.params.resources;
        this.tracks = item.params.tracks;
        this.altStreams = item.params.resources;
        this.altTracks = item.params.tracks;
        loadFrom(item);
        clearSelection();
        return this.result;
    }

    /**
     * Dispatches on the kind of the stream whose id is index. COMMENTARY goes to applyOption,
     * SCORE goes to replaceTrack, and any other kind goes to applyTrack. An index with no stream
     * makes findStream return null, and the kind access then throws NullPointerException.
     */
    public final SelectionState selectFirst(PlaybackItem item, int index) {
        this.streams = item.params.resources;
        this.tracks = item.params.tracks;
        this.altStreams = item.params.resources;
        this.altTracks = item.params.tracks;
        loadFrom(item);
        if (findStream(index).kind.equals(AudioKind.COMMENTARY)) {
            applyOption(index);
        } else if (findStream(index).kind.equals(AudioKind.SCORE)) {
            replaceTrack(index);
        } else {
            applyTrack(index);
        }
        return this.result;
    }

    /**
     * Primary tables come from leftItem, while the alternate tables and the seeded result come
     * from rightItem. index 0 ends with finish, and any other index is passed to addTrack.
     */
    public final SelectionState selectBetween(PlaybackItem rightItem, PlaybackItem leftItem, int index) {
        this.streams = leftItem.params.resources;
        this.tracks = leftItem.params.tracks;
        this.altStreams = rightItem.params.resources;
        this.altTracks = rightItem.params.tracks;
        loadFrom(rightItem);
        if (index == 0) {
            finish();
        } else {
            addTrack(index);
        }
        return this.result;
    }

    public final SelectionState selectWithFlag(PlaybackItem item, int index, boolean active) {
        this.streams = item.params.resources;
        this.tracks = item.params.tracks;
        this.altStreams = item.params.resources;
        this.altTracks = item.params.tracks;
        loadFrom(item);
        commit(index, active);
        return this.result;
    }

    /**
     * bottomLeft supplies the primary tables and bottomRight supplies the alternates and the
     * starting result. validate then adjusts the result.
     */
    public final SelectionState selectRange(PlaybackItem bottomRight, PlaybackItem bottomLeft) {
        this.streams = bottomLeft.params.resources;
        this.tracks = bottomLeft.params.tracks;
        this.altStreams = bottomRight.params.resources;
        this.altTracks = bottomRight.params.tracks;
        loadFrom(bottomRight);
        validate();
        return this.result;
    }

    public final SelectionState selectLast(PlaybackItem item, int index) {
        this.streams = item.params.resources;
        this.tracks = item.params.tracks;
        this.altStreams = item.params.resources;
        this.altTracks = item.params.tracks;
        loadFrom(item);
        removeTrack(index);
        return this.result;
    }

    /**
     * Copies level into offset, rate into length and the enabled flag into active.
     */
    private void loadFrom(PlaybackItem item) {
        this.result.offset = item.getLevel();
        this.result.length = item.getRate();
        this.result.active = item.isEnabled();
    }

    public final void setFirst(int audioId) {
        if (audioId != this.notFound) {
            this.result.offset = audioId;
        }
    }

    /**
     * Writes the id into length and the flag into active, then runs the hooks in the order
     * commitFirst, commitSecond, commitThird. storeResult makes the same two writes without any
     * hooks.
     */
    public final void commit(int audioId, boolean active) {
        this.result.length = audioId;
        this.result.active = active;
        commitFirst();
        commitSecond();
        commitThird();
    }

    public final void storeResult(int audioId, boolean active) {
        this.result.length = audioId;
        this.result.active = active;
    }

    /**
     * Linear scan that returns the first stream with a matching id, or null. Callers that
     * dereference the result need the id to exist.
     */
    protected final TypedStreamEntry findStream(int id) {
        TypedStreamEntry result2 = null;
        for (int i = 0; i < this.streams.length; ++i) {
            if (this.streams[i].id == id) {
                result2 = this.streams[i];
                break;
            }
        }
        return result2;
    }

    protected final TypedStreamEntry findAltStream(int id) {
        TypedStreamEntry alt = null;
        for (int i = 0; i < this.altStreams.length; ++i) {
            if (this.altStreams[i].id == id) {
                alt = this.altStreams[i];
                break;
            }
        }
        return alt;
    }

    /**
     * Among streams matching language and kind, keeps the one with the highest rank. The strict <
     * keeps the earlier stream on a tie, and best starting at -1 lets rank 0 qualify. Example:
     * English NORMAL streams ranked dolbyDigital51 (1) and then trueHd (6) return the trueHd id.
     */
    protected final int findIdByStateMode(Language lang, AudioKind kind) {
        TypedStreamEntry match = null;
        int best = -1;
        for (int i = 0; i < this.streams.length; ++i) {
            if (this.streams[i].language.equals(lang)
                    && this.streams[i].kind.equals(kind)
                    && best < ((Integer) this.priorities.get(this.streams[i].codingType)).intValue()) {
                match = this.streams[i];
                best = ((Integer) this.priorities.get(this.streams[i].codingType)).intValue();
            }
        }

        if (match != null) {
            return match.id;
        }
        return this.notFound;
    }

    /**
     * Same ranking as findIdByStateMode, limited to streams whose level equals channels.
     */
    protected final int findIdByStateModeLevel(Language lang, AudioKind kind, int channels) {
        TypedStreamEntry match = null;
        int best = -1;
        for (int i = 0; i < this.streams.length; ++i) {
            if (this.streams[i].level == channels
                    && this.streams[i].language.equals(lang)
                    && this.streams[i].kind.equals(kind)
                    && best < ((Integer) this.priorities.get(this.streams[i].codingType)).intValue()) {
                match = this.streams[i];
                best = ((Integer) this.priorities.get(this.streams[i].codingType)).intValue();
            }
        }

        if (match != null) {
            return match.id;
        }
        return this.notFound;
    }

    /**
     * There is no ranking and no break, so the last stream matching channels, language, kind and
     * codingType wins. codingType must be non-null because equals is called on it.
     */
    protected final int findIdByCodingType(Language lang, AudioKind kind, CodingType codingType, int channels) {
        TypedStreamEntry match = null;
        for (int i = 0; i < this.streams.length; ++i) {
            if (this.streams[i].level == channels
                    && this.streams[i].language.equals(lang)
                    && this.streams[i].kind.equals(kind)
                    && codingType.equals(this.streams[i].codingType)) {
                match = this.streams[i];
            }
        }

        if (match != null) {
            return match.id;
        }
        return this.notFound;
    }

    /**
     * Each call rescans the table. An id with no stream throws NullPointerException.
     */
    protected final boolean matchesStreamStateMode(int id, Language lang, AudioKind kind) {
        return findStream(id).kind.equals(kind) && findStream(id).language.equals(lang);
    }

    protected final boolean matchesStreamMode(int id, AudioKind kind) {
        return findStream(id).kind.equals(kind);
    }

    protected final boolean matchesStreamState(int id, Language lang) {
        return findStream(id).language.equals(lang);
    }

    /**
     * Never returns null. An unknown id yields a new fallback track (id 1, ENGLISH, NORMAL,
     * NARRATIVE), so callers cannot tell a missing id from a real track with those values.
     */
    protected final SubtitleTrack findTrack(int id) {
        SubtitleTrack track = null;
        for (int i = 0; i < this.tracks.length; ++i) {
            if (this.tracks[i].id == id) {
                track = this.tracks[i];
                break;
            }
        }

        if (track == null) {
            track = new SubtitleTrack(1, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.NARRATIVE);
        }
        return track;
    }

    /**
     * Returns the first track in table order that matches all three fields, not a ranked choice.
     */
    protected final int findTrackByMode(Language lang, AudioKind kind, SubtitleKind subtitleKind) {
        SubtitleTrack match = null;
        for (int i = 0; i < this.tracks.length; ++i) {
            if (this.tracks[i].language.equals(lang)
                    && this.tracks[i].kind.equals(kind)
                    && this.tracks[i].subtitleKind.equals(subtitleKind)) {
                match = this.tracks[i];
                break;
            }
        }

        if (match != null) {
            return match.id;
        }
        return this.notFound;
    }

    /**
     * Subtitle kinds are tried in array order, and the first kind with any match wins, whatever
     * the tracks' positions. Example: kinds {FULL, HYBRID, SDH} with tracks [SDH id 4, HYBRID id
     * 2] return 2. An empty kinds array returns notFound.
     */
    protected final int findTrackByModes(Language lang, AudioKind kind, SubtitleKind[] subtitleKinds) {
        SubtitleTrack match = null;
        for (int i = 0; i < subtitleKinds.length; ++i) {
            for (int j = 0; j < this.tracks.length; ++j) {
                if (this.tracks[j].language.equals(lang)
                        && this.tracks[j].kind.equals(kind)
                        && this.tracks[j].subtitleKind.equals(subtitleKinds[i])) {
                    match = this.tracks[j];
                    break;
                }
            }

            if (match != null) {
                break;
            }
        }

        if (match != null) {
            return match.id;
        }
        return this.notFound;
    }

    /**
     * Same kind precedence as findTrackByModes, with an extra match on level.
     */
    protected final int findTrackByModesAndLevel(Language lang, AudioKind kind, SubtitleKind[] subtitleKinds, int level) {
        SubtitleTrack match = null;
        for (int i = 0; i < subtitleKinds.length; ++i) {
            for (int j = 0; j < this.tracks.length; ++j) {
                if (this.tracks[j].language.equals(lang)
                        && this.tracks[j].kind.equals(kind)
                        && this.tracks[j].subtitleKind.equals(subtitleKinds[i])
                        && this.tracks[j].level == level) {
                    match = this.tracks[j];
                    break;
                }
            }

            if (match != null) {
                break;
            }
        }

        if (match != null) {
            return match.id;
        }
        return this.notFound;
    }

    /**
     * Same fallback rule as findTrack, applied to the alternate table.
     */
    protected final SubtitleTrack findAltTrack(int id) {
        SubtitleTrack track = null;
        for (int i = 0; i < this.altTracks.length; ++i) {
            if (this.altTracks[i].id == id) {
                track = this.altTracks[i];
                break;
            }
        }

        if (track == null) {
            track = new SubtitleTrack(1, Language.ENGLISH, AudioKind.NORMAL, SubtitleKind.NARRATIVE);
        }
        return track;
    }

    protected final int findAltTrackByMode(Language lang, AudioKind kind, SubtitleKind subtitleKind) {
        SubtitleTrack match = null;
        for (int i = 0; i < this.altTracks.length; ++i) {
            if (this.altTracks[i].language.equals(lang)
                    && this.altTracks[i].kind.equals(kind)
                    && this.altTracks[i].subtitleKind.equals(subtitleKind)) {
                match = this.altTracks[i];
                break;
            }
        }

        if (match != null) {
            return match.id;
        }
        return this.notFound;
    }

    /**
     * findTrack substitutes its fallback for a missing id, so the null check passes and an unknown
     * id is judged by the fallback's NORMAL and NARRATIVE values. The same holds for every track
     * and alt-track match helper here.
     */
    protected final boolean matchesTrackModeAndType(int id, AudioKind kind, SubtitleKind subtitleKind) {
        return findTrack(id) != null
                && findTrack(id).kind.equals(kind)
                && findTrack(id).subtitleKind.equals(subtitleKind);
    }

    protected final boolean matchesTrack(int id, Language lang, AudioKind kind, SubtitleKind subtitleKind) {
        return findTrack(id) != null
                && findTrack(id).language.equals(lang)
                && findTrack(id).kind.equals(kind)
                && findTrack(id).subtitleKind.equals(subtitleKind);
    }

    protected final boolean matchesTrackMode(int id, AudioKind kind) {
        return findTrack(id) != null && findTrack(id).kind.equals(kind);
    }

    protected final boolean matchesTrackState(int id, Language lang) {
        return findTrack(id) != null && findTrack(id).language.equals(lang);
    }

    protected final boolean matchesTrackType(int id, SubtitleKind subtitleKind) {
        return findTrack(id) != null && findTrack(id).subtitleKind.equals(subtitleKind);
    }

    protected final boolean matchesAltTrack(int id, Language lang, AudioKind kind, SubtitleKind subtitleKind) {
        return findAltTrack(id) != null
                && findAltTrack(id).language.equals(lang)
                && findAltTrack(id).kind.equals(kind)
                && findAltTrack(id).subtitleKind.equals(subtitleKind);
    }

    protected final boolean matchesAltTrackModeAndType(int id, AudioKind kind, SubtitleKind subtitleKind) {
        return findAltTrack(id) != null
                && findAltTrack(id).kind.equals(kind)
                && findAltTrack(id).subtitleKind.equals(subtitleKind);
    }

    protected final boolean matchesAltTrackMode(int id, AudioKind kind) {
        return findAltTrack(id) != null && findAltTrack(id).kind.equals(kind);
    }

    protected final boolean matchesAltTrackState(int id, Language lang) {
        return findAltTrack(id) != null && findAltTrack(id).language.equals(lang);
    }

    /**
     * Hook order: selectAll calls initialize, selectDefault calls clearSelection, and selectFirst
     * calls applyOption, replaceTrack or applyTrack. selectBetween calls finish or addTrack,
     * selectRange calls validate and selectLast calls removeTrack. commit runs commitFirst,
     * commitSecond and commitThird.
     */
    protected abstract void initialize();

    protected abstract void applyTrack(int audioId);

    protected abstract void clearSelection();

    protected abstract void applyOption(int commentaryMode);

    protected abstract void removeTrack(int audioId);

    protected abstract void finish();

    protected abstract void addTrack(int audioId);

    protected abstract void replaceTrack(int audioId);

    protected abstract void commitFirst();

    protected abstract void commitSecond();

    protected abstract void commitThird();

    protected abstract void validate();

}
