/*
 * Builds a settings layer with two on/off rows between a left and a right arrow. Each row is a
 * ToggleButton that combines a label view, an on option and an off option. Each option is flanked
 * by two indicator images, and the row is tied to the given xlet and a row number, 0 or 1. The
 * getters return the stored groups, background and controls, and getTitles returns null.
 */
package unnamed;

public final class SettingsPage2 implements ScreenLayer {
  private WidgetGroup root;
  
  private WidgetGroup content;
  
  private FrameSet[] controls;
  
  private ImageWidget title;
  
  public SettingsPage2(Container2 container, int index, MenuXlet xlet) {
    this.root = new WidgetGroup(container, 20);
    this.content = new WidgetGroup(this.root, 1);
    this.title = new ImageWidget(this.root, FoxTemplateAtlas.suBg, 1210, 730, 0);
    SelectableButton leftArrow = new SelectableButton(this.content, new SpriteImage[] { FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA }, 1217, 817, 100, 1, 0);
    SelectableButton rightArrow = new SelectableButton(this.content, new SpriteImage[] { FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA }, 1588, 817, 100, 1, 1);
    // The array order is left arrow, row 0, row 1, right arrow. Row 0 has its label at y 784 and
    // its options at y 865, with indicators 2 lower at 867. Row 1 puts its label at 759 and its
    // options at 893, with indicators at 895. In both rows the on option at x 1339 has indicators
    // at 1319 and 1389, and the off option at 1433 has them at 1413 and 1504.
    this.controls = new FrameSet[] { leftArrow, new ToggleButton(this, this.content, new ModalView(this.content, MenuTemplate.extras10S, MenuTemplate.extras10A, 1267, 784, 1), new LayerGroup(this, this.content, MenuTemplate.extrasOnSelected, MenuTemplate.extrasOnA, 1339, 865, 1, new ImageWidget[] { new ImageWidget(this.content, FoxTemplateAtlas.indicator, 1319, 867, 1), new ImageWidget(this.content, FoxTemplateAtlas.indicator, 1389, 867, 1) }), new LayerGroup(this, this.content, MenuTemplate.extrasOffSelected, MenuTemplate.extrasOffA, 1433, 865, 1, new ImageWidget[] { new ImageWidget(this.content, FoxTemplateAtlas.indicator, 1413, 867, 1), new ImageWidget(this.content, FoxTemplateAtlas.indicator, 1504, 867, 1) }), xlet, 0), new ToggleButton(this, this.content, new ModalView(this.content, MenuTemplate.extras11S, MenuTemplate.extras11A, 1267, 759, 1), new LayerGroup(this, this.content, MenuTemplate.extrasOnSelected, MenuTemplate.extrasOnA, 1339, 893, 1, new ImageWidget[] { new ImageWidget(this.content, FoxTemplateAtlas.indicator, 1319, 895, 1), new ImageWidget(this.content, FoxTemplateAtlas.indicator, 1389, 895, 1) }), new LayerGroup(this, this.content, MenuTemplate.extrasOffSelected, MenuTemplate.extrasOffA, 1433, 893, 1, new ImageWidget[] { new ImageWidget(this.content, FoxTemplateAtlas.indicator, 1413, 895, 1), new ImageWidget(this.content, FoxTemplateAtlas.indicator, 1504, 895, 1) }), xlet, 1), rightArrow };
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
  
  public final FrameSet[] getRenderers() {
    return this.controls;
  }
  
  public final TitleEntry[] getTitles() {
    return (TitleEntry[])null;
  }
}
