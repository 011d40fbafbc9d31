/*
 * Builds a ScreenLayer with a screen group, a content group, a background image and two
 * ProgressBar2 controls. All widgets are created once in the constructor and returned by reference
 * from the getters. getTitles returns null.
 */
package unnamed;

public final class ChapterScene
  implements ScreenLayer
{
  private WidgetGroup screen;
  private WidgetGroup content;
  private FrameSet[] controls;
  private ImageWidget titleLabel;

  public ChapterScene(Container2 paramControllerContext, int paramInt)
  {
    this.screen = new WidgetGroup(paramControllerContext, 19);
    this.content = new WidgetGroup(this.screen, 1);
    this.titleLabel = new ImageWidget(this.screen, FoxTemplateAtlas.suBg, 597, 730, 0);

    // The array is sized to exactly two. Each slot is filled right after its ProgressBar2 is
    // built, and every ProgressBar2 also receives this scene as its first argument.
    this.controls = new FrameSet[2];

    ProgressBar2 localProgressBar2 = new ProgressBar2(this, this.content, MenuSpriteSheet.audioSelected, MenuSpriteSheet.audioActive, 632, 895, 1);

    this.controls[0] = localProgressBar2;

    ProgressBar2 localProgressBar1 = new ProgressBar2(this, this.content, MenuSpriteSheet.subtitleSelected, MenuSpriteSheet.subtitleActive, 776, 891, 1);

    this.controls[1] = localProgressBar1;
  }

  public final FrameSet[] getRenderers()
  {
    return this.controls;
  }

  public final WidgetGroup getPrimaryPlane()
  {
    return this.screen;
  }

  public final WidgetGroup getSecondaryPlane()
  {
    return this.content;
  }

  public final Drawable getBackground()
  {
    return this.titleLabel;
  }

  public final TitleEntry[] getTitles()
  {
    return null;
  }
}
