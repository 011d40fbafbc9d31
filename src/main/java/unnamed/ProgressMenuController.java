/*
 * Timed task driving a four-step display on a plane set. Focusing hides the secondary plane and
 * shows the main plane and region. applyProgress switches the visible region from 0 to 1 to 2 to 3
 * at ticks 0, 24, 48 and 80. Going back hides the plane and region 3, then finishes by resetting
 * the menus, clearing the focus item's time and disabling the UI.
 */
package unnamed;

public final class ProgressMenuController extends TimedTask implements Activatable, ButtonListener {
  private MenuXlet menu;
  private ScreenPlaneSet planeSet;

  public ProgressMenuController(ScreenPlaneSet planes, MenuXlet menu, ItemCollection items, int index) {
    super(items, 120);
    this.menu = menu;
    planeSet = planes;
  }

  @Override
  public final void onFocus() {
    planeSet.getSecondaryPlane().setVisible(false);
    planeSet.getPlane().setVisible(true);
    planeSet.getRegion().setVisible(true);
    super.onFocus();
  }

  @Override
  public final void applyProgress(int i) {
    // The plane set must supply at least four regions, because indices 0 to 3 are used.
    switch (i) {
      case 0:
        planeSet.getRegions()[0].setVisible(true);
        return;
      case 24:
        planeSet.getRegions()[0].setVisible(false);
        planeSet.getRegions()[1].setVisible(true);
        return;
      case 48:
        planeSet.getRegions()[1].setVisible(false);
        planeSet.getRegions()[2].setVisible(true);
        return;
      case 80:
        planeSet.getRegions()[2].setVisible(false);
        planeSet.getRegions()[3].setVisible(true);
        break;
      // Other tick values change nothing, so the last region switched on stays visible.
      default:
        break;
    }
  }

  @Override
  public final void setEnabled(boolean enabled) {
  }

  @Override
  public final void setVisible(boolean visible) {
  }

  @Override
  public final void setTarget(Drawable target) {
  }

  /**
   * The superclass's back handling runs before the display is hidden.
   */
  @Override
  public final void onBack() {
    super.onBack();
    planeSet.getPlane().setVisible(false);
    planeSet.getRegions()[3].setVisible(false);
    onFinish();
  }

  @Override
  public final void onFinish() {
    menu.resetMenus();
    ((PlaylistController) menu.getPlaylist()).getFocusItem().clearTime();
    menu.disableUi();
  }
}
