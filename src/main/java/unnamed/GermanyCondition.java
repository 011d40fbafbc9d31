/*
 * Matches until GPR 512 is set, given capability 2 and either country DE or a country code that
 * LanguageCodes maps to German.
 */
package unnamed;

public final class GermanyCondition implements CardSource
{
    private final int country;

    public GermanyCondition(final int country)
    {
        this.country = country;
    }

    @Override
    public final boolean isSatisfied()
    {
        return !PlayerRegisters.isAntiCopyDone()
            && PlatformInfo.hasCapability(2)
            && (country == PlatformInfo.packCode("DE")
             || Language.GERMAN.equals(LanguageCodes.languageFromCode(PlatformInfo.getCountryCode())));
    }
}
