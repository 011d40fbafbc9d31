/*
 * Action for item 2 in disc-forced mode: opens whatever menuDevice.getPrevMenu returns when run.
 */
package unnamed;

final class RootMenuPrevAction implements Action {
    private final RootMenu owner;

    RootMenuPrevAction(RootMenu menu) {
      this.owner = menu;
   }
    public final void run() {
	((MenuXlet)this.owner.host8).open(this.owner.host8.menuDevice.getPrevMenu());
    }
}
