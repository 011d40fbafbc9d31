package unnamed;

/**
 * Set by ResumeListener while the resumed top menu item plays and its page list opens, so that
 * code reached from there can tell a resume from a user's own selection.
 */
public final class ResumeGuard {

    private static boolean resumeActive = false;

    public static void setResumeActive(boolean active) {
        resumeActive = active;
    }

    public static boolean isResumeActive() {
        return resumeActive;
    }
}
