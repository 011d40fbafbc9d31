package unnamed;

/**
 * Abstract base for a menu configuration: loads and releases the image
 * atlases and creates the screen layouts and the screen handler.
 */
public abstract class AbstractServiceHost implements MenuConfigB {

    // -----------------------------------------------------------------------------------------
    // Supporting Objects

    /**
     * The associated menu screen (context for this configuration type).
     */
    public BaseMenuScreen context;

    private ImageAtlas scheduler;
    private FoxTemplateAtlas loader;
    private TableConfig timer;

    // -----------------------------------------------------------------------------------------
    // Constructor

    /**
     * Constructs a new configuration for the given menu screen.
     *
     * @param context the menu screen associated with this menu configuration
     */
    public AbstractServiceHost(BaseMenuScreen context) {
        // The context must be a MenuScreen. createChannels and createHandler cast it and throw
        // ClassCastException otherwise.
        this.context = context;
    }

    // -----------------------------------------------------------------------------------------
    // Lifecycle

    @Override
    public void start() throws InterruptedException {
        this.scheduler = new ImageAtlas();
        this.loader = new FoxTemplateAtlas();

        this.timer = new TableConfig();

        // start returns only after both waits come back. An interrupt propagates as
        // InterruptedException, and initTable is then never reached.
        PlatformInfo.waitForImage(this.loader.atlasImage);
        PlatformInfo.waitForImage(this.scheduler.atlasImage);

        TableConfig.initTable();
    }

    @Override
    public void stop() {
        // The null checks let stop run before start, or after a start that failed before both
        // atlases were created.
        if (this.scheduler != null) {
            PlatformInfo.flushImage(this.scheduler.atlasImage);
        }
        if (this.loader != null) {
            PlatformInfo.flushImage(this.loader.atlasImage);
        }
        if (this.timer != null) {
            this.timer = null;
        }
    }

    @Override
    public final ScreenLayout[] createChannels() {
        // Two new layouts on each call, both built on the same screen context.
        return new ScreenLayout[]{
            new ScreenLayout(((MenuScreen) this.context).getScreenContext()),
            new ScreenLayout(((MenuScreen) this.context).getScreenContext())
        };
    }

    @Override
    public final ScreenSource createHandler() {
        return new MainScreen(((MenuScreen) this.context).getScreenContext());
    }

    @Override
    public final ScreenLayer[][] getSlots() {
        // Empty, non-null arrays, new on each call.
        return new ScreenLayer[][]{

        };
    }

    @Override
    public final SlotSource[][] getSlotGroups() {
        return new SlotSource[][]{

        };
    }

    @Override
    public final ScreenRegionSet[][] getLayouts() {
        return new ScreenRegionSet[][]{

        };
    }

    // -----------------------------------------------------------------------------------------
}
