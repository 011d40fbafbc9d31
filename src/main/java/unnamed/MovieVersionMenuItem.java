package unnamed;

public final class MovieVersionMenuItem extends StreamSelectPage implements ItemActionListener {
   public MovieVersionMenuItem(Menu menu, ChoiceGroup choiceGroup, MenuXlet container) {
      super(menu, choiceGroup, container);
      // Registered both on the choice group and with the host's dispatcher, so onAction can be
      // reached through either route.
      choiceGroup.actionListener = this;
      ((MenuXlet)container).getActionDispatcher().addItemActionListener(this);
   }

   /**
    * The index is mapped before storing. A pending target takes priority; otherwise the choices
    * are reset and the first title plays from 0.
    */
   public final void onAction(int index) {
      this.getHost().setSelectedIndex(this.mapIndex(index));
      if (((BaseMenuScreen)this.getHost()).menuDevice.getPendingTarget() != null) {
         ((MenuXlet)this.getHost()).playTarget(((BaseMenuScreen)this.getHost()).menuDevice.getPendingTarget());
      } else {
         choices.reset();
         ((MenuXlet)this.getHost()).playTitle(((BaseMenuScreen)this.getHost()).menuDevice.getFirstTitle(), 0);
      }
   }

   protected final void refreshLayout() {
      // Layout 1 needs more than one movie version and more than two items. For example, 2
      // versions with 3 items gives 1, and 2 versions with 2 items gives 0.
      if (DiscConfig.getInstance().getIntProperty("disc.movie.versions") > 1 && choices.getItemCount() > 2) {
         this.getHost().showChoices(this.choices, 1);
      } else {
         this.getHost().showChoices(this.choices, 0);
      }
   }

   public final void onMove(int index) {
      // Moves are ignored unless this page is the host's active page.
      if (this.getHost().activePage != null) {
         if (this.getHost().activePage.equals(this)) {
            index = this.unmapIndex(index);
            // An index at or beyond entryLimit clears the mark and moves focus to 1.
            if (index >= this.entryLimit) {
               this.setMarkedIndex(-1);
               index = 1;
            } else {
               this.setMarkedIndex(index);
            }

            this.setFocusIndex(index);
         }

      }
   }

   public final void onIndexChanged(int index) {
      // The argument is discarded and recomputed from the host's selected index.
      index = this.unmapIndex(this.getHost().getSelectedIndex());
      // Only an index above entryLimit clears the mark; an index equal to it is marked.
      if (index > this.entryLimit) {
         this.setMarkedIndex(-1);
         index = 1;
      } else {
         this.setMarkedIndex(index);
      }

      this.setFocusIndex(index);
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
