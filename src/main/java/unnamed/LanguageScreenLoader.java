package unnamed;

/**
 * The menu context of one language: the language and its end-of-title bar sheet (nav background,
 * Play All, Next and Top Menu buttons), cut from the OSM sheet of that language in JAR/01001.
 * Languages without a sheet of their own get the English one.
 */
public final class LanguageScreenLoader {
	private final Language language;
	private final MenuPanels sheet;

	/**
	 * Loads the sheet and waits until its image is complete. The menus reach the playlist through
	 * the xlet, so it is not kept here.
	 */
	public LanguageScreenLoader(final Language language, final PlaylistController playlist) throws InterruptedException {
		this.language = language;
		this.sheet = sheetOf(language);
		this.sheet.awaitSignal();
	}

	/**
	 * The skins keep their sprites in static fields, so only the sheet made here may be built.
	 */
	private static MenuPanels sheetOf(final Language language) {
		if (language.equals(Language.CASTILIAN_SPANISH)) {
			return new CspButtonSheet();
		} else if (language.equals(Language.DUTCH)) {
			return new DutchButtonSheet();
		} else if (language.equals(Language.FRENCH) || language.equals(Language.PARISIAN_FRENCH)) {
			return new FrenchMenuSkin();
		} else if (language.equals(Language.GERMAN)) {
			return new GermanMenuSkin();
		} else if (language.equals(Language.ITALIAN)) {
			return new ItalianMenuSkin();
		} else if (language.equals(Language.JAPANESE)) {
			return new JapaneseMenuSkin();
		} else if (language.equals(Language.KOREAN)) {
			return new KoreanMenuSkin();
		} else if (language.equals(Language.LATIN_SPANISH)) {
			return new LatinSpanishMenuSkin();
		} else if (language.equals(Language.PORTUGUESE)) {
			return new PortugueseMenuSkin();
		} else if (language.equals(Language.RUSSIAN)) {
			return new RussianMenuSkin();
		} else if (language.equals(Language.SIMPLIFIED_CHINESE)) {
			return new SimplifiedChineseMenuSkin();
		} else if (language.equals(Language.TRADITIONAL_CHINESE)) {
			return new TraditionalChineseMenuSkin();
		}
		return new EnglishButtonSheet();
	}

	public final Language getLanguage() {
		return this.language;
	}

	public final MenuPanels getImages() {
		return this.sheet;
	}

	public final MenuPanels getButtonSheet() {
		return this.sheet;
	}
}
