/*
 * Shared playlist fields plus a resumable flag; ResumeLogic uses it for the resume info entry.
 */
package unnamed;

public final class PlaybackHeader extends PlaylistCommon { boolean resumable; }
