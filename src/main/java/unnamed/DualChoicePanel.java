/*
 * Builds two separate panels in the same container, each pairing a prompt image with its own copy
 * of the same backdrop image. Each panel, backdrop and prompt is exposed through left and right
 * getters. Both backdrops use the position 510, 440, so the two panels draw over each other if
 * both are shown at once.
 */
package unnamed;

public final class DualChoicePanel implements MenuButtonSet {

   private WidgetGroup firstView;
   private WidgetGroup secondView;
   private ImageWidget firstLabel;
   private ImageWidget secondLabel;
   private ImageWidget firstButton;
   private ImageWidget secondButton;


   public DualChoicePanel(Container2 container) {
      this.firstView = new WidgetGroup(container, 35);
      this.firstLabel = new ImageWidget(this.firstView, MenuImageAtlas2.bookmarkMax, 628, 457, 1);
      // getLeftButton returns this backdrop, while getLeftHighlight returns the prompt image
      // created just before it; the right side follows the same pairing.
      this.firstButton = new ImageWidget(this.firstView, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
      this.secondView = new WidgetGroup(container, 35);
      this.secondLabel = new ImageWidget(this.secondView, MenuImageAtlas2.timelineGreenPrompt, 659, 467, 1);
      this.secondButton = new ImageWidget(this.secondView, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
   }

   public final WidgetGroup getLeftPanel() {
      return this.firstView;
   }

   public final WidgetGroup getRightPanel() {
      return this.secondView;
   }

   public final Drawable getLeftButton() {
      return this.firstButton;
   }

   public final Drawable getRightButton() {
      return this.secondButton;
   }

   public final Drawable getLeftHighlight() {
      return this.firstLabel;
   }

   public final Drawable getRightHighlight() {
      return this.secondLabel;
   }
}
