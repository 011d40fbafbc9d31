package unnamed;

/**
 * Page that ties a choice list to the current menu's track offset. It assumes its parent is a
 * PairSelector, because confirmItem casts it to one.
 */
public final class MenuItemScreen extends StreamSelectPage implements ItemActionListener {
    public MenuItemScreen(Menu parent, ChoiceGroup data, MenuXlet host) {
      super(parent, data, host);
      data.listener = this;
   }

    /**
     * Applies the mapped entry first. Then it moves on to the pair's second page or, when there is
     * none, closes the parent and reopens the current menu at item 0.
     */
    public final void confirmItem(int index) {
      ((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().selectItem(this.mapIndex(index));
      if (((PairSelector)this.parent).secondPage != null) {
         this.getHost().open(((PairSelector)this.parent).secondPage);
      } else {
         this.parent.onClose();
         ((MenuXlet)this.getHost()).open(((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu(), 0);
      }

   }

    public final void onIndexChanged(int index) {
      SelectorBase selector;
      (selector = ((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().getTrackIndexes()).ffHandler = this;
      int position = this.unmapIndex(((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().getTrack().offset);
      // An offset at or above remainingSteps counts as out of range here. The highlight then goes
      // to 1 and the current position to -1.
      if (position >= this.remainingSteps) {
         position = 1;
         this.setMarkedIndex(-1);
      } else {
         this.setMarkedIndex(position);
      }

      this.setSelectedIndex(position);
      super.onIndexChanged(position);
   }

    protected final void onRoot() {
      ((MenuXlet)this.getHost()).reloadMenu();
   }

    protected final void onBack() {
   }

    public final void onAction(int index) {
      // Moves are taken only while this page is the host's stateMap entry. In that case a clamped
      // index equal to remainingSteps also falls back to 1.
      if (this.getHost().stateMap != null && this.getHost().stateMap.equals(this)) {
         int position = this.unmapIndex(index);

	 if (position >= this.remainingSteps) {
	    position = 1;
	    this.setMarkedIndex(-1);
	 } else {
	    this.setMarkedIndex(position);
	 }
	 
	 this.setSelectedIndex(position);
      }

   }
}
