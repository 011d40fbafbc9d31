/*
 * Builds a bottom menu row: four background strips spaced 306 pixels apart on an outer group, and
 * four selectable buttons on an inner group nested in it. The ConfigEntry getters return the two
 * groups and the button array made here. It matches TopRowSurface except that its first button
 * uses the top-menu sprites at (409, 967) instead of the play sprites at (430, 968).
 */
package unnamed;

public final class AltTopRowSurface
  implements ConfigEntry
{
  private WidgetGroup surface;
  private WidgetGroup innerSurface;
  private FrameSet[] rowButtons;
  
  public AltTopRowSurface(Container2 container)
  {
    this.surface = new WidgetGroup(container, 25);
    // Buttons go in this inner group, while the strips below are added straight to the outer one.
    this.innerSurface = new WidgetGroup(this.surface, 1);
    (new ImageWidget(this.surface, FoxTemplateAtlas.mmBg, 363, 944, 0)).setVisible(true);
    (new ImageWidget(this.surface, FoxTemplateAtlas.mmBg, 669, 944, 0)).setVisible(true);
    (new ImageWidget(this.surface, FoxTemplateAtlas.mmBg, 975, 944, 0)).setVisible(true);
    (new ImageWidget(this.surface, FoxTemplateAtlas.mmBg, 1281, 944, 0)).setVisible(true);
    this.rowButtons = new FrameSet[] {
      new ProgressBar2(this, this.innerSurface, JapaneseMenuSpriteSheet.mainMenuTopMenuSelected, JapaneseMenuSpriteSheet.mainMenuTopMenuActive, 409, 967, 1),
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
    return null;
  }
  
  public final WidgetGroup getPrimaryPlane()
  {
    return this.surface;
  }
  
  public final int getIndex()
  {
    // The array always has four entries, so this returns 3, the extras button's position; -1 would
    // need three or fewer.
    return this.rowButtons.length > 3 ? 3 : -1;
  }
}
