/*
 * Marks the anti-copy step done on hide, so GermanyCondition stops matching.
 */
package unnamed;

public final class AntiCopyEndAction extends NullPlayerListener
{
    @Override
    public final void onHide()
    {
        PlayerRegisters.markAntiCopyDone();
        super.onHide();
    }
}
