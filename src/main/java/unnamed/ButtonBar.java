/*
 * Places the timeline help screen's static images: one header image directly on the given
 * container and five images on the inherited content group. The getters expose four of them under
 * their own names, and the remaining image is stored in the inherited okButton field.
 */
package unnamed;

public final class ButtonBar extends AbstractWindowLayout {
  private ImageWidget headerButton;
  private ImageWidget pauseButton;
  private ImageWidget leftButton;
  private ImageWidget centerButton;
  private ImageWidget confirmButton;

  public ButtonBar(Container2 container) {
    super(container);
    // Attached to the container itself rather than to content, so it sits outside the group the
    // superclass builds.
    this.headerButton = new ImageWidget(container, MenuTemplate.timelineHelpInfo, 398, 226, 30);
    this.pauseButton = new ImageWidget(this.content, MenuTemplate.timelineTimeline, 883, 784, 1);
    this.leftButton = new ImageWidget(this.content, MenuTemplate.timelineAdd, 189, 900, 1);
    this.centerButton = new ImageWidget(this.content, MenuTemplate.timelineDelete, 455, 900, 1);
    this.confirmButton = new ImageWidget(this.content, MenuTemplate.timelineBookmarks, 864, 906, 1);
    this.okButton = new ImageWidget(this.content, MenuTemplate.bookmarksHelp, 1592, 900, 1);
  }

  public final Drawable getHeader() {
    return this.headerButton;
  }

  public final ImageWidget getForegroundImage() {
    return this.pauseButton;
  }

  /**
   * Returns the timelineBookmarks image; the second and third decorations are the add and delete
   * images.
   */
  public final Drawable getFirstDecoration() {
    return this.confirmButton;
  }

  public final Drawable getSecondDecoration() {
    return this.leftButton;
  }

  public final Drawable getThirdDecoration() {
    return this.centerButton;
  }
}
