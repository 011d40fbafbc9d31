/*
 * Card condition that holds while disc check is not yet done and capability 2 is present. The
 * given code must also equal packed "NL", or the platform country must map to Dutch.
 */
package unnamed;

public final class NetherlandsRegionCondition implements CardSource {
  private final int countryCode;

  public NetherlandsRegionCondition(int countryCode) {
    this.countryCode = countryCode;
  }

  @Override
  public final boolean isSatisfied() {
    return !PlayerRegisters.isDiscCheckDone() && PlatformInfo.hasCapability(2)
        && (countryCode == PlatformInfo.packCode("NL")
            || Language.DUTCH.equals(LanguageCodes.languageFromCode(PlatformInfo.getCountryCode())));
  }
}
