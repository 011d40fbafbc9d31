package unnamed;

/**
 * Two parallel surfaces, each with a foreground sprite (last argument 1) over the same background
 * sprite at (510, 440) (last argument 0). getLeftButton and getRightButton return the backgrounds;
 * getLeftHighlight and getRightHighlight return the foregrounds.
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
    
    this.buttonC = new ImageWidget(this.surfaceA, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
    
    
    this.surfaceB = new WidgetGroup(container, 35);
    this.buttonB = new ImageWidget(this.surfaceB, JapaneseMenuSpriteSheet.timelineGreenPrompt, 725, 484, 1);
    
    this.buttonD = new ImageWidget(this.surfaceB, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
  }
  
  public final WidgetGroup getLeftPanel()
  {
    return this.surfaceA;
  }
  
  public final WidgetGroup getRightPanel()
  {
    return this.surfaceB;
  }
  
  public final Drawable getLeftButton()
  {
    return this.buttonC;
  }
  
  public final Drawable getRightButton()
  {
    return this.buttonD;
  }
  
  public final Drawable getLeftHighlight()
  {
    return this.buttonA;
  }
  
  public final Drawable getRightHighlight()
  {
    return this.buttonB;
  }
}
