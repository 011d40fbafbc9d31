/*
 * Holds two independent groups, left and right, each with a base image and an overlay image, and
 * exposes them through six getters. Both groups are built on the same controller context with the
 * same second argument, 35.
 */
package unnamed;

public final class DualPanel
  implements MenuButtonSet
{
  private WidgetGroup leftScreen;
  private WidgetGroup rightScreen;
  private ImageWidget leftPrimaryButton;
  private ImageWidget rightPrimaryButton;
  private ImageWidget leftSecondaryButton;
  private ImageWidget rightSecondaryButton;

  public DualPanel(Container2 paramControllerContext)
  {
    this.leftScreen = new WidgetGroup(paramControllerContext, 35);
    this.leftPrimaryButton = new ImageWidget(this.leftScreen, MenuSpriteSheet.bookmarkMax, 593, 453, 1);
    // Both secondary images use the same atlas image at the same position (510, 440), but each is
    // parented to its own group.
    this.leftSecondaryButton = new ImageWidget(this.leftScreen, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);

    this.rightScreen = new WidgetGroup(paramControllerContext, 35);
    this.rightPrimaryButton = new ImageWidget(this.rightScreen, MenuSpriteSheet.timelineGreenPrompt, 587, 467, 1);
    this.rightSecondaryButton = new ImageWidget(this.rightScreen, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
  }

  public final WidgetGroup getLeftPanel()
  {
    return this.leftScreen;
  }

  public final WidgetGroup getRightPanel()
  {
    return this.rightScreen;
  }

  /**
   * The getter names cross over the field names: getLeftButton and getRightButton return the
   * secondary images, and the highlight getters return the primary ones.
   */
  public final Drawable getLeftButton()
  {
    return this.leftSecondaryButton;
  }

  public final Drawable getRightButton()
  {
    return this.rightSecondaryButton;
  }

  public final Drawable getLeftHighlight()
  {
    return this.leftPrimaryButton;
  }

  public final Drawable getRightHighlight()
  {
    return this.rightPrimaryButton;
  }
}
