/*
 * Hosts the menu. start and stop bracket the lifetime of the menu image atlas, and the factory
 * methods build page objects on the host controller taken from the context. Each factory call
 * builds new page objects rather than reusing earlier ones. The methods that return arrays fill
 * them with two separate instances of a single page class.
 */
package unnamed;

/**
 * <b>MENU CONTROLLER 2</b> :
 * Loads the menu image when started, releases it when stopped, and builds the
 * pages of the menu.
 */
public final class MenuController2
extends AbstractServiceHost {
    private MenuImageAtlas page;

    public MenuController2(BaseMenuScreen screen) {
        super(screen);
    }

    public void start() throws InterruptedException {
        // The superclass start runs first. Only then is the atlas created and its background image
        // passed to waitForImage.
        super.start();

        /* Load menu background images */
        this.page = new MenuImageAtlas();
        PlatformInfo.waitForImage(this.page.background);
    }

    public void stop() {
        super.stop();

        // page is still null if stop runs before start has assigned it, and in that case the flush
        // is skipped.
        if (this.page != null) {
            /* Unload menu background images */
            PlatformInfo.flushImage(this.page.background);
        }
    }

    /**
     * Each call builds two new bars on the host controller. context must be a MenuXlet, or
     * the casts throw ClassCastException.
     */
    public ConfigEntry[] getEntries() {
        BottomBarA barA = new BottomBarA(((MenuXlet) context).getHostController());
        BottomBarB barB = new BottomBarB(((MenuXlet) context).getHostController());
        ConfigEntry entryA = barA;
        ConfigEntry entryB = barB;
        return new ConfigEntry[]{entryA, entryB};
    }

    public ScreenLayer[] getLayers() {
        // Unlike the other pages, both layers also receive this.context as their third argument,
        // in addition to its host controller.
        return new ScreenLayer[]{
            new SubMenuPage(((MenuXlet) this.context).getHostController(), 0, this.context),
            new SubMenuPage(((MenuXlet) this.context).getHostController(), 0, this.context)};
    }

    public ScreenLayer getLayer() {
        return new HomePage(((MenuXlet) this.context).getHostController());
    }

    public ScreenLayer[] getOverlayLayers() {
        return new ScreenLayer[]{
            new ResumeDialogPage(((MenuXlet) this.context).getHostController(), 0),
            new ResumeDialogPage(((MenuXlet) this.context).getHostController(), 0)};
    }

    public ScreenRegionSet[] getRegionSets() {
        return new ScreenRegionSet[]{
            new OptionsPanel(((MenuXlet) this.context).getHostController(), 0),
            new OptionsPanel(((MenuXlet) this.context).getHostController(), 0)};
    }

    public SlotSource[] getSlotSources() {
        return new SlotSource[]{
            new ExtrasMenuPage(((MenuXlet) this.context).getHostController(), 0),
            new ExtrasMenuPage(((MenuXlet) this.context).getHostController(), 0)};
    }

    public ScreenSurface[] getSurfaces() {
        return new ScreenSurface[]{
            new AudioMenuPage(((MenuXlet) this.context).getHostController(), 0),
            new AudioMenuPage(((MenuXlet) this.context).getHostController(), 0)};
    }

    public MenuItemSet getMenuItems() {
        return new ListPage(((MenuXlet) this.context).getHostController());
    }

    public MenuButtonSet getButtonSet() {
        return new DialogPage(((MenuXlet) this.context).getHostController());
    }

    public MenuGraphicsSet getGraphicsSet() {
        return new SettingsPage3(((MenuXlet) this.context).getHostController());
    }

    public MenuSet[] getMenuSets() {
        return new MenuSet[]{
                new ToolbarPage(((MenuXlet) this.context).getHostController()),
                new ToolbarPage(((MenuXlet) this.context).getHostController())
        };
    }
}
