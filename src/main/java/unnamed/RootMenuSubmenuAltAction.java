package unnamed;

final class RootMenuSubmenuAltAction implements Action {
    private final RootMenu owner;

    RootMenuSubmenuAltAction(RootMenu menu) {
      this.owner = menu;
   }
    /**
     * Opens the list group returned when the action runs.
     */
    public final void run() {
      MenuXlet host = (MenuXlet)RootMenu.getHostForSub(this.owner);
      host.open(this.owner.host8.menuDevice.getListGroup());
   }
}
