package unnamed;

/**
 * Runs when the studio playlist ends. It creates the image cache, disc properties and title config
 * that validation and image loading read.
 */
final class StartupPlaylistTask implements Runnable {

    private final StartupController controller;

    StartupPlaylistTask(StartupController controller) {
        this.controller = controller;
    }

    public final void run() {
        try {
            final StartupController runner = this.controller;
            Logger.init();
            // The display sink exists only from here: it draws on the frame clock.
            Logger.setScene(runner.appHost.getTimeline());

            runner.imageCache = new RegisterMap();
            runner.discProps = new DiscProperties();
            runner.titleConfig = new TitleConfig();

            // Clears this task, so further hides or key presses do not run it again. proceedSetup
            // then installs its own.
            if (controller.isAutostartEnabled()) {
                controller.playlist.onComplete = null;
            }

            if (controller.isValidToPlay()) {
                controller.proceedSetup();
            } else {
                ((MenuXlet) controller.appHost).prepareStopCard();
                controller.displayStopCard();
            }
        } catch (Exception e) {
            Logger.log(4, "StartupController::configureStartupPlaylist - EXCEPTION: " + e);
        }
    }
}
