/*
 * Builds one ScreenSurface from a screen group on the controller context, a content group inside
 * it, a background image and four controls held in a fixed array. The constructor creates every
 * widget once, and the getters only return those same references, so each caller shares the same
 * instances. getTitles always returns null. getRenderers hands back the controls in the order left
 * arrow, two ModalViews, right arrow.
 */
package unnamed;

public final class AudioSettings
  implements ScreenSurface
{
  private WidgetGroup screen;
  private WidgetGroup content;
  private FrameSet[] controls;
  private ImageWidget titleLabel;

  public AudioSettings(Container2 paramControllerContext, int paramInt)
  {
    // The screen group must exist first, because the content group and the background image both
    // take it as their parent.
    this.screen = new WidgetGroup(paramControllerContext, 19);
    this.content = new WidgetGroup(this.screen, 1);
    this.titleLabel = new ImageWidget(this.screen, FoxTemplateAtlas.searchBg, 903, 850, 0);

    // The two arrow buttons differ only in sprites, x position and the last argument: 0 here and 1
    // for the right arrow. Each gets a pair of S and A sprite variants.
    SelectableButton localSelectableButton1 = new SelectableButton(this.content, new SpriteImage[] { FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA }, 910, 877, 100, 1, 0);

    SelectableButton localSelectableButton2 = new SelectableButton(this.content, new SpriteImage[] { FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA }, 1284, 877, 100, 1, 1);

    ModalView localModalView1 = new ModalView(this.content, MenuSpriteSheet.scenesSelected, MenuSpriteSheet.scenesActive, 1035, 886, 1);

    ModalView localModalView2 = new ModalView(this.content, MenuSpriteSheet.bookmarksSelected, MenuSpriteSheet.bookmarksActive, 994, 886, 1);

    // Array order sets each control's index in getRenderers: 0 is the left arrow, 3 is the right
    // arrow, and the two ModalViews sit between them.
    FrameSet[] arrayOfFrameSet = { localSelectableButton1, localModalView1, localModalView2, localSelectableButton2 };
    this.controls = arrayOfFrameSet;
  }

  public final FrameSet[] getRenderers()
  {
    return this.controls;
  }

  public final WidgetGroup getPrimaryPlane()
  {
    return this.screen;
  }

  public final Drawable getBackground()
  {
    return this.titleLabel;
  }

  public final WidgetGroup getSecondaryPlane()
  {
    return this.content;
  }

  public final TitleEntry[] getTitles()
  {
    return null;
  }
}
