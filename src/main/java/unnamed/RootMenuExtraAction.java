package unnamed;

/**
 * Third button of the standard top-menu layout: the counterpart of RootMenuNextAction there.
 */
final class RootMenuExtraAction implements Action {
    private final RootMenu owner;

    RootMenuExtraAction(RootMenu menu) {
      this.owner = menu;
   }

    /**
     * Resolves the next menu each time it runs.
     */
    public final void run() {
      ((MenuXlet)this.owner.host8).open(this.owner.host8.menuDevice.getNextMenu());
   }
}
