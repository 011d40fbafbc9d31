package unnamed;

final class TopMenuStartWatcher implements Task {
    private final TopMenuVideo owner;

    TopMenuStartWatcher(TopMenuVideo owner) {
        this.owner = owner;
    }

    public void run() {
        // While the window is busy, the task returns without rescheduling itself.
        if (!owner.window.isBusy()) {
            if (owner.isVideo && !Simulator.isSimulator()) {
                // Retries every 200 ms while the clock is within this stream's limit, for at most
                // 51 retries (counts 0 to 50). After that it waits 200 ms and proceeds anyway.
                if (Clock2.getTime() <= owner.stream.timeLimits[owner.streamIndex] && owner.retryCount <= 50) {
                    owner.retryCount++;
                    
                    Log.log(4, "Top Menu Video Not Started, Trying Again in 200 ms");
                    ((PlayerApplication) owner.window).scheduleTimer(200L, owner.watchTask);
                    return;
                }
                
                HaviScreen.sleep(200L);
                owner.proceed();
            } else {
                owner.proceed();
            }
        }
    }

}
