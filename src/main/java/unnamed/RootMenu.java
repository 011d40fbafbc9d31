/*
 * Root menu controller that wires its buttons to actions that open the next, previous, list or
 * current menu, launch an external UI, or enter playback. Which set is wired depends on the host's
 * isDiscForceVidity, and the set is rebuilt after each model refresh. On an index change it also
 * makes itself the parent of menuDevice's list group and current menu, so closing those returns
 * here. Static host accessors give the package-level action classes the host.
 */
package unnamed;

public class RootMenu extends MenuController {
   private MainMenuGraphics menuModel;
   public BaseMenuScreen host8;
   /**
    * Index to return to when focus leaves the extra slot in onUp and onDown.
    */
   private int savedIndex = 0;

    public RootMenu(Menu parent, MainMenuGraphics graphics, BaseMenuScreen screen) {
      super(parent, graphics, screen);
      this.delayMs = 75;
      this.menuModel = graphics;
      this.host8 = screen;
      // Built in the constructor so the buttons respond before the first index change; later calls
      // replace these actions.
      this.createActions();
   }

    public final void onIndexChanged(int index) {
      if (((BaseMenuScreen)this.getHost()).menuDevice.getListGroup() != null) {
         ((BaseMenuScreen)this.getHost()).menuDevice.getListGroup().parent = this;
      }

      if (((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu() != null) {
         ((BaseMenuScreen)this.getHost()).menuDevice.getCurrentMenu().parent = this;
      }

      // Clear, refresh, then rebuild: the actions are attached only after menuModel.refresh, so
      // they are set on the items as they stand after the refresh.
      this.clearAllItems();
      this.menuModel.refresh();
      this.createActions();
      super.onIndexChanged(index);
   }

    /**
     * Same refresh-and-rebuild as onIndexChanged, but without clearAllItems or reparenting, and
     * done before super handles the open.
     */
    public final void onOpenFromParent(int index) {
      this.menuModel.refresh();
      this.createActions();
      super.onOpenFromParent(index);
   }

   // the extra slot index is fixed at -1, so the guarded branches never run
   protected final void onUp() {
      if (-1 >= 0) {
         if (this.getCurrentIndex() == -1) {
            this.setSelectedIndex(this.savedIndex);
            return;
         }
         this.savedIndex = this.getCurrentIndex();
         this.setSelectedIndex(-1);
         return;
      }
      super.onUp();
   }

   protected final void onDown() {
      if (-1 >= 0) {
         if (this.getCurrentIndex() == -1) {
            this.setSelectedIndex(this.savedIndex);
            return;
         }
      }
      super.onDown();
   }

   protected final void onLeft() {
      if (-1 >= 0) {
         if (this.getCurrentIndex() == -1) {
            return;
         }
      }
      super.onLeft();
   }

   protected final void onRight() {
      if (-1 >= 0) {
         if (this.getCurrentIndex() == -1) {
            return;
         }
      }
      super.onRight();
   }

   /**
    * In disc-forced mode, items 0 to 3 get enter, UI launch, previous and next. Otherwise, items 0
    * to 2 get alternate enter, alternate previous and extra. The model's list button index, when
    * it is 0 or more, then gets the submenu action and state 2. Because that is set last, it
    * replaces whatever an earlier line put on the same item.
    */
   public void createActions() {
      if (((BaseMenuScreen)this.getHost()).isDiscForceVidity()) {
         this.getItem(0).setAction(new RootMenuEnterAction(this));
         this.getItem(1).setAction(new UiLaunchAction(this));
         this.getItem(2).setAction(new RootMenuPrevAction(this));
         this.getItem(3).setAction(new RootMenuNextAction(this));
         if (((MainMenuGraphics)this.model).getListButtonIndex() >= 0) {
            this.getItem(((MainMenuGraphics)this.model).getListButtonIndex()).setAction(new RootMenuSubmenuAltAction(this));
            this.getItem(((MainMenuGraphics)this.model).getListButtonIndex()).setState((byte) 2);
         }
         if (-1 >= 0) {
            this.getItem(-1).setAction(new RootMenuMainAltAction(this));
            this.getItem(-1).setState((byte) 5);
         }
      } else {
         this.getItem(0).setAction(new RootMenuEnterAltAction(this));
         this.getItem(1).setAction(new RootMenuPrevAltAction(this));
         this.getItem(2).setAction(new RootMenuExtraAction(this));
         if (this.menuModel.getListButtonIndex() >= 0) {
            this.getItem(this.menuModel.getListButtonIndex()).setAction(new RootMenuSubmenuAction(this));
            this.getItem(this.menuModel.getListButtonIndex()).setState((byte) 2);
         }
         if (-1 >= 0) {
            this.getItem(-1).setAction(new RootMenuMainAction(this));
            this.getItem(-1).setState((byte) 5);
         }
      }
   }

   /**
    * Valid when the start-up mode (MenuXlet.getStartMode: 0 no 2D/3D choice yet, 1 2D, 2 2D chosen, 3 3D)
    * equals the controller's feature mode (1 2D, 3 3D). Mode 2 is always valid.
    */
   public final boolean isValidState() {
      int mode;
      // For example, start mode 3 against default mode 1 gives false, while 1 against 1, or 2
      // against any default, gives true.
      if ((mode = ((MenuXlet)this.getHost()).getStartMode()) != ((PlaylistController)((MenuXlet)this.getHost()).getPlayer()).getDefaultMode() && mode != 2) {
         return false;
      }
      return true;
   }

   /**
    * Only closes the child; the index is ignored and a null child is skipped.
    */
   public final void onSelectChild(Menu child, int index) {
      if (child != null) {
         child.onClose();
      }
   }

   protected final void onFocusMoved(int first, int second) {
      super.onFocusMoved(first, second);
   }

   /**
    * Counted from menuModel's buttons on each call, so the count follows the latest refresh.
    */
   public final int getItemCount() {
      if (-1 >= 0) {
         return this.menuModel.getButtons().size() - 1;
      }
      return this.menuModel.getButtons().size();
   }

   public final void onGainFocus(int first, int second) {
      super.onGainFocus(first, second);
   }

   /**
    * Accessors the action classes use to reach the host: getHostForMain serves RootMenuMainAction,
    * getHostForMainAlt serves RootMenuMainAltAction, and getHostForSide and getHostForSub serve
    * the two submenu actions.
    */
   static MenuXlet getHostForMainAlt(RootMenu menu) {
      return menu.getHost();
   }

   static MenuXlet getHostForSide(RootMenu menu) {
      return menu.getHost();
   }

   static MenuXlet getHostForSub(RootMenu menu) {
      return menu.getHost();
   }

   static MenuXlet getHostForMain(RootMenu menu) {
      return menu.getHost();
   }
}
