package unnamed;

/**
 * A factory for every menu page. Each page is built on the container of the context cast to
 * Controller2, so a context of any other type causes a ClassCastException. The methods that return
 * arrays build two separate instances rather than sharing one.
 */
public final class MenuScreenPage extends AbstractServiceHost {
    private MenuSpriteSheet2 spriteSheet;

    public MenuScreenPage(MenuXlet component2) {
        super(component2);
    }

    /**
     * super.start() runs first. The sprite sheet is created here rather than in the constructor,
     * so its image exists only while started. This call blocks until the composite is loaded and
     * propagates InterruptedException.
     */
    public final void start() throws InterruptedException {
        super.start();
        this.spriteSheet = new MenuSpriteSheet2();
        MenuSpriteSheet2 menuSpriteSheet2 = this.spriteSheet;
        PlatformInfo.waitForImage(menuSpriteSheet2.compositeImage);
    }

    /**
     * The null check covers stop() being called when start() never assigned the sheet. The field
     * keeps its value after the flush.
     */
    public final void stop() {
        super.stop();
        if (this.spriteSheet != null) {
            MenuSpriteSheet2 menuSpriteSheet2 = this.spriteSheet;
            PlatformInfo.flushImage(menuSpriteSheet2.compositeImage);
        }
    }

    public final ConfigEntry[] createTrackPanels() {
        // Order matters to the caller: the extras panel first, then the audio panel.
        return new ConfigEntry[]{new ExtrasSelectionPanel(((Controller2) this.context).getContainer()), new AudioSelectionPanel(((Controller2) this.context).getContainer())};
    }

    public final ScreenLayer[] createOverlayPages() {
        // The context is also passed as the MenuXlet that each page hands to its toggles.
        return new ScreenLayer[]{new TrackSelectionPage(((Controller2) this.context).getContainer(), 0, this.context), new TrackSelectionPage(((Controller2) this.context).getContainer(), 0, this.context)};
    }

    public final ScreenLayer createBackdropPage() {
        return new BlackBackdropPage(((Controller2) this.context).getContainer());
    }

    public final ScreenLayer[] createSubtitleOptionPages() {
        return new ScreenLayer[]{new PrimaryChoicePage(((Controller2) this.context).getContainer(), 0), new PrimaryChoicePage(((Controller2) this.context).getContainer(), 0)};
    }

    public final ScreenRegionSet[] createMenuGroups() {
        return new ScreenRegionSet[]{new SelectionMenuGroup(((Controller2) this.context).getContainer(), 0), new SelectionMenuGroup(((Controller2) this.context).getContainer(), 0)};
    }

    public final SlotSource[] createOptionGroups() {
        return new SlotSource[]{new OptionGroupPage(((Controller2) this.context).getContainer(), 0), new OptionGroupPage(((Controller2) this.context).getContainer(), 0)};
    }

    public final ScreenSurface[] createSelectionPages() {
        return new ScreenSurface[]{new AudioOptionsPage(((Controller2) this.context).getContainer(), 0), new AudioOptionsPage(((Controller2) this.context).getContainer(), 0)};
    }

    public final ControlPage createControlPage() {
        return new OptionsPanelPage(((Controller2) this.context).getContainer());
    }

    public final DualLayerScreen createDualLayerPage() {
        return new DualLayerPage(((Controller2) this.context).getContainer());
    }

    public final MenuGraphicsSet createPageHeader() {
        return new SubtitleMenuPage2(((Controller2) this.context).getContainer());
    }

    public final MenuSet[] createPanels() {
        return new MenuSet[]{new OverlayMenuPage(((Controller2) this.context).getContainer()), new OverlayMenuPage(((Controller2) this.context).getContainer())};
    }
}
