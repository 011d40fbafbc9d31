/*
 * Gives an inherited button bar a nine-frame overlay of language and commentary sprites and a
 * factory for a home button.
 */
package unnamed;

public final class SettingsFooter extends AbstractButtonBar {
  /**
   * Initialized after the superclass constructor returns, so this.root must already be set by that
   * constructor, and list is still null while it runs. The sprite, x, y and 100-valued arrays are
   * parallel and must keep nine entries each.
   */
  private MultiFrameSprite list = new MultiFrameSprite(this.root, new SpriteImage[] { 
        FoxTemplateAtlas.enSuAudEng51DtsS, FoxTemplateAtlas.enSuAudEng51DdS, FoxTemplateAtlas.enSuAudSpa51DdS, FoxTemplateAtlas.enSuAudFre51DtsS, FoxTemplateAtlas.enSuAudCsp51DtsS, FoxTemplateAtlas.enSuAudGer51DtsS, FoxTemplateAtlas.enSuAudIta51DtsS, MenuTemplate.suAudComm01S, MenuTemplate.suAudComm02S }, new int[] {
        1477, 1522, 1481, 1487, 1519, 1491, 1493, 1486, 1484 }, new int[] {
        920, 906, 916, 932, 920, 932, 932, 895, 881 }, new int[] { 
        100, 100, 100, 100, 100, 100, 100, 100, 100 }, 1);
  
  public SettingsFooter(Container2 container) {
    super(container);
  }
  
  public final MultiFrameSprite getOverlay() {
    return this.list;
  }
  
  /**
   * Returns a new sprite on every call rather than a cached one.
   */
  public final SwitchableSprite createHomeButton() {
    SwitchableSprite home = new SwitchableSprite(this.root, MenuTemplate.suSubOffS, 1585, 931, 1);
    return home;
  }
}
