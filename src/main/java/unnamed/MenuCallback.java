package unnamed;

/**
 * What the menu attached to an item calls back with its events; event 2 is the menu's automatic
 * mode.
 */
public interface MenuCallback {
  void onEvent(byte eventId);
}
