/*
 * Ties menu page creation to a service lifecycle. start runs the superclass start, builds a
 * MenuSpriteSheet2 and blocks until its composite image is loaded. stop runs the superclass stop
 * and flushes that image. The pages built by the getters read static region fields of
 * MenuSpriteSheet2, and start is the only place in this class that constructs that sheet. Each
 * getter builds new page objects on every call instead of returning cached ones.
 */
package unnamed;

/**
 * A factory for every menu page. Each page is built on the container of the context cast to
 * MenuXlet, so a context of any other type causes a ClassCastException. The methods that return
 * arrays build two separate instances rather than sharing one.
 */
public final class MenuScreenPage extends AbstractServiceHost {
    private MenuSpriteSheet2 spriteSheet;

    public MenuScreenPage(BaseMenuScreen component2) {
        super(component2);
    }

    /**
     * The field is set before the wait, so if waitForImage throws InterruptedException the sheet
     * is already recorded and a later stop still flushes its image.
     */
    public final void start() throws InterruptedException {
        super.start();
        this.spriteSheet = new MenuSpriteSheet2();
        MenuSpriteSheet2 menuSpriteSheet2 = this.spriteSheet;
        PlatformInfo.waitForImage(menuSpriteSheet2.compositeImage);
    }

    public final void stop() {
        super.stop();
        // The check covers stop being called before start has assigned the sheet, for example when
        // super.start fails first.
        if (this.spriteSheet != null) {
            MenuSpriteSheet2 menuSpriteSheet2 = this.spriteSheet;
            PlatformInfo.flushImage(menuSpriteSheet2.compositeImage);
        }
    }

    public final ConfigEntry[] getEntries() {
        // The extras panel comes first and the audio panel second; each call makes new panels on
        // the container.
        return new ConfigEntry[]{new ExtrasSelectionPanel(((MenuXlet) this.context).getContainer()), new AudioSelectionPanel(((MenuXlet) this.context).getContainer())};
    }

    public final ScreenLayer[] getLayers() {
        // The context is also passed as the MenuXlet that each page hands to its toggles.
        return new ScreenLayer[]{new TrackSelectionPage(((MenuXlet) this.context).getContainer(), 0, this.context), new TrackSelectionPage(((MenuXlet) this.context).getContainer(), 0, this.context)};
    }

    public final ScreenLayer getLayer() {
        return new BlackBackdropPage(((MenuXlet) this.context).getContainer());
    }

    public final ScreenLayer[] getOverlayLayers() {
        // Both pages receive identical arguments, so the two entries have identical layouts.
        return new ScreenLayer[]{new PrimaryChoicePage(((MenuXlet) this.context).getContainer(), 0), new PrimaryChoicePage(((MenuXlet) this.context).getContainer(), 0)};
    }

    public final ScreenRegionSet[] getRegionSets() {
        // Both groups are built with identical arguments, so each starts with empty caches of its
        // own.
        return new ScreenRegionSet[]{new SelectionMenuGroup(((MenuXlet) this.context).getContainer(), 0), new SelectionMenuGroup(((MenuXlet) this.context).getContainer(), 0)};
    }

    public final SlotSource[] getSlotSources() {
        return new SlotSource[]{new OptionGroupPage(((MenuXlet) this.context).getContainer(), 0), new OptionGroupPage(((MenuXlet) this.context).getContainer(), 0)};
    }

    public final ScreenSurface[] getSurfaces() {
        return new ScreenSurface[]{new AudioOptionsPage(((MenuXlet) this.context).getContainer(), 0), new AudioOptionsPage(((MenuXlet) this.context).getContainer(), 0)};
    }

    public final MenuItemSet getMenuItems() {
        // A new panel is built on each call, so repeated calls do not return the same label or
        // icon.
        return new OptionsPanelPage(((MenuXlet) this.context).getContainer());
    }

    public final MenuButtonSet getButtonSet() {
        return new DualLayerPage(((MenuXlet) this.context).getContainer());
    }

    public final MenuGraphicsSet getGraphicsSet() {
        return new SubtitleMenuPage2(((MenuXlet) this.context).getContainer());
    }

    public final MenuSet[] getMenuSets() {
        return new MenuSet[]{new OverlayMenuPage(((MenuXlet) this.context).getContainer()), new OverlayMenuPage(((MenuXlet) this.context).getContainer())};
    }
}
