/*
 * Builds a nine-frame overlay sprite and, on request, a home button, both on the base bar's root
 * group.
 */
package unnamed;

public final class SetupPage extends AbstractButtonBar {
   private MultiFrameSprite gridItems;

   public SetupPage(Container2 container) {
      super(container);
      // The four arrays are parallel: frame i uses the i-th image, x, y and third value, so frame
      // 0 sits at (1477, 920) and frame 8 at (1498, 881).
      this.gridItems = new MultiFrameSprite(this.root, new SpriteImage[]{FoxTemplateAtlas.enSuAudEng51DtsS, FoxTemplateAtlas.enSuAudEng51DdS, FoxTemplateAtlas.enSuAudSpa51DdS, FoxTemplateAtlas.enSuAudFre51DtsS, FoxTemplateAtlas.enSuAudCsp51DtsS, FoxTemplateAtlas.enSuAudGer51DtsS, FoxTemplateAtlas.enSuAudIta51DtsS, ScreenImageAtlas.subAudComm01Selected, ScreenImageAtlas.subAudComm02Selected}, new int[]{1477, 1522, 1481, 1487, 1519, 1491, 1493, 1506, 1498}, new int[]{920, 906, 916, 932, 920, 932, 932, 895, 881}, new int[]{100, 100, 100, 100, 100, 100, 100, 100, 100}, 1);
   }

   public final MultiFrameSprite getOverlay() {
      return this.gridItems;
   }

   /**
    * Builds a new sprite on every call rather than reusing one.
    */
   public final SwitchableSprite createHomeButton() {
      return new SwitchableSprite(this.root, ScreenImageAtlas.suSubOffSelected, 1484, 931, 1);
   }
}
