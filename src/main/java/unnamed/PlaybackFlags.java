package unnamed;

/**
 * Flags that ChoicePage reads to preselect 2D or 3D at start.
 */
public final class PlaybackFlags {

    /**
     * True when 3D (player state 3) is already in force, as PlayerRegisters.loadDiscId sets it for
     * a disc whose output mode forces 3D.
     */
    public static boolean isSecondModeForced() {
        return PlayerRegisters.getPlayerState() == 3;
    }

    /**
     * True while a resume is being played back (see ResumeGuard).
     */
    public static boolean isResumeActive() {
        return ResumeGuard.isResumeActive();
    }
}
