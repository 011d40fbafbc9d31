/*
 * Completion action that proceedSetup installs on the startup playlist. When the language id is
 * 0xffff, it starts the menu handler's initial step and clears the callback so it runs only once.
 * Any exception is logged.
 */
package unnamed;

final class ProceedSetupTask implements Runnable {

    private final StartupController controller;

    ProceedSetupTask(StartupController controller) {
        this.controller = controller;
    }

    public final void run() {
        try {
            if (PlatformInfo.getLanguageId() == 0xffff) {

                controller.appHost.getMenuHandler().doInitial(0xffff);
                controller.playlist.onComplete = null;
            }
        } catch (Exception e) {
            Logger.log(4, "StartupController::proceedSetupApplication - EXCEPTION: " + e);
        }
    }
}
