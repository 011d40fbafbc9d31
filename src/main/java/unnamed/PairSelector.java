/*
 * A version page with two buttons, each of which opens a StreamSelectPage. On every index change
 * it resets both button frames, fetches the page pair for the parent's current index from
 * menuDevice and makes itself their parent. That way the actions set in initButtons open current
 * pages, and those pages return here. onBack replays a busy selected page through the
 * PlaylistController.
 */
package unnamed;

public final class PairSelector extends MovieVersionPage {
    StreamSelectPage firstPage;
    StreamSelectPage secondPage;

    public PairSelector(Menu parent, VersionPanel info, MenuXlet host) {
      super(parent, info, host);
   }

    public final void onIndexChanged(int index) {
      if (this.getItem(0) != null) {
         this.getItem(0).getModel().showFrame(0);
      }

      if (this.getItem(1) != null) {
         this.getItem(1).getModel().showFrame(0);
      }

      super.onIndexChanged(index);
      // The parent's index is one-based against these arrays: index 1 reads slot 0, so the parent
      // must be at index 1 or above.
      this.firstPage = ((BaseMenuScreen)this.getHost()).menuDevice.getFirstPages()[this.parent.getCurrentIndex() - 1];
      this.secondPage = ((BaseMenuScreen)this.getHost()).menuDevice.getSecondPages()[this.parent.getCurrentIndex() - 1];
      this.firstPage.parent = this;
      this.secondPage.parent = this;
   }

    protected final void initButtons() {
      this.getItem(0).setAction(new PairFirstAction(this));

      // Item 0 always gets an action; item 1 gets one only when a second button exists.
      if (this.getItemCount() > 1)
      {
	  this.getItem(1).setAction(new PairSecondAction(this));
      }
   }

    protected final void onRoot() {
      this.getHost().open(this.parent, -1);
   }

    protected final void onBack() {
      StreamSelectPage controller = (this.getSelectedIndex() == 0 ? 
				     this.firstPage : 
				     this.secondPage);
      // Index 0 chooses firstPage and any other index chooses secondPage. Nothing happens unless
      // that page is busy.
      if (controller.busy) {
         ((PlaylistController) ((MenuXlet)this.getHost()).getController()).playAll(controller);
         this.getItem(this.getSelectedIndex()).getModel().setAlpha(30);
         this.onActivate(this.getSelectedIndex());
      }
   }

    static MenuXlet getFirstHost(PairSelector selector) {
      return selector.getHost();
   }

    static MenuXlet getSecondHost(PairSelector selector) {
      return selector.getHost();
   }
}
