/*
 * Builds a selector screen surface from a root group and a nested content group. The root group
 * holds a background image, and the content group holds four controls in this order: left arrow,
 * two two-state views, right arrow. The getters hand out these same stored objects, and getTitles
 * supplies no titles.
 */
package unnamed;

public final class AudioMenu implements ScreenSurface {
  private WidgetGroup root;
  
  private WidgetGroup content;
  
  /**
   * Callers that walk this array see the left arrow at index 0 and the right arrow at index 3. The
   * two ModalView entries sit between them.
   */
  private FrameSet[] controls;
  
  private ImageWidget title;
  
  public AudioMenu(Container2 container, int index) {
    this.root = new WidgetGroup(container, 19);
    this.content = new WidgetGroup(this.root, 1);
    this.title = new ImageWidget(this.root, FoxTemplateAtlas.searchBg, 903, 850, 0);
    SelectableButton leftArrow = new SelectableButton(this.content, new SpriteImage[] { FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA }, 909, 877, 100, 1, 0);
    SelectableButton rightArrow = new SelectableButton(this.content, new SpriteImage[] { FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA }, 1283, 877, 100, 1, 1);
    this.controls = new FrameSet[] { leftArrow, new ModalView(this.content, MenuTemplate.mmScenesSelected, MenuTemplate.mmScenesActive, 1044, 886, 1), new ModalView(this.content, MenuTemplate.mmBookmarksS, MenuTemplate.mmBookmarksA, 997, 886, 1), rightArrow };
  }
  
  public final FrameSet[] getRenderers() {
    return this.controls;
  }
  
  public final WidgetGroup getPrimaryPlane() {
    return this.root;
  }
  
  public final Drawable getBackground() {
    return this.title;
  }
  
  public final WidgetGroup getSecondaryPlane() {
    return this.content;
  }
  
  public final TitleEntry[] getTitles() {
    return (TitleEntry[])null;
  }
}
