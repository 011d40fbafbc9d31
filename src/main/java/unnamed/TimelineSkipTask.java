/*
 * Task scheduled 5000 ms after a chapter skip; it clears the controller's pendingHide so a later
 * run can hide the view.
 */
package unnamed;

final class TimelineSkipTask implements Task {

    private final TimelineController controller;

    TimelineSkipTask(TimelineController controller2) {
        controller = controller2;
    }

    public final void run() {
        TimelineController.clearPendingHide(controller, false);
    }

}
