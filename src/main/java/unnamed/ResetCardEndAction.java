package unnamed;

public final class ResetCardEndAction extends PositionListener
{
    @Override
    public final void onEnd()
    {
        // The Japan conditions test isReset(), so this end action affects whether they match.
        PlayerStateProvider.getInstance().reset();
    }
}
