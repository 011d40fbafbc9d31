/*
 * Extends a panel layout with one ModalGroup control, which it builds lazily inside the inherited
 * body group.
 */
package unnamed;

public final class PictureOptions extends AbstractPanelLayout
{
  private ModalGroup optionControl;

  public PictureOptions(Container2 paramControllerContext, int paramInt)
  {
    super(paramControllerContext, 0);
  }

  /**
   * Only the first call creates the control. Later calls return that same instance and ignore
   * their arguments. The x value is paramInt + 755, so 0 gives 755 and 20 gives 775.
   */
  public final FrameSet createFirstControl(int paramInt, ImageWidget[] paramArrayOfImageWidget)
  {
    if (this.optionControl == null)
      this.optionControl = new ModalGroup(this.body, MenuSpriteSheet.subtitleOffSelected, MenuSpriteSheet.subtitleOffActive, paramInt + 755, 804, 1, paramArrayOfImageWidget);
    return this.optionControl;
  }
}
