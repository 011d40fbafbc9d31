/*
 * Lays out a two-button row (audio and subtitle) on an inner group over a background on an outer
 * group, and returns these through the ScreenLayer getters; getTitles returns null.
 */
package unnamed;

public final class ScenesMenuPage
  implements ScreenLayer
{
  private WidgetGroup surface;
  private WidgetGroup innerSurface;
  private FrameSet[] buttons;
  private ImageWidget background;
  
  public ScenesMenuPage(Container2 container, int index)
  {
    this.surface = new WidgetGroup(container, 19);
    this.innerSurface = new WidgetGroup(this.surface, 1);
    
    this.background = new ImageWidget(this.surface, FoxTemplateAtlas.suBg, 597, 730, 0);
    
    // Both buttons share y 890 and sit 139 pixels apart (704 and 843); each receives this page as
    // its first argument.
    this.buttons = new FrameSet[2];
    this.buttons[0] = new ProgressBar2(this, this.innerSurface, JapaneseMenuSpriteSheet.audioSelected, JapaneseMenuSpriteSheet.audioActive, 704, 890, 1);
    
    this.buttons[1] = new ProgressBar2(this, this.innerSurface, JapaneseMenuSpriteSheet.subtitleSelected, JapaneseMenuSpriteSheet.subtitleActive, 843, 890, 1);
  }
  
  public final FrameSet[] getRenderers()
  {
    return this.buttons;
  }
  
  public final WidgetGroup getPrimaryPlane()
  {
    return this.surface;
  }
  
  public final WidgetGroup getSecondaryPlane()
  {
    return this.innerSurface;
  }
  
  public final Drawable getBackground()
  {
    return this.background;
  }

  public final TitleEntry[] getTitles()
  {
    return null;
  }
}
