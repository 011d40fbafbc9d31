package unnamed;

/**
 * Two parallel surfaces, each with a foreground sprite (last argument 1) over the same background
 * sprite at (510, 440) (last argument 0). getButtonC and getButtonD return the backgrounds;
 * getButtonA and getButtonB return the foregrounds.
 */
public final class DualSurfacePage
  implements MenuButtonSet
{
  private WidgetGroup surfaceA;
  private WidgetGroup surfaceB;
  private ImageWidget buttonA;
  private ImageWidget buttonB;
  private ImageWidget buttonC;
  private ImageWidget buttonD;
  
  public DualSurfacePage(Container2 container)
  {
    this.surfaceA = new WidgetGroup(container, 35);
    this.buttonA = new ImageWidget(this.surfaceA, JapaneseMenuSpriteSheet.bookmarkMax, 583, 469, 1);
    
    this.buttonC = new ImageWidget(this.surfaceA, SharedSprites.timelineGreenPromptBg, 510, 440, 0);
    
    
    this.surfaceB = new WidgetGroup(container, 35);
    this.buttonB = new ImageWidget(this.surfaceB, JapaneseMenuSpriteSheet.timelineGreenPrompt, 725, 484, 1);
    
    this.buttonD = new ImageWidget(this.surfaceB, SharedSprites.timelineGreenPromptBg, 510, 440, 0);
  }
  
  public final WidgetGroup getSurfaceA()
  {
    return this.surfaceA;
  }
  
  public final WidgetGroup getSurfaceB()
  {
    return this.surfaceB;
  }
  
  public final Drawable getButtonC()
  {
    return this.buttonC;
  }
  
  public final Drawable getButtonD()
  {
    return this.buttonD;
  }
  
  public final Drawable getButtonA()
  {
    return this.buttonA;
  }
  
  public final Drawable getButtonB()
  {
    return this.buttonB;
  }
}
