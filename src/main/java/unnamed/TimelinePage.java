/*
 * Builds a yes/no resume prompt layer: a background, a resume caption, two three-frame choice
 * sprites and a translucent black rectangle on the root group. The getters return the stored
 * pieces, and getTitles returns null.
 */
package unnamed;

import java.awt.Color;

public final class TimelinePage implements ScreenLayer {
  private WidgetGroup root;
  
  private WidgetGroup content;
  
  private FrameSet[] controls;
  
  private ImageWidget title;
  
  public TimelinePage(Container2 container) {
    this.root = new WidgetGroup(container, 151);
    this.content = new WidgetGroup(this.root, 2);
    this.title = new ImageWidget(this.root, FoxTemplateAtlas.searchBg, 750, 487, 0);
    ImageWidget resume = new ImageWidget(this.content, MenuTemplate.resume, 803, 509, 1);
    resume.setVisible(true);
    // Each choice gives the same position to all three of its frames, ordered normal, selected,
    // active: yes at 876, 537 and no at 966, 537.
    this.controls = new FrameSet[] { new MultiFrameSprite(this.content, new SpriteImage[] { MenuTemplate.resumeYesNormal, MenuTemplate.resumeYesSelected, MenuTemplate.resumeYesA }, new int[] { 876, 876, 876 }, new int[] { 537, 537, 537 }, new int[] { 100, 100, 100 }, 2), new MultiFrameSprite(this.content, new SpriteImage[] { MenuTemplate.resumeNoNormal, MenuTemplate.resumeNoSelected, MenuTemplate.resumeNoA }, new int[] { 966, 966, 966 }, new int[] { 537, 537, 537 }, new int[] { 100, 100, 100 }, 2) };
    // Spans 1920 by 1080 from the origin with alpha 80 and is held only by the root group, not by
    // a field.
    FillRect curtain = new FillRect(this.root, 0, 0, 1920, 1080, new Color(0, 0, 0), 0);
    curtain.setAlpha(80);
    curtain.setVisible(true);
  }
  
  public final Drawable getBackground() {
    return this.title;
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

  public final TitleEntry[] getTitles() {
    return null;
  }
}
