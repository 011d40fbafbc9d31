/*
 * Builds a yes/no resume prompt: a background and a resume caption, two three-state buttons on the
 * inner group, and a full-screen black fill on the outer group with alpha set to 80.
 */
package unnamed;

import java.awt.Color;

public final class SearchMenuPage
  implements ScreenLayer
{
  private WidgetGroup surface;
  private WidgetGroup innerSurface;
  private FrameSet[] buttons;
  private ImageWidget background;
  
  public SearchMenuPage(Container2 container)
  {
    this.surface = new WidgetGroup(container, 151);
    this.innerSurface = new WidgetGroup(this.surface, 2);
    
    this.background = new ImageWidget(this.surface, FoxTemplateAtlas.searchBg, 750, 487, 0);
    
    new ImageWidget(this.innerSurface, JapaneseMenuSpriteSheet.resume, 835, 504, 1).setVisible(true);
    
    // Each button's three frames (normal, selected, active) share one position, given as parallel
    // x, y and 100-valued arrays of the same length as the sprite array.
    this.buttons = new FrameSet[] {
      new MultiFrameSprite(this.innerSurface, new SpriteImage[] {JapaneseMenuSpriteSheet.resumeYesNormal, JapaneseMenuSpriteSheet.resumeYesSelected, JapaneseMenuSpriteSheet.resumeYesActive},
      new int[] {863, 863, 863}, new int[] {536, 536, 536}, new int[] {100, 100, 100}, 2),
      new MultiFrameSprite(this.innerSurface, new SpriteImage[] { JapaneseMenuSpriteSheet.resumeNoNormal, JapaneseMenuSpriteSheet.resumeNoSelected, JapaneseMenuSpriteSheet.resumeNoActive }, 
      new int[] { 984, 984, 984 }, new int[] { 535, 535, 535 }, new int[] { 100, 100, 100 }, 2) };
    // The fill spans the whole 1920 by 1080 area from the origin and is added after every other
    // widget on the outer group.
    FillRect fill = new FillRect(this.surface, 0, 0, 1920, 1080, new Color(0, 0, 0), 0);
    fill.setAlpha(80);
    fill.setVisible(true);
  }
  
  public final Drawable getBackground()
  {
    return this.background;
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

  public final TitleEntry[] getTitles()
  {
    return null;
  }
}
