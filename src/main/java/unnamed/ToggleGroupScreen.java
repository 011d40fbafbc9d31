/*
 * Controller for a two-icon switch, iconLeft and iconRight, whose highlight is tracked by
 * normalState and alternateState. Arrow keys move the highlight. Confirming the left icon briefly
 * shows it pressed and hides the menu, while confirming the right icon opens the submenu for the
 * current index. Closing resets the switch to the left icon. The value methods read and write the
 * player item at getTrackIndexes()[currentIndex - 1] through applyState.
 */
package unnamed;

public final class ToggleGroupScreen extends MenuController {
   private static int defaultMode = 1;
   /**
    * Every assignment in this class sets the two flags as an opposite pair: normalState means the
    * left icon is highlighted, and alternateState means the right one is.
    */
   private boolean normalState = true;
   private boolean alternateState = false;
   private ProgressGraphics switches;
   /**
    * Copied from defaultMode; the key handlers compare the two to choose between move-then-snap
    * and toggle behaviour.
    */
   private int mode;

    public ToggleGroupScreen(Menu parent, ProgressGraphics data, MenuXlet host) {
      super(parent, data, host);
      this.mode = defaultMode;
      this.switches = data;
   }

    public final void confirmItem(int index) {
      if (this.normalState) {
         // Value 2 is set before hideMenu and reset to 0 after HaviScreen.sleep(75L), so the
         // pressed look shows while the menu hides.
         this.switches.iconLeft.setValue(2);
         ((MenuXlet)this.host).hideMenu();
         HaviScreen.sleep(75L);
         this.switches.iconLeft.setValue(0);
      } else if (this.alternateState) {
         this.switches.iconRight.setValue(2);
         ((MenuXlet)this.host).open(((BaseMenuScreen)this.host).menuDevice.getSubmenus()[this.getCurrentIndex() - 1]);
         // Submenus are indexed from currentIndex - 1. The selected item stays dimmed to alpha 30
         // while its submenu is open, and onChildClosed resets the right icon afterwards.
         this.getItem(this.getSelectedIndex()).getModel().setAlpha(30);
      }

      // Checked whichever branch ran: a state-3 item also reopens the parent at index 0.
      if (this.getItem(index).getState() == 3) {
         this.getHost().open(this.parent, 0);
      }

   }

    protected final void createActions() {
   }

    public final void onChildClosed(int first, int second) {
      super.onChildClosed(first, second);
      // Undoes the right icon's pressed look, setting value 0 and alpha 100, when the child was
      // opened from it.
      if (this.alternateState) {
         this.switches.iconRight.setValue(0);
         this.switches.iconRight.getModel().setAlpha(100);
      }

   }

    public final void onClose() {
      // Reset before super so the next open starts on the left icon.
      this.normalState = true;
      this.alternateState = false;
      super.onClose();
   }

    public final void closeSubtree() {
      this.normalState = true;
      this.alternateState = false;
      super.closeSubtree();
   }

    protected final void onUp() {
      // In the default mode, the first Up from the right icon only moves showFrame(1) back to the
      // left icon and consumes the key. From the left icon, or in the other mode, Up reloads the
      // menu.
      if (this.mode == defaultMode) {
         if (!this.normalState) {
            this.normalState = true;
            this.alternateState = false;
            this.switches.iconRight.getModel().showFrame(0);
            this.switches.iconLeft.getModel().showFrame(1);
            return;
         } else {
            this.normalState = true;
            this.alternateState = false;
         }
      }

      ((MenuXlet)this.host).reloadMenu();
   }

    protected final void onDown() {
      if (this.mode == defaultMode) {
         // Default mode: Down from the left icon moves to the right icon, and from the right icon
         // it does nothing. In the other mode, Down acts as Left.
         if (this.normalState) {
            this.normalState = false;
            this.alternateState = true;
            this.switches.iconLeft.getModel().showFrame(0);
            this.switches.iconRight.getModel().showFrame(1);
         }

      } else {
         if (!this.normalState && !this.alternateState) {
            this.normalState = true;
            this.alternateState = false;
            this.switches.iconLeft.getModel().showFrame(1);
            return;
         }

         this.onLeft();
      }
   }

    protected final void onLeft() {
      // Default mode lets super move focus first, then snaps a right-icon highlight back to the
      // left. The other mode swaps the two icons, falling back to super only when neither flag is
      // set.
      if (this.mode == defaultMode) {
         super.onLeft();
         if (this.alternateState) {
            this.normalState = true;
            this.alternateState = false;
            this.switches.iconRight.getModel().showFrame(0);
            this.switches.iconLeft.getModel().showFrame(1);
         }
      } else if (this.normalState) {
         this.normalState = false;
         this.alternateState = true;
         this.switches.iconLeft.getModel().showFrame(0);
         this.switches.iconRight.getModel().showFrame(1);
      } else if (this.alternateState) {
         this.normalState = true;
         this.alternateState = false;
         this.switches.iconRight.getModel().showFrame(0);
         this.switches.iconLeft.getModel().showFrame(1);
      } else {
         super.onLeft();
      }
   }

    protected final void onRight() {
      if (this.mode == defaultMode) {
         super.onRight();
         if (this.alternateState) {
            this.normalState = true;
            this.alternateState = false;
            this.switches.iconRight.getModel().showFrame(0);
            this.switches.iconLeft.getModel().showFrame(1);
         }
      } else if (this.normalState) {
         this.normalState = false;
         this.alternateState = true;
         this.switches.iconLeft.getModel().showFrame(0);
         this.switches.iconRight.getModel().showFrame(1);
      } else if (this.alternateState) {
         this.normalState = true;
         this.alternateState = false;
         this.switches.iconRight.getModel().showFrame(0);
         this.switches.iconLeft.getModel().showFrame(1);
      } else {
         super.onRight();
      }
   }

    /**
     * Left empty so focus gain triggers no inherited handling.
     */
    public final void onGainFocus(int first, int second) {
   }

    public final void onSelectChild(Menu child, int index) {
      // Only a StreamSelectPage child chosen from the right icon resets the switch to the left
      // icon, shows both icon items and puts frame 1 on the current item.
      if (child instanceof StreamSelectPage && this.alternateState) {
         this.normalState = true;
         this.alternateState = false;
         this.switches.iconRight.getModel().showFrame(0);
         this.switches.iconLeft.getModel().showFrame(1);
         this.getItem(this.switches.leftIndex).getModel().setVisible(true);
         this.getItem(this.switches.rightIndex).getModel().setVisible(true);
         this.getItem(this.getCurrentIndex()).getModel().showFrame(1);
      }

   }

    public final void selectItem(int value) {
      // The player's selector picks the state for value through selectFirst, and that state is
      // then applied.
      PlaybackItem item = ((MenuXlet)this.getHost()).getPlayer().getItemAt(((MenuXlet)this.getHost()).getTrackIndexes()[this.getCurrentIndex() - 1]);
      SelectionState state = ((MenuXlet)this.getHost()).getPlayer().selector.selectFirst(item, value);
      applyState(state, item);
   }

    public final void setItemValue(int value, boolean flag) {
      PlaybackItem item = ((MenuXlet)this.getHost()).getPlayer().getItemAt(((MenuXlet)this.getHost()).getTrackIndexes()[this.getCurrentIndex() - 1]);
      // Starts from the item's current settings and overrides only length and active; flag is not
      // used.
      SelectionState state = this.getTrack();
      state.length = value;
      state.active = true;
      applyState(state, item);
   }

    public final void applyCurrent() {
      PlaybackItem item = ((MenuXlet)this.getHost()).getPlayer().getItemAt(((MenuXlet)this.getHost()).getTrackIndexes()[this.getCurrentIndex() - 1]);
      SelectionState state = ((MenuXlet)this.getHost()).getPlayer().selector.selectDefault(item);
      applyState(state, item);
   }

    public final SelectionState getTrack() {
      SelectionState state = new SelectionState();
      // Snapshot of the item: offset comes from getLevel, length from getRate and active from
      // isEnabled.
      SettingItem setting = ((MenuXlet)this.getHost()).getPlayer().getItemAt(((MenuXlet)this.getHost()).getTrackIndexes()[this.getCurrentIndex() - 1]);
      state.offset = setting.getLevel();
      state.length = setting.getRate();
      state.active = setting.isEnabled();
      return state;
   }

    private static void applyState(SelectionState state, PlaybackItem item) {
      // A zero or negative offset or length leaves level or rate untouched, as does an item with
      // no primary or secondary entries; enabled is always written. For example, offset 2 with
      // length 0 sets level 2 and keeps the rate.
      if (state.offset > 0 && item.getPrimaryCount() > 0) {
         item.setLevel(state.offset);
      }

      if (state.length > 0 && item.getSecondaryCount() > 0) {
         item.setRate(state.length);
      }

      item.setEnabled(state.active);
   }

    public final SelectorBase getTrackIndexes() {
      return (SelectorBase)((MenuXlet)this.getHost()).getPlayer().getItemAt(((MenuXlet)this.getHost()).getTrackIndexes()[this.getCurrentIndex() - 1]);
   }
}
