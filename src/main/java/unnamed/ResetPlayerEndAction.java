package unnamed;

public final class ResetPlayerEndAction extends PositionListener
{
    @Override
    public final void onEnd()
    {
        // The Japan conditions test isReset(), so this end action affects whether they match.
        PlayerStateProvider.getInstance().reset();
    }
}
