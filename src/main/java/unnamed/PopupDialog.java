/*
 * Builds two overlay panels, each a group with a background at layer 0 and a message image at
 * layer 1. Both backgrounds use the same atlas sprite at the same spot (510, 440), so the panels
 * differ only in their message image. The Button getters return the backgrounds, and the Highlight
 * getters return the message images.
 */
package unnamed;

public final class PopupDialog implements MenuButtonSet {
  private WidgetGroup primaryGroup;
  private WidgetGroup secondaryGroup;
  private ImageWidget primaryButton;
  private ImageWidget secondaryButton;
  private ImageWidget primaryPrompt;
  private ImageWidget secondaryPrompt;

  public PopupDialog(Container2 container) {
    this.primaryGroup = new WidgetGroup(container, 35);
    this.primaryButton = new ImageWidget(this.primaryGroup, MenuTemplate.bookmarkMax, 521, 457, 1);
    this.primaryPrompt = new ImageWidget(this.primaryGroup, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
    this.secondaryGroup = new WidgetGroup(container, 35);
    this.secondaryButton = new ImageWidget(this.secondaryGroup, MenuTemplate.timelineGreenPrompt, 660, 467, 1);
    this.secondaryPrompt = new ImageWidget(this.secondaryGroup, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
  }

  public final WidgetGroup getLeftPanel() {
    return this.primaryGroup;
  }

  public final WidgetGroup getRightPanel() {
    return this.secondaryGroup;
  }

  public final Drawable getLeftButton() {
    return this.primaryPrompt;
  }

  public final Drawable getRightButton() {
    return this.secondaryPrompt;
  }

  public final Drawable getLeftHighlight() {
    return this.primaryButton;
  }

  public final Drawable getRightHighlight() {
    return this.secondaryButton;
  }
}
