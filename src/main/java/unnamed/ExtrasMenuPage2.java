/*
 * Assembles a horizontal selector: a search background on an outer group, and on a nested inner
 * group a left arrow, two entries (scenes and bookmarks) and a right arrow. The getters return the
 * groups, the background and the four-entry button array, and getTitles returns null.
 */
package unnamed;

public final class ExtrasMenuPage2
  implements ScreenSurface
{
  private WidgetGroup surface;
  private WidgetGroup innerSurface;
  private FrameSet[] buttons;
  private ImageWidget background;
  
  public ExtrasMenuPage2(Container2 container, int index)
  {
    this.surface = new WidgetGroup(container, 19);
    this.innerSurface = new WidgetGroup(this.surface, 1);
    
    this.background = new ImageWidget(this.surface, FoxTemplateAtlas.searchBg, 903, 850, 0);
    
    SelectableButton leftArrow = new SelectableButton(this.innerSurface, new SpriteImage[] {FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 910, 877, 100, 1, 0);
    
    SelectableButton rightArrow = new SelectableButton(this.innerSurface, new SpriteImage[] {FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1284, 877, 100, 1, 1);
    
    // Arrows sit at positions 0 and 3 around the two entries, which share y 883 and differ in x
    // (1061 and 1048), so both fall between the arrows at 910 and 1284.
    this.buttons = new FrameSet[] {
      leftArrow,
      new ModalView(this.innerSurface, JapaneseMenuSpriteSheet.mainMenuScenesSelected, JapaneseMenuSpriteSheet.mainMenuScenesActive, 1061, 883, 1),
      new ModalView(this.innerSurface, JapaneseMenuSpriteSheet.mainMenuBookmarksSelected, JapaneseMenuSpriteSheet.mainMenuBookmarksActive, 1048, 883, 1),
      rightArrow };
  }
  
  public final FrameSet[] getRenderers()
  {
    return this.buttons;
  }
  
  public final WidgetGroup getPrimaryPlane()
  {
    return this.surface;
  }
  
  public final Drawable getBackground()
  {
    return this.background;
  }
  
  public final WidgetGroup getSecondaryPlane()
  {
    return this.innerSurface;
  }
  
  public final TitleEntry[] getTitles()
  {
    return null;
  }
}
