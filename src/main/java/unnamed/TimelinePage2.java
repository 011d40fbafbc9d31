/*
 * Builds a page of two on/off rows between a left and a right arrow, on an inner group over a
 * background on an outer group. Each row is a ToggleButton combining a label, an on choice and an
 * off choice, and is given the MenuXlet plus its row number, 0 or 1. The ScreenLayer getters
 * return these objects and getTitles returns null.
 */
package unnamed;

public final class TimelinePage2
  implements ScreenLayer
{
  private WidgetGroup surface;
  private WidgetGroup innerSurface;
  private FrameSet[] children;
  private ImageWidget background;
  
  public TimelinePage2(Container2 container, int index, MenuXlet menu)
  {
    this.surface = new WidgetGroup(container, 20);
    this.innerSurface = new WidgetGroup(this.surface, 1);
    
    // Same background sprite and y as ScenesMenuPage, shifted right to x 1210.
    this.background = new ImageWidget(this.surface, FoxTemplateAtlas.suBg, 1210, 730, 0);
    
    SelectableButton leftArrow = new SelectableButton(this.innerSurface, new SpriteImage[] {FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 1218, 817, 100, 1, 0);
    SelectableButton rightArrow = new SelectableButton(this.innerSurface, new SpriteImage[] {FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1589, 817, 100, 1, 1);
    
    // Each LayerGroup gets its own pair of indicators on either side of its sprite: on at 1339
    // between 1317 and 1391, off at 1436 between 1414 and 1504, all 2 pixels below the choice.
    ToggleButton leftToggle = new ToggleButton(this, this.innerSurface,
    new ModalView(this.innerSurface, JapaneseMenuSpriteSheet.extrasComm1Selected, JapaneseMenuSpriteSheet.extrasComm1Active, 1259, 808, 1),
    new LayerGroup(this, this.innerSurface, JapaneseMenuSpriteSheet.extrasOnSelected, JapaneseMenuSpriteSheet.extrasOnActive, 1339, 880, 1,
          new ImageWidget[] {new ImageWidget(this.innerSurface, FoxTemplateAtlas.indicator, 1317, 882, 1), new ImageWidget(this.innerSurface, FoxTemplateAtlas.indicator, 1391, 882, 1)}),
    new LayerGroup(this, this.innerSurface, JapaneseMenuSpriteSheet.extrasOffSelected, JapaneseMenuSpriteSheet.extrasOffActive, 1436, 880, 1,
          new ImageWidget[] {new ImageWidget(this.innerSurface, FoxTemplateAtlas.indicator, 1414, 882, 1), new ImageWidget(this.innerSurface, FoxTemplateAtlas.indicator, 1504, 882, 1)}),
    menu, 0);
    
    // The second row repeats the first 14 pixels lower (choices at y 894, indicators at 896), with
    // its label at 794 instead of 808 and row number 1.
    ToggleButton rightToggle = new ToggleButton(this, this.innerSurface,
    new ModalView(this.innerSurface, JapaneseMenuSpriteSheet.extrasComm2Selected, JapaneseMenuSpriteSheet.extrasComm2Active, 1252, 794, 1),
    new LayerGroup(this, this.innerSurface, JapaneseMenuSpriteSheet.extrasOnSelected, JapaneseMenuSpriteSheet.extrasOnActive, 1339, 894, 1,
          new ImageWidget[] {new ImageWidget(this.innerSurface, FoxTemplateAtlas.indicator, 1317, 896, 1), new ImageWidget(this.innerSurface, FoxTemplateAtlas.indicator, 1391, 896, 1)}),
    new LayerGroup(this, this.innerSurface, JapaneseMenuSpriteSheet.extrasOffSelected, JapaneseMenuSpriteSheet.extrasOffActive, 1436, 894, 1,
          new ImageWidget[] {new ImageWidget(this.innerSurface, FoxTemplateAtlas.indicator, 1414, 896, 1), new ImageWidget(this.innerSurface, FoxTemplateAtlas.indicator, 1504, 896, 1)}),
    menu, 1);
    
    // Arrows take positions 0 and 3, the toggles 1 and 2.
    this.children = new FrameSet[] { leftArrow, leftToggle, rightToggle, rightArrow };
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
  
  public final FrameSet[] getRenderers()
  {
    return this.children;
  }
  
  public final TitleEntry[] getTitles()
  {
    return null;
  }
}
