/*
 * Sets GPR 513 on hide, which makes NetherlandsCondition stop matching.
 */
package unnamed;

public final class DiscCheckEndAction extends NullPlayerListener
{
    @Override
    public final void onHide()
    {
        PlayerRegisters.markDiscCheckDone();
        super.onHide();
    }
}
