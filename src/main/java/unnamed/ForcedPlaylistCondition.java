/*
 * Matches when the host title config has forced equal to 2, GPR 520 is not yet 1, capability 1 is
 * present and the country is US, CA or 65535; ForcedPlaylistEndAction sets GPR 520, which turns it
 * off.
 */
package unnamed;

public final class ForcedPlaylistCondition implements	CardSource
{
    private final PlaylistController context;
    private final int country;

    public ForcedPlaylistCondition(final PlaylistController context,
                                   final int country)
    {
        this.context = context;
        this.country = country;
    }

    @Override
    public final boolean isSatisfied()
    {
        Logger.log(4, new StringBuffer().append("has Forced playlist played? ").append(PlayerRegisters.isForcedPlayed()).toString());

        TitleConfig titleConfig = context.getHost().getPlayerStatus();

        return titleConfig.forced == 2
            && !PlayerRegisters.isForcedPlayed()
            && PlatformInfo.hasCapability(1)
            && (country == PlatformInfo.packCode("US")
             || country == PlatformInfo.packCode("CA")
             || country == 65535);
    }
}
