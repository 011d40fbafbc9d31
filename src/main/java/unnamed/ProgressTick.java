/*
 * Posted by ProgressTimerTask. On dispatch it turns media-clock nanoseconds into milliseconds and
 * passes them to onUpdate.
 */
package unnamed;

final class ProgressTick implements PendingMessage {

	private final TimedPlayback owner;
	
	ProgressTick(TimedPlayback imagemenu)
    {
		owner = imagemenu;
    }

    public final void dispatch()
        throws InterruptedException
    {
        int i = (int)(Clock2.getMediaTime() / 1000000L);
        owner.onUpdate(i);
    }
}
