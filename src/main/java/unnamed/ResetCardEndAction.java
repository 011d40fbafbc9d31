package unnamed;

public final class ResetCardEndAction extends NullPlayerListener
{
    @Override
    public final void onHide()
    {
        // The Japan conditions test isActive(), so this end action affects whether they match.
        PlayerStateProvider.getInstance().activate();
    }
}
