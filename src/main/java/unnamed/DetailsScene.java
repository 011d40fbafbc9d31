/*
 * Builds a dialog-style ScreenLayer: a background image, a fixed image, two three-frame
 * MultiFrameSprite controls and a full-screen black rectangle, all under one screen group. The
 * constructor makes every widget once and the getters return the same references. getTitles
 * returns null.
 */
package unnamed;

import java.awt.Color;

public final class DetailsScene
  implements ScreenLayer
{
  private WidgetGroup screen;
  private WidgetGroup content;
  private FrameSet[] controls;
  private ImageWidget titleLabel;

  public DetailsScene(Container2 paramControllerContext)
  {
    this.screen = new WidgetGroup(paramControllerContext, 151);
    this.content = new WidgetGroup(this.screen, 2);
    this.titleLabel = new ImageWidget(this.screen, FoxTemplateAtlas.searchBg, 750, 487, 0);

    // This image is shown at once and kept in no field, so it stays reachable only through the
    // content group.
    new ImageWidget(this.content, MenuSpriteSheet.resume, 796, 505, 1).setVisible(true);

    // All three frames use the same x, y and 100 values (896, 533, 100), so switching frames
    // changes the image without moving it.
    MultiFrameSprite localMultiFrameSprite1 = new MultiFrameSprite(this.content, new SpriteImage[] { MenuSpriteSheet.resumeYesNormal, MenuSpriteSheet.resumeYesSelected, MenuSpriteSheet.resumeYesActive }, new int[] { 896, 896, 896 }, new int[] { 533, 533, 533 }, new int[] { 100, 100, 100 }, 2);

    MultiFrameSprite localMultiFrameSprite2 = new MultiFrameSprite(this.content, new SpriteImage[] { MenuSpriteSheet.resumeNoNormal, MenuSpriteSheet.resumeNoSelected, MenuSpriteSheet.resumeNoActive }, new int[] { 976, 976, 976 }, new int[] { 537, 537, 537 }, new int[] { 100, 100, 100 }, 2);

    FrameSet[] arrayOfFrameSet = { localMultiFrameSprite1, localMultiFrameSprite2 };
    this.controls = arrayOfFrameSet;

    // The rectangle covers 0,0 to 1920,1080 in black with setAlpha(80). It is parented to the
    // screen group after the controls are built.
    Widget localFillRect = new FillRect(this.screen, 0, 0, 1920, 1080, new Color(0, 0, 0), 0);
    localFillRect.setAlpha(80);
    localFillRect.setVisible(true);
  }

  public final Drawable getBackground()
  {
    return this.titleLabel;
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

  public final TitleEntry[] getTitles()
  {
    return null;
  }
}
