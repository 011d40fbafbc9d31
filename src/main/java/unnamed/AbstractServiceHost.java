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

    private ThumbnailAtlas scheduler;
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
        // getLayouts and getSource build their pages on the context's root container.
        this.context = context;
    }

    // -----------------------------------------------------------------------------------------
    // Lifecycle

    @Override
    public void start() throws InterruptedException {
        this.scheduler = new ThumbnailAtlas();
        this.loader = new FoxTemplateAtlas();

        this.timer = new TableConfig();

        // start returns only after both waits come back. An interrupt propagates as
        // InterruptedException, and initTable is then never reached.
        PlatformInfo.waitForImage(this.loader.atlasImage);
        PlatformInfo.waitForImage(this.scheduler.thumbnailImage);

        TableConfig.initTable();
    }

    @Override
    public void stop() {
        // The null checks let stop run before start, or after a start that failed before both
        // atlases were created.
        if (this.scheduler != null) {
            PlatformInfo.flushImage(this.scheduler.thumbnailImage);
        }
        if (this.loader != null) {
            PlatformInfo.flushImage(this.loader.atlasImage);
        }
        if (this.timer != null) {
            this.timer = null;
        }
    }

    @Override
    public final ScreenLayout[] getLayouts() {
        // Two new layouts on each call, both built on the same screen context.
        return new ScreenLayout[]{
            new ScreenLayout(((MenuXlet) this.context).getContainer()),
            new ScreenLayout(((MenuXlet) this.context).getContainer())
        };
    }

    @Override
    public final ScreenSource getSource() {
        return new MainScreen(((MenuXlet) this.context).getContainer());
    }

    @Override
    public final ScreenLayer[][] getLayerGrid() {
        // Empty, non-null arrays, new on each call.
        return new ScreenLayer[][]{

        };
    }

    @Override
    public final SlotSource[][] getSlotGrid() {
        return new SlotSource[][]{

        };
    }

    @Override
    public final ScreenRegionSet[][] getRegionGrid() {
        return new ScreenRegionSet[][]{

        };
    }

    // -----------------------------------------------------------------------------------------
}
