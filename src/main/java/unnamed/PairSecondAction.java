/*
 * Button action that asks the owner's host to open owner.secondPage, read at run time so it
 * follows the latest onIndexChanged.
 */
package unnamed;

final class PairSecondAction implements Action {
   private final PairSelector owner;

    PairSecondAction(PairSelector owner) {
      this.owner = owner;
   }

    public final void run() {
      ((MenuXlet)PairSelector.getSecondHost(this.owner)).open(this.owner.secondPage);
   }
}
