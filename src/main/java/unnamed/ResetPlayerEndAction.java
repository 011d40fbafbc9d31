package unnamed;

public final class ResetPlayerEndAction extends NullPlayerListener
{
    @Override
    public final void onHide()
    {
        // The Japan conditions test isActive(), so this end action affects whether they match.
        PlayerStateProvider.getInstance().activate();
    }
}
