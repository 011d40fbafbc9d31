/*
 * Button action from RootMenu's disc-forced branch that opens menuDevice's current menu, fetched
 * at run time, through RootMenu.getHostForMainAlt.
 */
package unnamed;

final class RootMenuMainAltAction implements Action {
    private final RootMenu owner;

    RootMenuMainAltAction(RootMenu menu) {
      this.owner = menu;
   }

    public final void run() {
       MenuXlet host = (MenuXlet)RootMenu.getHostForMainAlt(this.owner);
       host.open(this.owner.host8.menuDevice.getCurrentMenu());
   }
}
