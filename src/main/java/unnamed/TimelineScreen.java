/*
 * Extends the inherited button bar with a nine-frame sprite on its root group, where each frame is
 * an audio selection image with its own x and y. It also offers a factory for a single switchable
 * sprite.
 */
package unnamed;

public final class TimelineScreen extends AbstractButtonBar {

   private MultiFrameSprite scrubber;


   public TimelineScreen(Container2 container) {
      super(container);
      // The three arrays line up by index with the frame list: frame 7, the first commentary
      // image, draws at 1505, 895, while frame 0 draws at 1477, 920.
      this.scrubber = new MultiFrameSprite(this.root, new SpriteImage[]{FoxTemplateAtlas.enSuAudEng51DtsS, FoxTemplateAtlas.enSuAudEng51DdS, FoxTemplateAtlas.enSuAudSpa51DdS, FoxTemplateAtlas.enSuAudFre51DtsS, FoxTemplateAtlas.enSuAudCsp51DtsS, FoxTemplateAtlas.enSuAudGer51DtsS, FoxTemplateAtlas.enSuAudIta51DtsS, MenuImageAtlas2.audioComm01Selected, MenuImageAtlas2.audioComm02Selected}, new int[]{1477, 1522, 1481, 1487, 1519, 1491, 1493, 1505, 1497}, new int[]{920, 906, 916, 932, 920, 932, 932, 895, 881}, new int[]{100, 100, 100, 100, 100, 100, 100, 100, 100}, 1);
   }

   public final MultiFrameSprite getOverlay() {
      return this.scrubber;
   }

   /**
    * Each call creates a new sprite instead of caching one, unlike the option controls in the
    * option groups.
    */
   public final SwitchableSprite createHomeButton() {
      return new SwitchableSprite(this.root, MenuImageAtlas2.subtitleOffSelected, 1493, 931, 1);
   }
}
