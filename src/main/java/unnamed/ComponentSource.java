/*
 * Contract for a menu component factory: each method builds or returns one part of the menu
 * screen, and an implementation may return null for a part, as ComponentFactory2 does for several.
 * ComponentFactory2 implements it and takes the task control, timer, counter and view methods from
 * ComponentBase.
 */
package unnamed;

public interface ComponentSource {

    /**
     * In ComponentBase this starts the config's task, and cancelTask stops it.
     */
    void awaitTask() throws InterruptedException;

    void cancelTask();

    MainMenuGraphics createTimer();

    VersionPanel createVersionPanel();

    ChoiceGroup createChoiceGroup();

    IndexedChoiceGroup createIndexedChoice();

    PlaybackController2 createPlaybackController();

    SimpleGraphics createLayerGraphics();

    ProgressGraphics createProgressGraphics();

    VersionPanel[] createVersionPanels();

    IndexedChoiceGroup[] createIndexedChoices();

    ChoiceGroup[] createChoiceGroups();

    SimpleGraphics createAltGraphics();

    MediaSeekController createCounter();

    PlaybackControl2 createPlaybackControl();

    TrackListController createTrackList();

    MenuGraphicsSet getTimerView();

    ScreenLayer getProgressView();

    BookmarksMenuGraphics createBookmarksMenu();

    MenuItemSet getPrimaryTrack();

    MenuButtonSet getSecondaryTrack();

    GameMenuSet createGameMenu();

    SimpleGraphics createSimpleGraphics();

    SelectionModel createSelectionModel();

    GameMenuSet createGameMenuAlt();

    SimpleListPanel createSimpleList();

    LazyListPanel createLazyList();
}
