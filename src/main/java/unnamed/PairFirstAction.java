/*
 * Button action that asks the owner's host to open owner.firstPage, read at run time so it follows
 * the latest onIndexChanged.
 */
package unnamed;

final class PairFirstAction implements Action {
   private final PairSelector owner;

    PairFirstAction(PairSelector owner) {
      this.owner = owner;
   }

    public final void run() {
      ((MenuXlet)PairSelector.getFirstHost(this.owner)).open(this.owner.firstPage);
   }
}
