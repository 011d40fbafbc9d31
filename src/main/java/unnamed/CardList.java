/*
 * Lazily builds one ModalGroup on the inherited body group and caches it.
 */
package unnamed;

public final class CardList extends AbstractPanelLayout {
  private ModalGroup list;
  
  public CardList(Container2 host, int index) {
    super(host, 0);
  }
  
  public final FrameSet createFirstControl(int index, ImageWidget[] bullets) {
    // Later calls ignore their arguments: once index 10 has placed the list at x 789, every call
    // returns that list.
    if (this.list == null)
      this.list = new ModalGroup(this.body, MenuTemplate.suSubOffS, MenuTemplate.suSubOffA, index + 779, 804, 1, bullets); 
    return this.list;
  }
}
