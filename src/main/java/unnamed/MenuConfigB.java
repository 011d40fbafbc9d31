/*
 * Glyph configuration of the second kind, which BaseMenuScreen wraps in ComponentFactory2. It
 * exposes arrays and two-dimensional grids.
 */
package unnamed;

public interface MenuConfigB extends ScreenConfig {
  ScreenLayout[] getLayouts();
  MenuSet[] getMenuSets();
  SlotSource[] getSlotSources();
  ScreenRegionSet[] getRegionSets();
  ScreenLayer[] getLayers();
  ScreenSurface[] getSurfaces();
  ScreenLayer[] getOverlayLayers();
  ScreenLayer[][] getLayerGrid();
  SlotSource[][] getSlotGrid();
  ScreenRegionSet[][] getRegionGrid();
}
