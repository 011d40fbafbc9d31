/*
 * A stream selection page over an IndexedChoiceGroup that registers as the group's listener and as
 * toggle handler of the current menu's selector. Each index change swaps the group's groups and
 * marks the row matching the current track. Confirming a row writes the choice back through the
 * current menu and reopens that menu. Toggle events move the mark only while this page is the
 * host's stateMap.
 */
package unnamed;

public final class SelectorItem extends StreamSelectPage implements ToggleListener2 {
   private IndexedChoiceGroup group;
    public SelectorItem(Menu parent, IndexedChoiceGroup data, MenuXlet host) {
      super(parent, data, host);
      this.group = data;
      data.listener = this;
   }

    public final void confirmItem(int index) {
      // Confirming the row that is already selected calls applyCurrent; any other row passes its
      // mapped index to setItemValue with true.
      if (index == this.group.selectedIndex) {
         ((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().applyCurrent();
      } else {
         ((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().setItemValue(this.mapIndex(index), true);
      }

      // The group is hidden and the parent closed before busy is cleared and the current menu
      // reopens at its own index.
      this.group.hide(false, 0);
      this.parent.onClose();
      this.busy = false;
      MenuXlet host = (MenuXlet)this.getHost();
      BaseMenuScreen screen = (BaseMenuScreen)this.getHost();
      host.open(screen.menuDevice.getCurrentMenu(), screen.menuDevice.getCurrentMenu().getCurrentIndex());
   }

    public final void onToggle(int index, boolean enabled) {
      if (this.getHost().stateMap != null && this.getHost().stateMap.equals(this)) {
         this.moveSelection(enabled, index);
      }

   }

    protected final void onBack() {
   }

    protected final void onRoot() {
      ((MenuXlet)this.getHost()).reloadMenu();
   }
    public final void onIndexChanged(int index) {
      SelectorBase selector = ((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().getTrackIndexes();
      selector.toggleHandler = this;
      this.group.swapGroups();
      this.moveSelection(((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().getTrack().active, ((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().getTrack().length);
      super.onIndexChanged(this.getSelectedIndex());
   }

    /**
     * A disabled state always falls back to the group's selectedIndex. An enabled state uses the
     * unmapped index unless it reaches remainingSteps; for example, with remainingSteps 3, an
     * unmapped 2 is kept and an unmapped 3 becomes selectedIndex.
     */
    private void moveSelection(boolean enabled, int index) {
      int position;
      if (enabled) {
         if ((position = this.unmapIndex(index)) >= this.remainingSteps) {
            position = this.group.selectedIndex;
         }
      } else {
         position = this.group.selectedIndex;
      }

      this.setMarkedIndex(position);
      this.setSelectedIndex(position);
   }

    /**
     * Closes the child and the submenu at the current menu's index minus one, then reruns
     * onIndexChanged. The -1 is not used there, since super receives getSelectedIndex.
     */
    public final void onSelectChild(Menu child, int index) {
      child.onClose();
      ((BaseMenuScreen)this.getHost()).menuDevice.getSubmenus()[((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().getCurrentIndex() - 1].onClose();
      this.onIndexChanged(-1);
   }
}
