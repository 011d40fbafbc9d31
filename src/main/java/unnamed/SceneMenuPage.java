/*
 * Builds a button bar of seven switchable sprites plus a four-frame overlay of audio labels, all
 * on the inherited root group.
 */
package unnamed;

public final class SceneMenuPage
  extends AbstractButtonBar
{
  /**
   * This initializer runs after the superclass constructor returns, so root is already set; the x,
   * y and 100-valued arrays each hold one entry per frame, in frame order.
   */
  private MultiFrameSprite sceneList = new MultiFrameSprite(this.root, new SpriteImage[] { 
    JapaneseMenuSpriteSheet.audioEng51DtsSelected, JapaneseMenuSpriteSheet.audioJpn51DtsSelected, JapaneseMenuSpriteSheet.audioComm01Selected, JapaneseMenuSpriteSheet.audioComm02Selected }, 
    new int[] { 1478, 1499, 1472, 1465 }, new int[] { 902, 902, 915, 902 }, new int[] { 100, 100, 100, 100 }, 1);
  
  public SceneMenuPage(Container2 container)
  {
    super(container);
    // Entry 0 comes from createHomeButton and shows the same sprite at the same spot as entry 4,
    // which uses the two-sprite, two-position constructor.
    this.buttons = new SwitchableSprite[] { createHomeButton(), 
      new SwitchableSprite(this.root, JapaneseMenuSpriteSheet.subtitleJpnSelected, 1585, 928, 1), 
      new SwitchableSprite(this.root, JapaneseMenuSpriteSheet.subtitleEngSelected, 1582, 928, 1), 
      new SwitchableSprite(this.root, JapaneseMenuSpriteSheet.osiSubJpnText, JapaneseMenuSpriteSheet.osiSubJpnText, 1560, 928, 1560, 928, 1), 
      new SwitchableSprite(this.root, JapaneseMenuSpriteSheet.subtitleNoneSelected, JapaneseMenuSpriteSheet.subtitleNoneSelected, 1573, 928, 1573, 928, 1), 
      new SwitchableSprite(this.root, JapaneseMenuSpriteSheet.subtitleComm01Selected, 1472, 915, 1), 
      new SwitchableSprite(this.root, JapaneseMenuSpriteSheet.subtitleComm02Selected, 1465, 902, 1) };
  }
  
  public final MultiFrameSprite getOverlay()
  {
    return this.sceneList;
  }
  
  public final SwitchableSprite createHomeButton()
  {
    return new SwitchableSprite(this.root, JapaneseMenuSpriteSheet.subtitleNoneSelected, 1573, 928, 1);
  }
}
