/*
 * Handles the end of the FBI card: key 2 or hiding calls select() on the shared player state when
 * the language id is nonzero, which makes FbiCardCondition false from then on.
 */
package unnamed;

public final class FbiCardEndAction extends NullPlayerListener
{
    private final PlaylistController context;

    public FbiCardEndAction(final PlaylistController context)
    {
        this.context = context;
    }

    @Override
    public final void onClose()
    {
        MenuResumeStateHelper.clearSavedState();
        super.onClose();
    }

    @Override
    public final void onKeyPress(final int id)
    {
        super.onKeyPress(id);

        if (id == 2)
        {
            if (PlatformInfo.getLanguageId() != 0)
            {
                Logger.log(4, "[markReached] Setting FBI card to played.");

                PlayerStateProvider.getInstance().select();
            }
        }
    }

    @Override
    public final void onHide()
    {
        if (PlatformInfo.getLanguageId() != 0)
        {
            Logger.log(4, "[onMediaEnd] Setting FBI card to played.");

            PlayerStateProvider.getInstance().select();

            // Only hiding clears menuPlaylist on the shared controller; key 2 leaves it set.
            context.menuPlaylist = null;
        }
    }
}
