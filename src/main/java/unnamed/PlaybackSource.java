package unnamed;

/**
 * What type 70 items (PlaybackChecker) play from: one entry per item of a theme, the menu that
 * lists them. The current entry is the one of the menu's selected item. PlaylistController.source
 * holds it; no type 70 playlist is on this disc, so nothing sets one.
 */
public final class PlaybackSource {
    private final Menu theme;
    private final PlaybackEntry[] entries;

    public PlaybackSource(Menu theme, PlaybackEntry[] entries) {
        this.theme = theme;
        this.entries = entries;
    }

    public Menu getTheme() {
        return theme;
    }

    public PlaybackEntry getCurrentEntry() {
        return entries[theme.selectedIndex];
    }
}
