/*
 * Lifecycle and parts of a glyph configuration. start may block and can be interrupted.
 */
package unnamed;

public interface ScreenConfig {
  void start() throws InterruptedException;
  void stop();
  ConfigEntry[] getEntries();
  MenuItemSet getMenuItems();
  MenuButtonSet getButtonSet();
  ScreenSource getSource();
  MenuGraphicsSet getGraphicsSet();
  ScreenLayer getLayer();
}
