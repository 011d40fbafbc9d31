package unnamed;

public final class DiscCheckEndAction extends PositionListener
{
    @Override
    public final void onEnd()
    {
        // Sets GPR 513 before the default end handling, so NetherlandsCondition stops matching.
        PlayerRegisters.markDiscCheckDone();
        super.onEnd();
    }
}
