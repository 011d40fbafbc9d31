package unnamed;

final class RootMenuEnterAction implements Action {
  private final RootMenu owner;

  RootMenuEnterAction(RootMenu menu) {
    this.owner = menu;
  }

  /**
   * A valid state selects item 0. Otherwise the getVidityMenu menu opens only if it exists, is
   * disc-forced and available, else the 2D/3D choice if there is one. Failing that, the menu is
   * hidden.
   */
  public final void run() {
    if (owner.isValidState()) {
      ((MenuXlet)this.owner.host8).onSelect(0);
    } else if (this.owner.host8.menuDevice.getVidityMenu() != null && 
	       this.owner.host8.menuDevice.getVidityMenu().isDiscForceVidity() &&
	       this.owner.host8.menuDevice.getVidityMenu().isAvailable()) {
         ((MenuXlet)this.owner.host8).open(this.owner.host8.menuDevice.getVidityMenu());
    } else if (this.owner.host8.menuDevice.getChoiceMenu() != null && this.owner.host8.menuDevice.getChoiceMenu().isActionAvailable()) {
         ((MenuXlet)this.owner.host8).open(this.owner.host8.menuDevice.getChoiceMenu());
    } else {
       ((MenuXlet)this.owner.host8).hideMenu();
    }
  }
}
