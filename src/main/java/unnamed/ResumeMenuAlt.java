/*
 * Builds a bottom menu bar: four background tiles on the root group and four ProgressBar2 controls
 * owned by this entry on the content group. The first control uses topmenu sprites at 393, 963.
 * getBackground returns null because the tiles are not stored.
 */
package unnamed;

public final class ResumeMenuAlt implements ConfigEntry {
  private WidgetGroup root;
  
  private WidgetGroup content;
  
  private FrameSet[] controls;
  
  public ResumeMenuAlt(Container2 container) {
    this.root = new WidgetGroup(container, 25);
    this.content = new WidgetGroup(this.root, 1);
    // The tiles are 306 apart in x (363, 669, 975, 1281), share y 944, and are each made visible
    // at once.
    ImageWidget bg1 = new ImageWidget(this.root, FoxTemplateAtlas.mmBg, 363, 944, 0);
    bg1.setVisible(true);
    ImageWidget bg2 = new ImageWidget(this.root, FoxTemplateAtlas.mmBg, 669, 944, 0);
    bg2.setVisible(true);
    ImageWidget bg3 = new ImageWidget(this.root, FoxTemplateAtlas.mmBg, 975, 944, 0);
    bg3.setVisible(true);
    ImageWidget bg4 = new ImageWidget(this.root, FoxTemplateAtlas.mmBg, 1281, 944, 0);
    bg4.setVisible(true);
    this.controls = new FrameSet[] { new ProgressBar2(this, this.content, MenuTemplate.mmTopmenuS, MenuTemplate.mmTopmenuA, 393, 963, 1), new ProgressBar2(this, this.content, MenuTemplate.mmSetupSelected, MenuTemplate.mmSetupActive, 670, 963, 1), new ProgressBar2(this, this.content, MenuTemplate.mmSearchS, MenuTemplate.mmSearchA, 982, 949, 1), new ProgressBar2(this, this.content, MenuTemplate.mmExtrasSelected, MenuTemplate.mmExtrasActive, 1342, 963, 1) };
  }
  
  public final WidgetGroup getPrimaryPlane() {
    return this.root;
  }
  
  public final WidgetGroup getSecondaryPlane() {
    return this.content;
  }
  
  public final Drawable getBackground() {
    return null;
  }
  
  public final FrameSet[] getRenderers() {
    return this.controls;
  }
  
  /**
   * With four controls set in the constructor, the result is 3, the last index, which holds the
   * extras control.
   */
  public final int getIndex() {
    if (this.controls.length > 3)
      return 3; 
    return -1;
  }
}
