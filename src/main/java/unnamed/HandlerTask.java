/*
 * Runnable that calls goHome on the stored PlaylistController each time it runs.
 */
package unnamed;

public final class HandlerTask implements Runnable
{
    private final PlaylistController context;

    public HandlerTask(final PlaylistController context)
    {
        this.context = context;
    }

    @Override
    public final void run()
    {
        context.goHome();
    }
}
