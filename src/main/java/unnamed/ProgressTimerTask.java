/*
 * Timer callback that posts the owner's single ProgressTick through the host for later dispatch.
 */
package unnamed;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask
{

    private final TimedPlayback owner;

    ProgressTimerTask(TimedPlayback imagemenu)
    {
        owner = imagemenu;
    }

    public final void run()
    {
        ((ApplicationXlet) (owner).host).postMessage(owner.ticker);
    }
}
