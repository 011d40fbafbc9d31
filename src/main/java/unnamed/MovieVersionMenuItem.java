package unnamed;

public final class MovieVersionMenuItem extends StreamSelectPage implements ItemActionListener {
   public MovieVersionMenuItem(Menu menu, ChoiceGroup choiceGroup, MenuXlet container) {
      super(menu, choiceGroup, container);
      // Registered both on the choice group, as its listener, and with the controller, which
      // calls onAction when the current option changes.
      choiceGroup.listener = this;
      ((PlaylistController)((MenuXlet)container).getController()).addListener(this);
   }

   /**
    * The index is mapped before storing. The vidity page, when there is one, takes priority;
    * otherwise the parent closes and the top menu takes the focus again on item 0 (Play), as the
    * pair pages return to the two-switch page.
    */
   public final void confirmItem(int index) {
      this.getHost().setSelectedIndex(this.mapIndex(index));
      if (((BaseMenuScreen)this.getHost()).menuDevice.getVidityMenu() != null) {
         ((MenuXlet)this.getHost()).open(((BaseMenuScreen)this.getHost()).menuDevice.getVidityMenu());
      } else {
         parent.onClose();
         ((MenuXlet)this.getHost()).open(((BaseMenuScreen)this.getHost()).menuDevice.getRootMenu(), 0);
      }
   }

   protected final void onRoot() {
      // Layout 1 needs more than one movie version and more than two items. For example, 2
      // versions with 3 items gives 1, and 2 versions with 2 items gives 0.
      if (((MenuXlet)this.getHost()).getVideoStatus().getInt("disc.movie.versions") > 1 && ((MenuController) parent).getItemCount() > 2) {
         this.getHost().open(this.parent, 1);
      } else {
         this.getHost().open(this.parent, 0);
      }
   }

   public final void onAction(int index) {
      // Moves are ignored unless this page is the host's active page.
      if (this.getHost().stateMap != null) {
         if (this.getHost().stateMap.equals(this)) {
            index = this.unmapIndex(index);
            // An index at or beyond remainingSteps clears the mark and moves focus to 1.
            if (index >= this.remainingSteps) {
               this.setMarkedIndex(-1);
               index = 1;
            } else {
               this.setMarkedIndex(index);
            }

            this.setSelectedIndex(index);
         }

      }
   }

   public final void onIndexChanged(int index) {
      // The argument is discarded and recomputed from the host's selected index.
      index = this.unmapIndex(this.getHost().getSelectedIndex());
      // An index at or beyond remainingSteps clears the mark and moves focus to 1.
      if (index >= this.remainingSteps) {
         this.setMarkedIndex(-1);
         index = 1;
      } else {
         this.setMarkedIndex(index);
      }

      this.setSelectedIndex(index);
      // The superclass receives the adjusted index, which is 1 when out of range.
      super.onIndexChanged(index);
   }

   public final void onGainFocus(int gainFocusFrom, int hint) {
      super.onGainFocus(gainFocusFrom, hint);
   }

   public final void onLoseFocus() {
      super.onLoseFocus();
   }
}
