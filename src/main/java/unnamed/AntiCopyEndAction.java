package unnamed;

public final class AntiCopyEndAction extends PositionListener
{
    @Override
    public final void onEnd()
    {
        // Sets GPR 512 before the default end handling, so GermanyCondition stops matching.
        PlayerRegisters.markAntiCopyDone();
        super.onEnd();
    }
}
