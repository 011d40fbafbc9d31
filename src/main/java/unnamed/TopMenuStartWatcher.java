/*
 * A timer task that waits for top-menu video to start, and does nothing while the window is busy.
 * For video outside the simulator, it reschedules the owner's start task every 200 ms. It keeps
 * doing so while the media time has not passed the stream's timestamp at streamIndex and
 * retryCount is at most 50, which allows at most 51 retries. It then sleeps 200 ms and requests
 * start. Non-video, or the simulator, requests start at once.
 */
package unnamed;

final class TopMenuStartWatcher implements Task {
    private final TopMenuVideo owner;

    TopMenuStartWatcher(TopMenuVideo owner) {
        this.owner = owner;
    }

    public void run() {
        if (!owner.window.isBusy()) {
            if (owner.isVideo && !Simulator.isSimulator()) {
                if (Clock2.getMediaTime() <= owner.stream.timestamps[owner.streamIndex] && owner.retryCount <= 50) {
                    owner.retryCount++;
                    
                    Logger.log(4, "Top Menu Video Not Started, Trying Again in 200 ms");
                    ((PlayerApplication) owner.window).scheduleTimer(200L, owner.startTask);
                    return;
                }
                
                HaviScreen.sleep(200L);
                owner.requestStart();
            } else {
                owner.requestStart();
            }
        }
    }

}
