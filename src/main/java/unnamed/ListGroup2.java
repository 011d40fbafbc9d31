/*
 * A MenuScreen2 that registers itself as listener on each button model that is a ToggleBase. On
 * index changes it keeps item 0 displayed when that item is a ToggleBase, and after confirming a
 * state-3 item it returns to the parent.
 */
package unnamed;

import java.util.Iterator;

public final class ListGroup2 extends MenuScreen2 {
    public ListGroup2(Menu parent, SimpleGraphics data, MenuXlet host) {
      super(parent, data, host);
      Iterator it = data.getButtons().iterator();
      
      while (it.hasNext()) {
	 FrameSet part; 
	 if ((part = ((ButtonController)it.next()).getModel()) instanceof ToggleBase) {
	  ((ToggleBase)part).setListener(this);
         }
      }

   }

    public final void onIndexChanged(int index) {
      if (this.getItems().get(0) instanceof ToggleBase) {
         ((ToggleBase)this.getItems().get(0)).setDisplayed(true);
      }

      super.onIndexChanged(index);
   }

    public final void confirmItem(int index) {
      super.confirmItem(index);
      // Checked after super.confirmItem, so the item's own handling runs first; state 3 then
      // reopens the parent at index 0.
      if (this.getItem(index).getState() == 3) {
         this.getHost().open(this.parent, 0);
      }

   }
}
