/*
 * Matches until GPR 513 is set, given capability 2 and either country NL or a country code that
 * LanguageCodes maps to Dutch.
 */
package unnamed;

public final class NetherlandsCondition implements CardSource
{
    private final int country;

    public NetherlandsCondition(final int country)
    {
        this.country = country;
    }

    @Override
    public final boolean isSatisfied()
    {
        return !PlayerRegisters.isDiscCheckDone()
            && PlatformInfo.hasCapability(2)
            && (country == PlatformInfo.packCode("NL")
             || Language.DUTCH.equals(LanguageCodes.languageFromCode(PlatformInfo.getCountryCode())));
    }
}
