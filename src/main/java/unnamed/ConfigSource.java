/*
 * Supplies frame-set renderers, a background drawable, and primary and secondary widget planes.
 */
package unnamed;

public interface ConfigSource {
  FrameSet[] getRenderers();
  WidgetGroup getPrimaryPlane();
  Drawable getBackground();
  WidgetGroup getSecondaryPlane();
}
