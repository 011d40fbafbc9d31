package unnamed;

/**
 * The menu device of a menu xlet: builds, once, every menu of the xlet from the glyph factory of
 * the language host (its ComponentSource) and hands them out. BaseMenuScreen.setupMenu makes it,
 * the playlist controller keeps it as its controls, and the menus reach each other through it.
 * A menu whose source the factory does not supply (ComponentFactory2 returns null from
 * createProgressGraphics, createTrackList, createPlaybackControl and the list panels) stays null.
 */
public class ScreenComponents {

    private ComponentSource componentSource;
    private BaseMenuScreen screen;

    private RootMenu rootMenu;
    private MovieVersionPage prevMenu;
    private StreamSelectPage primaryMenu;
    private StreamSelectPage secondaryMenu;
    private PairSelector[] submenus;
    private StreamSelectPage[] firstPages;
    private StreamSelectPage[] secondPages;
    private ThreeWayMenuPage nextMenu;
    private ChapterSelectPage titleMenu;
    private BookmarkListPage titleListMenu;
    private ListGroup2 listGroup;
    private ToggleGroupScreen currentMenu;
    private SequenceMenuScreen vidityMenu;
    private SimpleMenuScreen groupMenu;
    private PlayerOverlay itemMenu;
    private BandwidthSelector leftMenu;
    private TimedPlayback rightMenu;
    private BrowserWrapper browser;
    private PlaybackController playback;
    private SubtitleOverlay subtitles;
    private ChoicePage choiceMenu;
    private ThreeDMenuScreen threeDMenu;

    public ScreenComponents(ComponentSource componentSource, BaseMenuScreen screen) {
        this.componentSource = componentSource;
        this.screen = screen;
        // The top menu bar is the root; every page below opens from it.
        this.rootMenu = buildToolbar();

        // Setup: the version page over the single panel, with its audio list (primary)
        // and subtitle list (secondary), which act on the menus' feature through the host.
        VersionPanel setup = componentSource.createVersionPanel();
        if (setup != null) {
            this.prevMenu = new MovieVersionPage(this.rootMenu, setup, screen);
        }
        ChoiceGroup audioList = componentSource.createChoiceGroup();
        if (audioList != null) {
            this.primaryMenu = new MovieVersionMenuItem(this.prevMenu, audioList, screen);
        }
        IndexedChoiceGroup subtitleList = componentSource.createIndexedChoice();
        if (subtitleList != null) {
            this.secondaryMenu = new MovieMenuScreen(this.prevMenu, subtitleList, screen);
        }

        // The two-switch page (getCurrentMenu) has one pair selector per grid entry, whose Audio
        // and Subtitles entries open firstPages and secondPages at its index minus one (the pair
        // selector re-parents them on opening). The grids are empty on this disc.
        VersionPanel[] versions = componentSource.createVersionPanels();
        this.submenus = new PairSelector[versions.length];
        for (int i = 0; i < versions.length; i++) {
            this.submenus[i] = new PairSelector(this.rootMenu, versions[i], screen);
        }
        ChoiceGroup[] audio = componentSource.createChoiceGroups();
        this.firstPages = new StreamSelectPage[audio.length];
        for (int i = 0; i < audio.length; i++) {
            this.firstPages[i] = new MenuItemScreen(null, audio[i], screen);
        }
        IndexedChoiceGroup[] subtitleLists = componentSource.createIndexedChoices();
        this.secondPages = new StreamSelectPage[subtitleLists.length];
        for (int i = 0; i < subtitleLists.length; i++) {
            this.secondPages[i] = new SelectorItem(null, subtitleLists[i], screen);
        }

        // Search with Scenes (the thumbnail layouts); Extras is the root's list button.
        SimpleGraphics search = componentSource.createSimpleGraphics();
        if (search != null) {
            this.nextMenu = new ThreeWayMenuPage(this.rootMenu, search, screen);
        }
        PlaybackController2 scenes = componentSource.createPlaybackController();
        if (scenes != null) {
            this.titleMenu = new ChapterSelectPage(this.nextMenu, scenes, screen);
        }
        BookmarksMenuGraphics bookmarks = componentSource.createBookmarksMenu();
        if (bookmarks != null) {
            this.titleListMenu = new BookmarkListPage(this.nextMenu, bookmarks, screen);
        }
        SimpleGraphics extras = componentSource.createLayerGraphics();
        if (extras != null) {
            this.listGroup = new ListGroup2(this.rootMenu, extras, screen);
        }

        ProgressGraphics switches = componentSource.createProgressGraphics();
        if (switches != null) {
            this.currentMenu = new ToggleGroupScreen(this.rootMenu, switches, screen);
        }
        TrackListController tracks = componentSource.createTrackList();
        if (tracks != null) {
            this.vidityMenu = new SequenceMenuScreen(this.rootMenu, tracks, screen);
        }
        ListGroup groups = componentSource.createLazyList();
        if (groups == null) {
            groups = componentSource.createSimpleList();
        }
        if (groups != null) {
            this.groupMenu = new SimpleMenuScreen(this.rootMenu, groups, screen);
        }

        // The resume dialog goes on the resume card items.
        ScreenLayer resume = componentSource.getProgressView();
        if (resume != null) {
            this.itemMenu = new PlayerOverlay(resume, screen);
        }

        // Playback overlays: the seek timeline of the feature (left), the overlay of the other
        // items (right), the audio/subtitle indicator, "bookmark added" and the
        // bookmark limit prompt.
        MediaSeekController counter = componentSource.createCounter();
        if (counter != null) {
            this.leftMenu = new BandwidthSelector(screen, counter, 5000);
        }
        PlaybackControl2 control = componentSource.createPlaybackControl();
        if (control != null) {
            this.rightMenu = new OverlayTimedPlayback(screen, control, 5000);
        }
        MenuGraphicsSet indicator = componentSource.getTimerView();
        if (indicator != null) {
            this.browser = new BrowserWrapper(indicator, screen);
        }
        MenuItemSet added = componentSource.getPrimaryTrack();
        if (added != null) {
            this.playback = new PlaybackController(added, screen);
        }
        MenuButtonSet limit = componentSource.getSecondaryTrack();
        if (limit != null) {
            this.subtitles = new SubtitleOverlay(limit, screen);
        }

        // 3D (a disc with 3D output on a 3D player): the 2D/3D choice that Play opens until one is
        // made, on a page like Search (arrow, two buttons, arrow: items 1 and 2 are the choices),
        // and the 3D menu in place of Extras (ThreeDMenuScreen was written as a ListGroup2) over a
        // two-button dialog like Resume (items 0 and 1). The factory builds new graphics per call.
        if (screen.canOutput3D()) {
            this.choiceMenu = new ChoicePage(this.rootMenu, componentSource.createSimpleGraphics(), screen);
            this.threeDMenu = new ThreeDMenuScreen(this.rootMenu, new SimpleGraphics(componentSource.getProgressView(), screen), screen);
        }
    }

    /**
     * Builds the root menu over the source's main menu graphics. ToolbarBuilder builds a Toolbar
     * instead.
     */
    protected RootMenu buildToolbar() {
        return new RootMenu(null, this.componentSource.createTimer(), this.screen);
    }

    protected final ComponentSource getComponentSource() {
        return this.componentSource;
    }

    protected final BaseMenuScreen getScreen() {
        return this.screen;
    }

    public final RootMenu getRootMenu() {
        return this.rootMenu;
    }

    public final MovieVersionPage getPrevMenu() {
        return this.prevMenu;
    }

    public final ThreeWayMenuPage getNextMenu() {
        return this.nextMenu;
    }

    public final ListGroup2 getListGroup() {
        return this.listGroup;
    }

    /**
     * The page of the top bar's list button: Extras, or the 3D menu while 3D output is in force.
     */
    public final MenuScreen2 getListMenu() {
        return this.threeDMenu != null && this.screen.isOutputActive() ? (MenuScreen2) this.threeDMenu : this.listGroup;
    }

    /**
     * The 2D/3D choice, or null without 3D output.
     */
    public final ChoicePage getChoiceMenu() {
        return this.choiceMenu;
    }

    public final PairSelector[] getSubmenus() {
        return this.submenus;
    }

    public final StreamSelectPage[] getFirstPages() {
        return this.firstPages;
    }

    public final StreamSelectPage[] getSecondPages() {
        return this.secondPages;
    }

    /**
     * The Setup page's audio list, or null when there is none.
     */
    public final StreamSelectPage getPrimaryMenu() {
        return this.primaryMenu;
    }

    /**
     * The Setup page's subtitle list, or null when there is none.
     */
    public final StreamSelectPage getSecondaryMenu() {
        return this.secondaryMenu;
    }

    public final ChapterSelectPage getTitleMenu() {
        return this.titleMenu;
    }

    /**
     * The bookmarks page (Search's second button).
     */
    public final BookmarkListPage getTitleListMenu() {
        return this.titleListMenu;
    }

    public final ToggleGroupScreen getCurrentMenu() {
        return this.currentMenu;
    }

    public final SequenceMenuScreen getVidityMenu() {
        return this.vidityMenu;
    }

    public final SimpleMenuScreen getGroupMenu() {
        return this.groupMenu;
    }

    public final PlayerOverlay getItemMenu() {
        return this.itemMenu;
    }

    public final BandwidthSelector getLeftMenu() {
        return this.leftMenu;
    }

    public final TimedPlayback getRightMenu() {
        return this.rightMenu;
    }

    public final BrowserWrapper getBrowser() {
        return this.browser;
    }

    public final PlaybackController getPlayback() {
        return this.playback;
    }

    public final SubtitleOverlay getSubtitles() {
        return this.subtitles;
    }

    /**
     * The full-screen SD warning. No glyph source of this program supplies one, so there is none;
     * PlaylistPlayer then logs its absence and attaches directly.
     */
    public final TrackController getVideo() {
        return null;
    }
}
