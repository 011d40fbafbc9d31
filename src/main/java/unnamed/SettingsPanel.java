package unnamed;

/**
 * Model of a SettingsPage: the selection model plus the value that Apply hands to the controller,
 * and the controller whose playback and subtitle parts the page enables.
 */
public interface SettingsPanel extends SelectionModel {
    int getSettings();
    PlaylistController getPlayerState();
}
