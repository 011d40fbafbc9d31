/*
 * Runnable whose run method returns at once without calling the stored controller.
 */
package unnamed;

public final class IdleTask implements Runnable
{
    private final PlaylistController context;

    public IdleTask(final PlaylistController context)
    {
        this.context = context;
    }

    @Override
    public final void run()
    {

    }
}
