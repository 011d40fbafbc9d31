/*
 * Builds the menu widgets for one screen from a MenuConfigA. Each non-null builder constructs a
 * new widget over the config source it reads, passing the context held by ComponentBase, so
 * repeated calls give distinct widgets over the same source. The single builders and the array
 * builders read separate config getters, and callers choose the form their layout needs. The
 * progress and alternate graphics builders return null, so callers must check for it.
 */
package unnamed;

/**
 * Factory bound to a MenuConfigA, the single-set glyph configuration: each menu is built over the
 * one source the config gives for it, and the array builders make one menu per entry of the
 * config's arrays. Sources the config does not name give null, as in ComponentFactory2.
 */
public final class ComponentFactory extends ComponentBase implements ComponentSource {

    /**
     * Kept typed as MenuConfigA so the builders can reach getters beyond those the base class
     * takes; it is the same object given to super.
     */
    private MenuConfigA config;

    public ComponentFactory(MenuConfigA config, BaseMenuScreen context) {
        // Super stores the context that every builder passes on to the widget it builds.
        super(config, context);
        this.config = config;
    }

    public final VersionPanel createVersionPanel() {
        return new VersionPanel(config.getOverlayLayer(), context);
    }

    public final ChoiceGroup createChoiceGroup() {
        return new ChoiceGroup(config.getRegionSet(), context);
    }

    public final IndexedChoiceGroup createIndexedChoice() {
        return new IndexedChoiceGroup(config.getSlotSource(), context);
    }

    public final SimpleGraphics createSimpleGraphics() {
        return new SimpleGraphics(config.getSurface(), context);
    }

    public final PlaybackController2 createPlaybackController() {
        return new PlaybackController2(config.getLayout(), context);
    }

    public final SimpleGraphics createLayerGraphics() {
        return new SimpleGraphics(config.getBaseLayer(), context);
    }

    public final ProgressGraphics createProgressGraphics() {
        return null;
    }

    public final VersionPanel[] createVersionPanels() {
        // The result holds one panel per overlay layer, at the same index; an empty layer array
        // gives an empty result.
        ScreenLayer[] layers = config.getOverlayLayers();
        VersionPanel[] panels = new VersionPanel[layers.length];
        for (int i = 0; i < layers.length; i++) {
            panels[i] = new VersionPanel(layers[i], context);
        }
        return panels;
    }

    public final IndexedChoiceGroup[] createIndexedChoices() {
        // Index-aligned with the slot sources, as in createVersionPanels.
        SlotSource[] slots = config.getSlotSources();
        IndexedChoiceGroup[] groups = new IndexedChoiceGroup[slots.length];
        for (int i = 0; i < slots.length; i++) {
            groups[i] = new IndexedChoiceGroup(slots[i], context);
        }
        return groups;
    }

    public final ChoiceGroup[] createChoiceGroups() {
        // Index-aligned with the region sets; an empty array gives an empty result.
        ScreenRegionSet[] regionSets = config.getRegionSets();
        ChoiceGroup[] groups = new ChoiceGroup[regionSets.length];
        for (int i = 0; i < regionSets.length; i++) {
            groups[i] = new ChoiceGroup(regionSets[i], context);
        }
        return groups;
    }

    public final SimpleGraphics createAltGraphics() {
        return null;
    }

    public final BookmarksMenuGraphics createBookmarksMenu() {
        // SlotPanel serves as the bookmarks graphics, built over the config's menu set.
        return new SlotPanel(config.getMenuSet(), context);
    }

    public final LazyListPanel createLazyList() {
        return new LazyListPanel(config.getPlaneSet(), context);
    }

    public final SimpleListPanel createSimpleList() {
        return new SimpleListPanel(config.getAltPlaneSet(), context);
    }
}
