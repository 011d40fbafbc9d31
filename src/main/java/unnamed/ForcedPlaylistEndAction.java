/*
 * On close it clears saved menu resume state; on hide it sets GPR 520, so ForcedPlaylistCondition
 * stops matching.
 */
package unnamed;

public final class ForcedPlaylistEndAction extends NullPlayerListener
{
    @Override
    public final void onClose()
    {
        MenuResumeStateHelper.clearSavedState();
        super.onClose();
    }

    @Override
    public final void onHide()
    {
        Logger.log(4, "Setting forced playlist to played.");

        PlayerRegisters.markForcedPlayed();
    }
}
