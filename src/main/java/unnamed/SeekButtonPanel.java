/*
 * Extends a dialog layout with two ModalGroup controls. Each is built lazily inside the inherited
 * body group and then reused.
 */
package unnamed;

public final class SeekButtonPanel extends AbstractDialogLayout
{
  private ModalGroup forwardControl;
  private ModalGroup rewindControl;

  public SeekButtonPanel(Container2 paramControllerContext, int paramInt)
  {
    super(paramControllerContext, 0);
  }

  /**
   * The first call builds the control at x paramInt + 696 (0 gives 696). Later calls return the
   * cached instance whatever arguments they pass.
   */
  public final FrameSet createFirstControl(int paramInt, ImageWidget[] paramArrayOfImageWidget)
  {
    if (this.forwardControl == null)
      this.forwardControl = new ModalGroup(this.body, MenuSpriteSheet.audioComment01Selected, MenuSpriteSheet.audioComment01Active, paramInt + 696, 768, 1, paramArrayOfImageWidget);
    return this.forwardControl;
  }

  /**
   * This works the same way as the first control, with offset 688 and y 754, and is cached in its
   * own field.
   */
  public final FrameSet createSecondControl(int paramInt, ImageWidget[] paramArrayOfImageWidget)
  {
    if (this.rewindControl == null)
      this.rewindControl = new ModalGroup(this.body, MenuSpriteSheet.audioComment02Selected, MenuSpriteSheet.audioComment02Active, paramInt + 688, 754, 1, paramArrayOfImageWidget);
    return this.rewindControl;
  }
}
