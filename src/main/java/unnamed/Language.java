/*
 * Fixed set of named language constants, with menu and card-chain aliases that are references to
 * the same objects. Equality, hashing and toString all use the name string alone. Two Language
 * values are therefore equal exactly when their names match, even if they are different instances.
 * The private constructor means the constants declared here are the only instances.
 */
package unnamed;

public final class Language
{
	public static final Language ENGLISH    = new Language("English");
	public static final Language FRENCH     = new Language("French");
	public static final Language SPANISH    = new Language("Spanish");
	public static final Language DUTCH      = new Language("Dutch");
	public static final Language NORWEGIAN  = new Language("Norwegian");
	public static final Language DANISH     = new Language("Danish");
	public static final Language SWEDISH    = new Language("Swedish");
	public static final Language FINNISH    = new Language("Finnish");
	public static final Language ICELANDIC  = new Language("Icelandic");
	public static final Language GERMAN     = new Language("German");
	public static final Language ITALIAN    = new Language("Italian");
	public static final Language JAPANESE   = new Language("Japanese");
	public static final Language CHINESE    = new Language("Chinese");
	public static final Language THAI       = new Language("Thai");
	public static final Language KOREAN     = new Language("Korean");
	public static final Language INDONESIAN = new Language("Indonesian");
	public static final Language MALAYSIAN  = new Language("Malaysian");
	public static final Language POLISH     = new Language("Polish");
	public static final Language RUSSIAN    = new Language("Russian");
	public static final Language ARABIC     = new Language("Arabic");
	public static final Language UKRAINIAN  = new Language("Ukranian");
	public static final Language CZECH      = new Language("Czech");
	public static final Language HUNGARIAN  = new Language("Hungarian");
	public static final Language GREEK      = new Language("Greek");
	public static final Language HEBREW     = new Language("Hebrew");
	public static final Language CROATIAN   = new Language("Croatian");
	public static final Language SLOVENIAN  = new Language("Slovenian");
	public static final Language TURKISH    = new Language("Turkish");
	public static final Language BULGARIAN  = new Language("Bulgarian");
	public static final Language ROMANIAN   = new Language("Romanian");
	public static final Language SERBIAN    = new Language("Serbian");
	public static final Language LATVIAN    = new Language("Latvian");
	public static final Language LITHUANIAN = new Language("Lithuanian");
	public static final Language PORTUGUESE = new Language("Portuguese");
	public static final Language CANTONESE  = new Language("Cantonese");

	/**
	 * Finer variants of the languages above; each has its own name, so MANDARIN, MANDARINTW and
	 * MANDARINCH are three unequal values, and none equals CHINESE.
	 */
	public static final Language MANDARIN       = new Language("Mandarin");
	public static final Language FLEMISH        = new Language("Flemish");
	public static final Language ESTONIAN       = new Language("Estonian");
	public static final Language ENGLISHRNIB    = new Language("English RNIB");
	public static final Language ENGSDH         = new Language("English SDH");
	public static final Language BRAZILIAN_PORTUGUESE   = new Language("Brazilian Portuguese");
	public static final Language EURO_PORTUGUESE = new Language("Euro Portuguese");
	public static final Language SLOVAK         = new Language("Slovak");
	public static final Language HINDI          = new Language("Hindi");
	public static final Language TAGALOG        = new Language("Tagalog");
	public static final Language BAHASA         = new Language("Bahasa");
	public static final Language TRADITIONAL_CHINESE  = new Language("Traditional Chinese");
	public static final Language SIMPLIFIED_CHINESE  = new Language("Simplified Chinese");
	public static final Language ARAMAIC        = new Language("Aramaic");
	public static final Language LATIN_SPANISH   = new Language("Latin Spanish");
	public static final Language CASTILIAN_SPANISH  = new Language("Castilian Spanish");
	public static final Language PARISIAN_FRENCH  = new Language("Parisian French");
	public static final Language CANADIAN_FRENCH  = new Language("Canadian French");
	public static final Language CATALAN        = new Language("Catalan");
	public static final Language KAZAKH         = new Language("Kazakh");
	public static final Language TAMIL          = new Language("Tamil");
	public static final Language TELUGU         = new Language("Telugu");
	public static final Language URDU           = new Language("Urdu");
	public static final Language AUSTRIANTEST   = new Language("Austrian");
	public static final Language UKENGTEST      = new Language("UK English");
	public static final Language AUSSIEENGTEST  = new Language("Austrailian English");
	public static final Language USENGTEST      = new Language("US English");
	public static final Language VIETNAMESE     = new Language("Vietnamese");
	public static final Language MANDARINTW     = new Language("Mandarin TWN");
	public static final Language MANDARINCH     = new Language("Mandarin PRC");
	public static final Language PUNJABI        = new Language("Punjabi");
	public static final Language MALAYALAM      = new Language("Malayalam");
	public static final Language GAELIC         = new Language("Gaelic");
	public static final Language IRISH          = new Language("Irish");

	/**
	 * Other names the menus and the card chains use for the languages above. Each is the same
	 * object as the language it stands for, so it compares equal to it.
	 */
	// menu variants (StandardMenuXlet.currentLanguage, MenuScreen): the menu's language
	public static final Language DEFAULT        = ENGLISH;
	/**
	 * The four Spanish-side menu aliases point at four different constants (Spanish, Castilian
	 * Spanish, Latin Spanish, Catalan), so they never compare equal to each other.
	 */
	public static final Language DUAL           = SPANISH;
	public static final Language DUAL_PLAIN     = CASTILIAN_SPANISH;
	public static final Language DUAL_FLAGGED   = LATIN_SPANISH;
	public static final Language DUAL_LEGACY    = CATALAN;
	public static final Language SECOND         = DUTCH;
	public static final Language THIRD          = GERMAN;
	/**
	 * Same pattern for French: STANDARD, STANDARD_ALT and STANDARD_EXTRA are three unequal
	 * languages.
	 */
	public static final Language STANDARD       = FRENCH;
	public static final Language STANDARD_ALT   = PARISIAN_FRENCH;
	public static final Language STANDARD_EXTRA = CANADIAN_FRENCH;
	public static final Language FOURTH         = ITALIAN;
	public static final Language FIFTH          = JAPANESE;
	public static final Language SIXTH          = KOREAN;
	/**
	 * PAIRED and PAIRED_ALT are two different Portuguese variants, and neither equals plain
	 * PORTUGUESE.
	 */
	public static final Language PAIRED         = BRAZILIAN_PORTUGUESE;
	public static final Language PAIRED_ALT     = EURO_PORTUGUESE;
	public static final Language SEVENTH        = RUSSIAN;
	/**
	 * EIGHTH and NINTH are the simplified and traditional Chinese constants, distinct from CHINESE
	 * itself.
	 */
	public static final Language EIGHTH         = SIMPLIFIED_CHINESE;
	public static final Language NINTH          = TRADITIONAL_CHINESE;
	// card chains (PlaylistController): the language a card playlist is filed under
	public static final Language WORLD                 = ENGLISH;
	/**
	 * SPECIAL is the same object as DUAL_LEGACY, so both are Catalan.
	 */
	public static final Language SPECIAL               = CATALAN;
	/**
	 * SHARED equals DUAL; SHARED_ALIAS_FIRST equals DUAL_FLAGGED and SHARED_ALIAS_SECOND equals
	 * DUAL_PLAIN, because each pair refers to one constant.
	 */
	public static final Language SHARED                = SPANISH;
	public static final Language SHARED_ALIAS_FIRST    = LATIN_SPANISH;
	public static final Language SHARED_ALIAS_SECOND   = CASTILIAN_SPANISH;
	/**
	 * COMBINED is plain Portuguese; its two aliases are the same objects as PAIRED and PAIRED_ALT,
	 * not equal to COMBINED itself.
	 */
	public static final Language COMBINED              = PORTUGUESE;
	public static final Language COMBINED_ALIAS_FIRST  = BRAZILIAN_PORTUGUESE;
	public static final Language COMBINED_ALIAS_SECOND = EURO_PORTUGUESE;
	/**
	 * SPLIT is plain Chinese, while SPLIT_WITH_CAPABILITY is EIGHTH and SPLIT_DEFAULT is NINTH.
	 */
	public static final Language SPLIT                 = CHINESE;
	public static final Language SPLIT_WITH_CAPABILITY = SIMPLIFIED_CHINESE;
	public static final Language SPLIT_DEFAULT         = TRADITIONAL_CHINESE;
	/**
	 * UNASSIGNED is the URDU object, so a lookup for URDU matches anything filed as UNASSIGNED and
	 * the reverse.
	 */
	public static final Language UNASSIGNED            = URDU;

	/**
	 * The only state; every constant passes a non-null literal, so equals and hashCode never meet
	 * a null name.
	 */
	private String name;

	@Override
	public final boolean equals(Object o)
	{
		// instanceof is false for null, so equals(null) returns false.
		if ((o instanceof Language) && ((Language) o).name.equals(this.name)) return true;
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Built from the same name as equals, so equal languages share a hash code and work as map
		// keys.
		return this.name.hashCode();
	}
	
	@Override
	public final String toString()
	{
		return name;
	}

	/**
	 * Private, so no code outside this class can add languages.
	 */
	private Language(String name)
	{
		this.name = name;
	}
}
