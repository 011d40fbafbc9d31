/*
 * Singleton that shows and hides a TimelineView around chapter marks and rate changes, active only
 * when bluray.event.extension is YES. Mark 0 hides the view at once, and odd marks record a link
 * point. An even mark with no link point shows the view and schedules TimelineSkipTask after 5000
 * ms; an even mark after a link point only clears it. In-range rates schedule run after 800 ms so
 * it can hide the view, faster rates show it, and a pause toggles it by how far the clock moved
 * since the last pause.
 */
package unnamed;

public final class TimelineController implements Task {

    private static TimelineController instance;

    public TimelineView view;

    private static boolean extensionEnabled;

    /**
     * Set by an odd mark or by setLinkPointReceived; the next even mark consumes it instead of
     * showing the view.
     */
    private boolean linkPointReceived = false;

    /**
     * The next onRateChanged reads and clears it, then shows the view and cancels the pending run.
     */
    public boolean forceShow = false;

    /**
     * True after a pause; it stops run from hiding the view.
     */
    private boolean rateWasZero = false;

    /**
     * Set by a chapter skip and cleared by TimelineSkipTask, mark 0, a link-point mark or run;
     * while it is true, run does not hide.
     */
    private boolean pendingHide;

    private float lastRate = 0.0F;

    /**
     * Media time in ns at the previous pause; -1 until the first pause.
     */
    public long lastTime = -1L;

    private TimelineSkipTask skipTask;

    static {
        instance = new TimelineController();
        try {
            // Reading a system property can throw, and any failure counts as disabled.
            extensionEnabled = "YES".equals(System
                    .getProperty("bluray.event.extension"));
        } catch (Throwable throwable) {
            extensionEnabled = false;
        }
        Logger.log(4,
                "MediaTimeController - bluray.event.extension:",
                extensionEnabled);
    }

    private TimelineController() {
    }

    public static TimelineController getInstance() {
        return instance;
    }

    public final void onMarkReached(int i, MenuXlet controller2) {
        Logger.log(4, "MediaTimelineController.onMarkReached", i);
        Logger.log(4, " linkPoint:", linkPointReceived);
        if (extensionEnabled) {
            float f = Clock2.getRate();
            if (i == 0) {
                pendingHide = false;
                if (view != null) {
                    view.hideNow();
                }
                return;
            }
            // Non-zero marks are ignored during reverse play and at rates above 1.5.
            if (f < 0.0F || f > 1.5F) {
                return;
            }
            if ((i & 1) == 1) {
                linkPointReceived = true;
                return;
            }
            if (!linkPointReceived) {
                // Assigned without a cast, so MenuXlet is a PlayerApplication.
                PlayerApplication scheduler = controller2;
                Logger.log(4, "MediaTimelineController.onChapterSkip");
                if (skipTask == null) {
                    skipTask = new TimelineSkipTask(this);
                }
                showOrHideTimeline(true);
                pendingHide = true;
                // The skip task only clears pendingHide; the view stays shown until a later run or
                // mark hides it.
                scheduler.scheduleTimer(5000L, skipTask);
            } else {
                pendingHide = false;
                linkPointReceived = false;
            }
        }
    }

    public static void reset() {
    }

    public final void onRateChanged(float f, MenuXlet controller2) {
        Logger.log(4, "MediaTimelineController.onRateChanged", f);
        if (!extensionEnabled) {
            return;
        }
        if (forceShow) {
            ((PlayerApplication) controller2).cancelTimer(this);
            showOrHideTimeline(true);
            forceShow = false;
            return;
        }
        // Example: rate 1.0 schedules run in 800 ms, and a second in-range change within that time
        // cancels and reschedules it.
        if (isRateInRange(f)) {
            lastRate = f;
            ((PlayerApplication) controller2).cancelTimer(this);
            rateWasZero = false;
            ((PlayerApplication) controller2).scheduleTimer(800L, this);
        } else if (f == 0.0F) {
            rateWasZero = true;
            long l = Clock2.getMediaTime();
            long l1 = Math.abs(l - lastTime);
            // The view shows on the first pause or when the clock moved more than 2000000000 ns
            // since the last pause; otherwise it hides. Pauses at 10 s and 11 s hide it on the
            // second.
            if (lastTime <= -1L || l1 > 2000000000L) {
                showOrHideTimeline(true);
            } else {
                showOrHideTimeline(false);
            }
            lastTime = l;
        } else {
            ((PlayerApplication) controller2).cancelTimer(this);
            showOrHideTimeline(true);
        }
    }

    public final void run() {
        // Hides only if the last rate change was in range and no chapter skip is pending.
        if (!rateWasZero && isRateInRange(lastRate) && !pendingHide) {
            showOrHideTimeline(false);
        }
        pendingHide = false;
    }

    private static boolean isRateInRange(float f) {
        // Zero is excluded: 0.5 and -1.0 are in range, while 0 and 2.0 are not.
        if (f >= -1.5F && f <= 1.5F && f != 0.0F) {
            return true;
        } else {
            return false;
        }
    }

    private void showOrHideTimeline(boolean flag) {
        if (view != null) {
            Logger.log(4, "MediaTimelineController.showOrHideTimeline:", flag);
            view.setVisible(flag);
        }
    }

    public final void setLinkPointReceived(boolean flag) {
        Logger.log(4, "MediaTimelineController.setLinkPointReceived", flag);
        linkPointReceived = flag;
    }

    public static boolean isStartingFromNearChapterPoint(long l, PlaybackItem item) {
        long[] timestamps = item.params.timestamps;
        boolean found = false;
        Logger.log(4, "isStartingFromNearChapterPoint timecode:", l);

        // Assumes ascending timestamps and stops at the first chapter more than 83416750 ns after
        // l. It is true when a chapter lies at or after l and less than that far ahead. With l
        // 1000000000 and a chapter at 1050000000 the gap is 50000000, so true; earlier chapters
        // give negative gaps and the scan goes on.
        for (int i = 0; i < timestamps.length; i++) {
            long l1 = timestamps[i] - l;
            if (l1 <= 83416750) {
                if (l1 < 83416750 && l1 >= 0L) {
                    found = true;
                    break;
                }
            } else {
                break;
            }
        }

        Logger.log(4, "isStartingFromNearChapterPoint ", found);
        return found;
    }

    /**
     * Lets TimelineSkipTask clear pendingHide; flag is ignored and the result is always false.
     */
    static boolean clearPendingHide(TimelineController controller, boolean flag) {
        controller.pendingHide = false;
        return false;
    }
}
