/*
 * Builds the bottom menu row: four background strips spaced 306 pixels apart (363, 669, 975, 1281,
 * all at y 944) on an outer group, and four selectable buttons (play, setup, search, extras) on an
 * inner group nested in it. The ConfigEntry getters hand back the two groups and the button array
 * built here.
 */
package unnamed;

public final class TopRowSurface
  implements ConfigEntry
{
  private WidgetGroup surface;
  private WidgetGroup innerSurface;
  private FrameSet[] rowButtons;
  
  public TopRowSurface(Container2 container)
  {
    this.surface = new WidgetGroup(container, 25);
    this.innerSurface = new WidgetGroup(this.surface, 1);
    (new ImageWidget(this.surface, FoxTemplateAtlas.mmBg, 363, 944, 0)).setVisible(true);
    (new ImageWidget(this.surface, FoxTemplateAtlas.mmBg, 669, 944, 0)).setVisible(true);
    (new ImageWidget(this.surface, FoxTemplateAtlas.mmBg, 975, 944, 0)).setVisible(true);
    (new ImageWidget(this.surface, FoxTemplateAtlas.mmBg, 1281, 944, 0)).setVisible(true);
    this.rowButtons = new FrameSet[] {
      new ProgressBar2(this, this.innerSurface, JapaneseMenuSpriteSheet.mainMenuPlaySelected, JapaneseMenuSpriteSheet.mainMenuPlayActive, 430, 968, 1),
      new ProgressBar2(this, this.innerSurface, JapaneseMenuSpriteSheet.mainMenuSetupSelected, JapaneseMenuSpriteSheet.mainMenuSetupActive, 694, 968, 1),
      new ProgressBar2(this, this.innerSurface, JapaneseMenuSpriteSheet.mainMenuSearchSelected, JapaneseMenuSpriteSheet.mainMenuSearchActive, 1015, 968, 1),
      new ProgressBar2(this, this.innerSurface, JapaneseMenuSpriteSheet.mainMenuExtrasSelected, JapaneseMenuSpriteSheet.mainMenuExtrasActive, 1339, 968, 1) };
  }
  
  public final WidgetGroup getSecondaryPlane()
  {
    return this.innerSurface;
  }
  
  public final FrameSet[] getRenderers()
  {
    return this.rowButtons;
  }
  
  public final Drawable getBackground()
  {
    // The strips are not kept in fields, so no background drawable is reported.
    return null;
  }
  
  public final WidgetGroup getPrimaryPlane()
  {
    return this.surface;
  }
  
  public final int getIndex()
  {
    // The array always has four entries, so this returns 3, the index of the extras button.
    return this.rowButtons.length > 3 ? 3 : -1;
  }
}
