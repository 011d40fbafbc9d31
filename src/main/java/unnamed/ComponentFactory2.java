/*
 * Builds each menu component from the matching part of a MenuConfigB, passing the menu screen as
 * context, while ComponentBase supplies the task control, timer, counter and view getters.
 * Array-based parts give components that follow the playlist type, and the grid methods build one
 * component per row. Progress graphics, alt graphics and both list panels are not built here and
 * return null.
 */
package unnamed;

public final class ComponentFactory2 extends ComponentBase implements ComponentSource {

    private MenuConfigB config;

    public ComponentFactory2(MenuConfigB config, BaseMenuScreen context) {
        // config is handed to ComponentBase as its ScreenConfig and is also kept here for the
        // MenuConfigB getters.
        super(config, context);
        this.config = config;
    }

    public final VersionPanel createVersionPanel() {
        return new VersionPanel(config.getOverlayLayers(), context);
    }

    public final ChoiceGroup createChoiceGroup() {
        ScreenRegionSet[] regionSets = config.getRegionSets();
        return new ChoiceGroup(regionSets, context);
    }

    public final IndexedChoiceGroup createIndexedChoice() {
        SlotSource[] slots = config.getSlotSources();
        return new IndexedChoiceGroup(slots, context);
    }

    public final SimpleGraphics createSimpleGraphics() {
        ScreenSurface[] surfaces = config.getSurfaces();
        return new SimpleGraphics(surfaces, context);
    }

    public final PlaybackController2 createPlaybackController() {
        return new PlaybackController2(config.getLayouts(), context);
    }

    public final SimpleGraphics createLayerGraphics() {
        ScreenLayer[] layers = config.getLayers();
        return new SimpleGraphics(layers, context);
    }

    public final ProgressGraphics createProgressGraphics() {
        return null;
    }

    public final VersionPanel[] createVersionPanels() {
        ScreenLayer[][] versionSources = config.getLayerGrid();
        VersionPanel[] panels = new VersionPanel[versionSources.length];
        for (int i = 0; i < versionSources.length; i++) {
            // Each panel starts offset by minus the height of its row's first primary plane, e.g.
            // -240 for a plane 240 high; an empty row throws ArrayIndexOutOfBoundsException.
            panels[i] = new VersionPanel(versionSources[i], context, -versionSources[i][0].getPrimaryPlane().getHeight());
        }
        return panels;
    }

    public final IndexedChoiceGroup[] createIndexedChoices() {
        SlotSource[][] indexedSources = config.getSlotGrid();
        IndexedChoiceGroup[] groups = new IndexedChoiceGroup[indexedSources.length];
        for (int i = 0; i < indexedSources.length; i++) {
            groups[i] = new IndexedChoiceGroup(indexedSources[i], context);
        }
        return groups;
    }

    public final ChoiceGroup[] createChoiceGroups() {
        ScreenRegionSet[][] choiceSources = config.getRegionGrid();
        ChoiceGroup[] groups = new ChoiceGroup[choiceSources.length];
        for (int i = 0; i < choiceSources.length; i++) {
            // Each row goes to the array constructor, so each ChoiceGroup follows the playlist
            // type on its own.
            groups[i] = new ChoiceGroup(choiceSources[i], context);
        }
        return groups;
    }

    public final SimpleGraphics createAltGraphics() {
        return null;
    }

    public final BookmarksMenuGraphics createBookmarksMenu() {
        // The bookmarks menu is a SlotPanel, which adds a slider on the active menu's counter.
        return new SlotPanel(config.getMenuSets(), context);
    }

    public final LazyListPanel createLazyList() {
        return null;
    }

    public final SimpleListPanel createSimpleList() {
        return null;
    }
}
