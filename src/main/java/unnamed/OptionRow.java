/*
 * Builds a window layout with one image on the controller context and four images in the content
 * group supplied by AbstractWindowLayout. Five getters expose them.
 */
package unnamed;

public final class OptionRow extends AbstractWindowLayout
{
  private ImageWidget firstButton;
  private ImageWidget secondButton;
  private ImageWidget thirdButton;
  private ImageWidget fourthButton;
  private ImageWidget fifthButton;

  public OptionRow(Container2 paramControllerContext)
  {
    super(paramControllerContext);
    // Unlike the other four, this image is parented directly to the controller context with 30 as
    // its last argument. The remaining images rely on this.content, which exists only after
    // super(...) has run.
    this.firstButton = new ImageWidget(paramControllerContext, MenuSpriteSheet.timelineHelpInfo, 398, 226, 30);
    this.secondButton = new ImageWidget(this.content, MenuSpriteSheet.timelineTitle, 829, 780, 1);
    this.thirdButton = new ImageWidget(this.content, MenuSpriteSheet.timelineAdd, 189, 900, 1);
    this.fourthButton = new ImageWidget(this.content, MenuSpriteSheet.timelineDelete, 380, 900, 1);
    this.fifthButton = new ImageWidget(this.content, MenuSpriteSheet.timelineBookmarks, 862, 906, 1);
  }

  public final Drawable getHeader()
  {
    return this.firstButton;
  }

  public final ImageWidget getForegroundImage()
  {
    return this.secondButton;
  }

  /**
   * The decoration getters do not follow field order: first returns fifthButton, second returns
   * thirdButton, third returns fourthButton.
   */
  public final Drawable getFirstDecoration()
  {
    return this.fifthButton;
  }

  public final Drawable getSecondDecoration()
  {
    return this.thirdButton;
  }

  public final Drawable getThirdDecoration()
  {
    return this.fourthButton;
  }
}
