/*
 * Builds a two-option prompt layer: a background image on the root group and two ProgressBar2
 * controls on a nested content group, each given this layer as its owner. The getters return the
 * stored objects, and getTitles returns null.
 */
package unnamed;

public final class BookmarkPrompt implements ScreenLayer {
  private WidgetGroup root;
  
  private WidgetGroup content;
  
  private FrameSet[] controls;
  
  private ImageWidget title;
  
  public BookmarkPrompt(Container2 container, int index) {
    this.root = new WidgetGroup(container, 19);
    this.content = new WidgetGroup(this.root, 1);
    this.title = new ImageWidget(this.root, FoxTemplateAtlas.suBg, 597, 730, 0);
    this.controls = new FrameSet[2];
    // Both options share y 895 and differ only in x (635 and 780) and in their sprites.
    this.controls[0] = new ProgressBar2(this, this.content, MenuTemplate.suAudSelected, MenuTemplate.suAudActive, 635, 895, 1);
    this.controls[1] = new ProgressBar2(this, this.content, MenuTemplate.suSubS, MenuTemplate.suSubA, 780, 895, 1);
  }
  
  public final FrameSet[] getRenderers() {
    return this.controls;
  }
  
  public final WidgetGroup getPrimaryPlane() {
    return this.root;
  }
  
  public final WidgetGroup getSecondaryPlane() {
    return this.content;
  }
  
  public final Drawable getBackground() {
    return this.title;
  }

  public final TitleEntry[] getTitles() {
    return null;
  }
}
