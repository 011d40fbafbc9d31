/*
 * Builds a ConfigEntry row with the same four backdrops and layout pattern as the first replay
 * row. The only difference is that the first control uses the top-menu sprites at 396, 950 instead
 * of the play sprites. Everything is created once in the constructor and the getters return the
 * same references. getBackground returns null.
 */
package unnamed;

public final class SecondReplayRow
  implements ConfigEntry
{
  private WidgetGroup screen;
  private WidgetGroup content;
  private FrameSet[] controls;
  
  public SecondReplayRow(Container2 paramControllerContext)
  {
    this.screen = new WidgetGroup(paramControllerContext, 25);
    this.content = new WidgetGroup(this.screen, 1);
    // These are the same four backdrop positions, stepping by 306 along y 944. They are parented
    // to the screen group, not the content group.
    new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 363, 944, 0).setVisible(true);
    new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 669, 944, 0).setVisible(true);
    new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 975, 944, 0).setVisible(true);
    new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 1281, 944, 0).setVisible(true);
    ProgressBar2 localProgressBar2 = new ProgressBar2(this, this.content, MenuSpriteSheet.topMenuSelected, MenuSpriteSheet.topMenuActive, 396, 950, 1);
    ProgressBar2 localProgressBar1 = new ProgressBar2(this, this.content, MenuSpriteSheet.setupSelected, MenuSpriteSheet.setupActive, 670, 963, 1);
    ProgressBar2 localProgressBar3 = new ProgressBar2(this, this.content, MenuSpriteSheet.searchSelected, MenuSpriteSheet.searchActive, 1032, 970, 1);
    ProgressBar2 localProgressBar4 = new ProgressBar2(this, this.content, MenuSpriteSheet.extrasSelected, MenuSpriteSheet.extrasActive, 1341, 970, 1);
    // The top-menu control comes first, so it is index 0 in getRenderers, even though its variable
    // is numbered 2.
    FrameSet[]arrayOfFrameSet = new FrameSet[] { localProgressBar2, localProgressBar1, localProgressBar3, localProgressBar4 };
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
    // With four controls this returns 3. It returns -1 only when the array holds three or fewer.
    return this.controls.length > 3 ? 3 : -1;
  }
}
