/*
 * Caches two ModalGroup lists on the inherited body group, each created on its first request.
 */
package unnamed;

public final class ListGroup3 extends AbstractDialogLayout {
  private ModalGroup primaryList;
  private ModalGroup secondaryList;

  public ListGroup3(Container2 container, int index) {
    super(container, 0);
  }

  /**
   * Only the first call's index and indicators are used. Index 0 puts this list at x 680, y 768,
   * while the second list at index 0 lands at x 678, y 754.
   */
  public final FrameSet createFirstControl(int index, ImageWidget[] indicators) {
    if (this.primaryList == null)
      this.primaryList = new ModalGroup(this.body, MenuTemplate.suAudComm01S, MenuTemplate.suAudComm01A, index + 680, 768, 1, indicators);
    return this.primaryList;
  }

  public final FrameSet createSecondControl(int index, ImageWidget[] indicators) {
    if (this.secondaryList == null)
      this.secondaryList = new ModalGroup(this.body, MenuTemplate.suAudComm02S, MenuTemplate.suAudComm02A, index + 678, 754, 1, indicators);
    return this.secondaryList;
  }
}
