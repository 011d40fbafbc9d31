/*
 * Decides whether the FBI card should play: the shared player state must not be selected,
 * capability 1 must be present, the country must be US, CA or 65535, and the language id must be
 * nonzero.
 */
package unnamed;

public final class FbiCardCondition implements CardSource
{
    private final int country;

    public FbiCardCondition(final int country)
    {
        this.country = country;
    }

    @Override
    public final boolean isSatisfied()
    {
        Logger.log(4, new StringBuffer().append("has FBI Card played? ").append(PlayerStateProvider.getInstance().isSelected()).toString());

        return !PlayerStateProvider.getInstance().isSelected()
                && PlatformInfo.hasCapability(1)
                && (country == PlatformInfo.packCode("US")
                 || country == PlatformInfo.packCode("CA")
                 || country == 65535)
                && PlatformInfo.getLanguageId() != 0;
    }
}
