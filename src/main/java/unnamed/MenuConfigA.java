/*
 * Glyph configuration of the first kind, which BaseMenuScreen wraps in ComponentFactory. It
 * exposes single layers, region sets and slot sources plus array forms.
 */
package unnamed;

public interface MenuConfigA extends ScreenConfig {
  ScreenLayer getBaseLayer();
  ScreenRegionSet getRegionSet();
  SlotSource getSlotSource();
  ScreenSurface getSurface();
  ScreenLayout getLayout();
  ScreenPlaneSet getPlaneSet();
  ScreenPlaneSet getAltPlaneSet();
  MenuSet getMenuSet();
  ScreenLayer getOverlayLayer();
  GameMenuSet getGameMenuSet();
  ScreenLayer[] getOverlayLayers();
  Activatable getActivatable();
  SlotSource[] getSlotSources();
  ScreenRegionSet[] getRegionSets();
}
