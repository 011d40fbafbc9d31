/*
 * Builds a layer with two rows between a left and a right arrow. Each ToggleButton joins a
 * ModalView caption, an extrasOn LayerGroup and an extrasOff LayerGroup, and each group carries
 * two indicator images. The layer passes itself and the MenuXlet to each toggle, with 0 for the
 * first row and 1 for the second. Getters expose the planes, the background and the four-entry
 * button array, and titles are null.
 */
package unnamed;

public final class SubtitleMenu implements ScreenLayer {
   private WidgetGroup primaryPlane;
   private WidgetGroup secondaryPlane;
   private FrameSet[] renderers;
   private ImageWidget background;

   public SubtitleMenu(Container2 pa, int index, MenuXlet w) {
      this.primaryPlane = new WidgetGroup(pa, 20);
      this.secondaryPlane = new WidgetGroup(this.primaryPlane, 1);
      this.background = new ImageWidget(this.primaryPlane, FoxTemplateAtlas.suBg, 1210, 730, 0);
      SelectableButton leftArrow = new SelectableButton(this.secondaryPlane, new SpriteImage[]{FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA}, 1218, 817, 100, 1, 0);
      SelectableButton rightArrow = new SelectableButton(this.secondaryPlane, new SpriteImage[]{FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA}, 1589, 817, 100, 1, 1);
      ModalView firstView = new ModalView(this.secondaryPlane, MenuSprites.extrasComm1S, MenuSprites.extrasComm1A, 1291, 772, 1);
      // Indicators sit 2 below their sprite's y, 882 against 880, on both sides of it. The
      // extrasOn sprite at 1348 has them at 1326 and 1400, and the extrasOff sprite at 1445 has
      // them at 1423 and 1513.
      LayerGroup firstOnGroup = new LayerGroup(this, this.secondaryPlane, MenuSprites.extrasOnS, MenuSprites.extrasOnA, 1348, 880, 1, new ImageWidget[]{new ImageWidget(this.secondaryPlane, FoxTemplateAtlas.indicator, 1326, 882, 1), new ImageWidget(this.secondaryPlane, FoxTemplateAtlas.indicator, 1400, 882, 1)});
      LayerGroup firstOffGroup = new LayerGroup(this, this.secondaryPlane, MenuSprites.extrasOffS, MenuSprites.extrasOffA, 1445, 880, 1, new ImageWidget[]{new ImageWidget(this.secondaryPlane, FoxTemplateAtlas.indicator, 1423, 882, 1), new ImageWidget(this.secondaryPlane, FoxTemplateAtlas.indicator, 1513, 882, 1)});
      ToggleButton firstToggle = new ToggleButton(this, this.secondaryPlane, firstView, firstOnGroup, firstOffGroup, w, 0);
      // The second row copies the first, with its caption at 1279, 759 and its groups 13 lower, at
      // y 893 with indicators at 895. The array holds only the arrows and toggles: left arrow,
      // first toggle, second toggle, right arrow.
      FrameSet[] buttons = new FrameSet[]{leftArrow, firstToggle, new ToggleButton(this, this.secondaryPlane, new ModalView(this.secondaryPlane, MenuSprites.extrasComm2S, MenuSprites.extrasComm2A, 1279, 759, 1), new LayerGroup(this, this.secondaryPlane, MenuSprites.extrasOnS, MenuSprites.extrasOnA, 1348, 893, 1, new ImageWidget[]{new ImageWidget(this.secondaryPlane, FoxTemplateAtlas.indicator, 1326, 895, 1), new ImageWidget(this.secondaryPlane, FoxTemplateAtlas.indicator, 1400, 895, 1)}), new LayerGroup(this, this.secondaryPlane, MenuSprites.extrasOffS, MenuSprites.extrasOffA, 1445, 893, 1, new ImageWidget[]{new ImageWidget(this.secondaryPlane, FoxTemplateAtlas.indicator, 1423, 895, 1), new ImageWidget(this.secondaryPlane, FoxTemplateAtlas.indicator, 1513, 895, 1)}), w, 1), rightArrow};
      this.renderers = buttons;
   }

   public final WidgetGroup getPrimaryPlane() {
      return this.primaryPlane;
   }

   public final Drawable getBackground() {
      return this.background;
   }

   public final WidgetGroup getSecondaryPlane() {
      return this.secondaryPlane;
   }

   public final FrameSet[] getRenderers() {
      return this.renderers;
   }

   public final TitleEntry[] getTitles() {
      return null;
   }
}
