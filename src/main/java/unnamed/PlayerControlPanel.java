/*
 * Builds two separate groups on the same parent, each with a timelineGreenPromptBg image and one
 * message image. Each background is reported as a button and each message as a highlight.
 */
package unnamed;

public final class PlayerControlPanel implements MenuButtonSet {
   private WidgetGroup surfaceA;
   private WidgetGroup surfaceB;
   private ImageWidget buttonB;
   private ImageWidget buttonD;
   private ImageWidget buttonA;
   private ImageWidget buttonC;

   public PlayerControlPanel(Container2 parent) {
      this.surfaceA = new WidgetGroup(parent, 35);
      this.buttonB = new ImageWidget(this.surfaceA, MenuSprites.bookmarkMax, 529, 457, 1);
      // Both groups use the same background at 510, 440; only the message differs, with
      // bookmarkMax on the left and timelineGreenPrompt on the right.
      this.buttonA = new ImageWidget(this.surfaceA, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
      this.surfaceB = new WidgetGroup(parent, 35);
      this.buttonD = new ImageWidget(this.surfaceB, MenuSprites.timelineGreenPrompt, 706, 471, 1);
      this.buttonC = new ImageWidget(this.surfaceB, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
   }

   public final WidgetGroup getLeftPanel() {
      return this.surfaceA;
   }

   public final WidgetGroup getRightPanel() {
      return this.surfaceB;
   }

   /**
    * The left button is the background, not the bookmarkMax image created first.
    */
   public final Drawable getLeftButton() {
      return this.buttonA;
   }

   public final Drawable getRightButton() {
      return this.buttonC;
   }

   public final Drawable getLeftHighlight() {
      return this.buttonB;
   }

   public final Drawable getRightHighlight() {
      return this.buttonD;
   }
}
