/*
 * Surface that also exposes a region array, a widget plane and a single region.
 */
package unnamed;

public interface ScreenPlaneSet extends ScreenSurfaceBase {
  ImageWidget[] getRegions();
  WidgetGroup getPlane();
  ImageWidget getRegion();
}
