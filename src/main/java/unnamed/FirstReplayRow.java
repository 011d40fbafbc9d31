/*
 * Builds a ConfigEntry row of four ProgressBar2 controls over four backdrop images on a screen
 * group. The controls go into a content group inside it. The constructor creates everything once
 * and the getters return the same references. getBackground returns null because the backdrops are
 * drawn directly on the screen group.
 */
package unnamed;

public final class FirstReplayRow
  implements ConfigEntry
{
  private WidgetGroup screen;
  private WidgetGroup content;
  private FrameSet[] controls;

  public FirstReplayRow(Container2 paramControllerContext)
  {
    this.screen = new WidgetGroup(paramControllerContext, 25);
    this.content = new WidgetGroup(this.screen, 1);

    // The four backdrops share y 944 and step right by 306 each: 363, 669, 975, 1281. Each is
    // shown at once and kept in no field.
    new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 363, 944, 0).setVisible(true);
    new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 669, 944, 0).setVisible(true);
    new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 975, 944, 0).setVisible(true);
    new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 1281, 944, 0).setVisible(true);

    ProgressBar2 localProgressBar1 = new ProgressBar2(this, this.content, MenuSpriteSheet.playSelected, MenuSpriteSheet.playActive, 449, 963, 1);
    ProgressBar2 localProgressBar2 = new ProgressBar2(this, this.content, MenuSpriteSheet.setupSelected, MenuSpriteSheet.setupActive, 670, 963, 1);
    ProgressBar2 localProgressBar3 = new ProgressBar2(this, this.content, MenuSpriteSheet.searchSelected, MenuSpriteSheet.searchActive, 1032, 970, 1);
    ProgressBar2 localProgressBar4 = new ProgressBar2(this, this.content, MenuSpriteSheet.extrasSelected, MenuSpriteSheet.extrasActive, 1341, 970, 1);

    // This order (play, setup, search, extras) sets each control's index in getRenderers.
    FrameSet[] arrayOfFrameSet = { localProgressBar1, localProgressBar2, localProgressBar3, localProgressBar4 };
    this.controls = arrayOfFrameSet;
  }

  public final WidgetGroup getSecondaryPlane()
  {
    return this.content;
  }

  public final FrameSet[] getRenderers()
  {
    return this.controls;
  }

  public final Drawable getBackground()
  {
    return null;
  }

  public final WidgetGroup getPrimaryPlane()
  {
    return this.screen;
  }

  public final int getIndex()
  {
    // With four controls, length 4 is greater than 3, so this returns 3, the last index. It
    // returns -1 only when there are three or fewer.
    return this.controls.length > 3 ? 3 : -1;
  }
}
