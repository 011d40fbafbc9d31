/*
 * Applies the same test as JapanCondition: player state not active, capability 1 present, and
 * country equal to packCode("JP").
 */
package unnamed;

public final class JapanFallbackCondition implements CardSource
{
    private final int country;

    public JapanFallbackCondition(final int country)
    {
        this.country = country;
    }

    @Override
    public final boolean isSatisfied()
    {
        return !PlayerStateProvider.getInstance().isActive()
            && PlatformInfo.hasCapability(1)
            && country == PlatformInfo.packCode("JP");
    }
}
