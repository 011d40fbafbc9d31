package unnamed;

final class RootMenuEnterAltAction implements Action {
    private final RootMenu owner;

    RootMenuEnterAltAction(RootMenu menu) {
      this.owner = menu;
   }

    /**
     * Same order as RootMenuEnterAction. A valid state selects item 0. Otherwise the getVidityMenu
     * menu opens only if it exists, is disc-forced and available, else the 2D/3D choice if there is
     * one. Failing that, the menu is hidden.
     */
    public final void run() {
       MenuXlet host;
       if (this.owner.isValidState()) {
          host = (MenuXlet)this.owner.host8;
          host.onSelect(0);
       } else if (this.owner.host8.menuDevice.getVidityMenu() != null && 
		  this.owner.host8.menuDevice.getVidityMenu().isDiscForceVidity() &&
		  this.owner.host8.menuDevice.getVidityMenu().isAvailable()) {
           host = (MenuXlet)this.owner.host8;
           host.open(this.owner.host8.menuDevice.getVidityMenu());
       } else if (this.owner.host8.menuDevice.getChoiceMenu() != null && this.owner.host8.menuDevice.getChoiceMenu().isActionAvailable()) {
           ((MenuXlet)this.owner.host8).open(this.owner.host8.menuDevice.getChoiceMenu());
       } else {
           ((MenuXlet)this.owner.host8).hideMenu();
       }
   }
}
