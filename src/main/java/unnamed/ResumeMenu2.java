/*
 * Builds a nine-frame MultiFrameSprite on the inherited root and makes a SwitchableSprite on
 * demand.
 */
package unnamed;

public final class ResumeMenu2 extends AbstractButtonBar {
   private MultiFrameSprite timeline;

   public ResumeMenu2(Container2 parent) {
      super(parent);
      // The arrays line up by position: frame 0 is enSuAudEng51DtsS at 1477, 920, and frame 8 is
      // suAudComm02S at 1497, 881.
      this.timeline = new MultiFrameSprite(super.root, new SpriteImage[]{FoxTemplateAtlas.enSuAudEng51DtsS, FoxTemplateAtlas.enSuAudEng51DdS, FoxTemplateAtlas.enSuAudSpa51DdS, FoxTemplateAtlas.enSuAudFre51DtsS, FoxTemplateAtlas.enSuAudCsp51DtsS, FoxTemplateAtlas.enSuAudGer51DtsS, FoxTemplateAtlas.enSuAudIta51DtsS, MenuSprites.suAudComm01S, MenuSprites.suAudComm02S}, new int[]{1477, 1522, 1481, 1487, 1519, 1491, 1493, 1505, 1497}, new int[]{920, 906, 916, 932, 920, 932, 932, 895, 881}, new int[]{100, 100, 100, 100, 100, 100, 100, 100, 100}, 1);
   }

   public final MultiFrameSprite getOverlay() {
      return this.timeline;
   }

   /**
    * Makes a new sprite on each call; none is cached.
    */
   public final SwitchableSprite createHomeButton() {
      return new SwitchableSprite(super.root, MenuSprites.suSubOffS, 1505, 931, 1);
   }
}
