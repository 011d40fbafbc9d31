package unnamed;

/**
 * <b>MENU CONTROLLER 2</b> :
 * Loads the menu image when started, releases it when stopped, and builds the
 * pages of the menu.
 */
public final class MenuController2
extends AbstractServiceHost {
    /**
     * Null until start has created it, which is why stop checks it.
     */
    private MenuImageAtlas page;

    public MenuController2(BaseMenuScreen screen) {
        super(screen);
    }

    /**
     * Calls super.start first, then builds the atlas and waits on its background image. An
     * InterruptedException from the wait propagates out with page already assigned.
     */
    public void start() throws InterruptedException {
        super.start();

        /* Load menu background images */
        this.page = new MenuImageAtlas();
        PlatformInfo.waitForImage(this.page.background);
    }

    public void stop() {
        super.stop();

        // page stays null when stop runs before start got as far as creating the atlas.
        if (this.page != null) {
            /* Unload menu background images */
            PlatformInfo.flushImage(this.page.background);
        }
    }

    /**
     * Each call builds two new bars on the host controller. context must be a HostedMenuXlet, or
     * the casts throw ClassCastException.
     */
    public ConfigEntry[] getConfigEntries() {
        BottomBarA barA = new BottomBarA(((HostedMenuXlet) context).getHostController());
        BottomBarB barB = new BottomBarB(((HostedMenuXlet) context).getHostController());
        ConfigEntry entryA = barA;
        ConfigEntry entryB = barB;
        return new ConfigEntry[]{entryA, entryB};
    }

    /**
     * Like the other getters here, this returns fresh objects on every call; nothing is cached, so
     * two calls give distinct pages.
     */
    public ScreenLayer[] getScreenLayers() {
        return new ScreenLayer[]{
            new SubMenuPage(((HostedMenuXlet) this.context).getHostController(), 0, this.context),
            new SubMenuPage(((HostedMenuXlet) this.context).getHostController(), 0, this.context)};
    }

    public ScreenLayer getScreenLayer() {
        return new HomePage(((HostedMenuXlet) this.context).getHostController());
    }

    public ScreenLayer[] getDialogLayers() {
        return new ScreenLayer[]{
            new ResumeDialogPage(((HostedMenuXlet) this.context).getHostController(), 0),
            new ResumeDialogPage(((HostedMenuXlet) this.context).getHostController(), 0)};
    }

    public ScreenRegionSet[] getRegionSets() {
        return new ScreenRegionSet[]{
            new OptionsPanel(((HostedMenuXlet) this.context).getHostController(), 0),
            new OptionsPanel(((HostedMenuXlet) this.context).getHostController(), 0)};
    }

    public SlotSource[] getSlotSources() {
        return new SlotSource[]{
            new ExtrasMenuPage(((HostedMenuXlet) this.context).getHostController(), 0),
            new ExtrasMenuPage(((HostedMenuXlet) this.context).getHostController(), 0)};
    }

    public ScreenSurface[] getSurfaces() {
        return new ScreenSurface[]{
            new AudioMenuPage(((HostedMenuXlet) this.context).getHostController(), 0),
            new AudioMenuPage(((HostedMenuXlet) this.context).getHostController(), 0)};
    }

    public MenuItemSet getItemSet() {
        return new ListPage(((HostedMenuXlet) this.context).getHostController());
    }

    public MenuButtonSet getButtonSet() {
        return new DialogPage(((HostedMenuXlet) this.context).getHostController());
    }

    public MenuGraphicsSet getGraphicsSet() {
        return new SettingsPage3(((HostedMenuXlet) this.context).getHostController());
    }

    public MenuSet[] getMenuSets() {
        return new MenuSet[]{
                new ToolbarPage(((HostedMenuXlet) this.context).getHostController()),
                new ToolbarPage(((HostedMenuXlet) this.context).getHostController())
        };
    }
}
