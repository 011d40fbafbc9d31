/*
 * Card condition that holds while the anti-copy card is not yet done and capability 2 is present.
 * The given code must also equal packed "DE", or the platform country must map to German.
 */
package unnamed;

public final class GermanyRegionCondition implements CardSource {
  private final int countryCode;

  public GermanyRegionCondition(int countryCode) {
    this.countryCode = countryCode;
  }

  @Override
  public final boolean isSatisfied() {
    return !PlayerRegisters.isAntiCopyDone() && PlatformInfo.hasCapability(2)
        && (countryCode == PlatformInfo.packCode("DE")
            || Language.GERMAN.equals(LanguageCodes.languageFromCode(PlatformInfo.getCountryCode())));
  }
}
