/*
 * Button action that opens menuDevice's current menu, fetched at run time, through the host
 * returned by RootMenu.getHostForMain.
 */
package unnamed;

final class RootMenuMainAction implements Action {
   private final RootMenu owner;

    RootMenuMainAction(RootMenu menu) {
      this.owner = menu;
   }

    public final void run() {
      MenuXlet host = (MenuXlet)RootMenu.getHostForMain(this.owner);
      host.open(this.owner.host8.menuDevice.getCurrentMenu());
   }
}
