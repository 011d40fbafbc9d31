package unnamed;

final class RootMenuSubmenuAction implements Action {
   private final RootMenu owner;

    RootMenuSubmenuAction(RootMenu menu) {
      this.owner = menu;
   }

    /**
     * Opens the list page (Extras, or the 3D menu in 3D) returned when the action runs.
     */
    public final void run() {
      MenuXlet host = (MenuXlet)RootMenu.getHostForSide(this.owner);
      host.open(this.owner.host8.menuDevice.getListMenu());
   }
}
