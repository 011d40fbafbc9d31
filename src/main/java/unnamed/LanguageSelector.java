package unnamed;

/**
 * Chooses the language of the start playlists (type 9). The registers' disc id tells whether the
 * saved item belongs to this disc: then its audio stream's language is taken. Otherwise, or when
 * that stream is missing, the player's audio language (PSR 16) is taken, as HandPlayer reads it.
 */
final class LanguageSelector {

    private LanguageSelector() {
    }

    static Language select(PlaybackItem item, String discId) {
        if (item != null && discId.equals(PlatformInfo.getDiscId())) {
            TypedStreamEntry audio = item.getPrimary(item.getLevel());
            if (audio != null) {
                return audio.language;
            }
        }
        return LanguageCodes.languageFromCode(PlatformInfo.readRegister(16) & 0xFFFFFF);
    }
}
