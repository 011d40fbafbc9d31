/*
 * Matches while the shared player state is not active, capability 1 is present and the country
 * equals packCode("JP").
 */
package unnamed;

public final class JapanCondition implements CardSource
{
    private final int country;

    public JapanCondition(int country)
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
