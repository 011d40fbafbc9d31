/*
 * Extends a button bar with a nine-frame MultiFrameSprite overlay built once in the root group. It
 * also provides a factory for a home button sprite.
 */
package unnamed;

public final class SubtitleSettings extends AbstractButtonBar
{
  private MultiFrameSprite optionList;

  public SubtitleSettings(Container2 paramControllerContext)
  {
    super(paramControllerContext);

    // The sprite array and the x, y and 100-value arrays are parallel: index i of each describes
    // frame i, so all four must keep the same length. For example, frame 7 is drawn at 1505, 895.
    this.optionList = new MultiFrameSprite(this.root, new SpriteImage[] { 
    	FoxTemplateAtlas.enSuAudEng51DtsS,
    	FoxTemplateAtlas.enSuAudEng51DdS,
    	FoxTemplateAtlas.enSuAudSpa51DdS,
    	FoxTemplateAtlas.enSuAudFre51DtsS,
    	FoxTemplateAtlas.enSuAudCsp51DtsS,
    	FoxTemplateAtlas.enSuAudGer51DtsS,
    	FoxTemplateAtlas.enSuAudIta51DtsS,
    	MenuSpriteSheet.audioComment01Selected,
    	MenuSpriteSheet.audioComment02Selected }, new int[] { 
    		1477, 1522, 1481, 1487, 1519, 1491, 1493, 1505, 1497	
    		}, new int[] { 
    		920, 906, 916, 932, 920, 932, 932, 895, 881 	
    		}, new int[] { 
    		100, 100, 100, 100, 100, 100, 100, 100, 100 	
    		}, 1);
  }
  
  public final MultiFrameSprite getOverlay() {
    return this.optionList;
  }

  /**
   * A new SwitchableSprite is created on every call, unlike the overlay, which is built once in
   * the constructor.
   */
  public final SwitchableSprite createHomeButton()
  {
    return new SwitchableSprite(this.root, MenuSpriteSheet.subtitleOffSelected, 1564, 931, 1);
  }
}
