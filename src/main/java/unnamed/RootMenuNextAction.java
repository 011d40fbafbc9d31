/*
 * Action for item 3 in disc-forced mode: opens whatever menuDevice.getNextMenu returns when run.
 */
package unnamed;

final class RootMenuNextAction implements Action {
    private final RootMenu owner;

    RootMenuNextAction(RootMenu menu) {
      this.owner = menu;
   }

    public final void run() {
      ((MenuXlet)this.owner.host8).open(this.owner.host8.menuDevice.getNextMenu());
   }
}
