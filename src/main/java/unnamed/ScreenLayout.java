/*
 * Builds a menu widget tree in its constructor and then hands out its parts. A root group on the
 * given container holds a primary plane and an overlay plane. The primary plane carries two
 * 28-frame sprites, a backing image, a title thumbnail and two arrow buttons. The overlay plane
 * carries a header bar, timeline dots and controls made by ControlFactory. Each getter returns one
 * field exactly as built here, so check which widget it returns rather than relying on its name.
 */
package unnamed;

import java.awt.Rectangle;

public class ScreenLayout implements StreamSources {
  public ClippedPanel clipPanel;
  public Widget backdrop;
  public ImageWidget primaryImage;
  public ImageWidget secondaryImage;
  public TextWidget primaryLabel;
  public TextWidget secondaryLabel;
  public Rectangle bounds;
  public FrameSet primaryBackground;
  public FrameSet secondaryBackground;
  public WidgetGroup primaryPlane;
  public SelectableButton primaryRegion;
  public SelectableButton secondaryRegion;
  public ImageWidget titleArea;
  public SpriteBar audioBar;
  public TitleLabel titleLabel;
  public WidgetGroup overlayPlane;
  public ImageWidget titleOverlay;
  public WidgetGroup rootPlane;
  public Widget subtitleWidget;
  public SpriteSheetBuilder spriteSheet;

  public FrameSet getPrimaryBackground() {
    return primaryBackground;
  }

  public FrameSet getSecondaryBackground() {
    return secondaryBackground;
  }

  public WidgetGroup getPrimaryPlane() {
    return primaryPlane;
  }

  public SelectableButton getPrimaryRegion() {
    return primaryRegion;
  }

  public SelectableButton getSecondaryRegion() {
    return secondaryRegion;
  }

  public ImageWidget getTitleArea() {
    return titleArea;
  }

  public WidgetGroup getRootPlane() {
    return rootPlane;
  }

  public ScreenLayout(Container2 container) {
    // The order matters: rootPlane must exist before its two child groups, and overlayPlane before
    // clipPanel, which in turn must exist before the close button placed inside it.
    rootPlane = new WidgetGroup(container, 20);
    primaryPlane = new WidgetGroup(rootPlane, 2);
    overlayPlane = new WidgetGroup(rootPlane, 1);
    clipPanel = ControlFactory.createHeaderBar(overlayPlane);
    bounds = ControlFactory.getHeaderBounds();
    // Twenty-eight thumbnail frames sit at 801,568, the same spot as titleArea.
    primaryBackground = new MultiFrameSprite(primaryPlane, new SpriteImage[] {
       ThumbnailAtlas.thumbnail01,
       ThumbnailAtlas.thumbnail02,
       ThumbnailAtlas.thumbnail03,
       ThumbnailAtlas.thumbnail04,
       ThumbnailAtlas.thumbnail05,
       ThumbnailAtlas.thumbnail06,
       ThumbnailAtlas.thumbnail07,
       ThumbnailAtlas.thumbnail08,
       ThumbnailAtlas.thumbnail09,
       ThumbnailAtlas.thumbnail10,
       ThumbnailAtlas.thumbnail11,
       ThumbnailAtlas.thumbnail12,
       ThumbnailAtlas.thumbnail13,
       ThumbnailAtlas.thumbnail14,
       ThumbnailAtlas.thumbnail15,
       ThumbnailAtlas.thumbnail16,
       ThumbnailAtlas.thumbnail17,
       ThumbnailAtlas.thumbnail18,
       ThumbnailAtlas.thumbnail19,
       ThumbnailAtlas.thumbnail20,
       ThumbnailAtlas.thumbnail21,
       ThumbnailAtlas.thumbnail22,
       ThumbnailAtlas.thumbnail23,
       ThumbnailAtlas.thumbnail24,
       ThumbnailAtlas.thumbnail25,
       ThumbnailAtlas.thumbnail26,
       ThumbnailAtlas.thumbnail27,
       ThumbnailAtlas.thumbnail28}, 801, 568, 100, 4);
    // Twenty-eight frames from the template atlas sit at 926,722.
    secondaryBackground = new MultiFrameSprite(primaryPlane, new SpriteImage[] {
       FoxTemplateAtlas.ssNumber01,
       FoxTemplateAtlas.ssNumber02,
       FoxTemplateAtlas.ssNumber03,
       FoxTemplateAtlas.ssNumber04,
       FoxTemplateAtlas.ssNumber05,
       FoxTemplateAtlas.ssNumber06,
       FoxTemplateAtlas.ssNumber07,
       FoxTemplateAtlas.ssNumber08,
       FoxTemplateAtlas.ssNumber09,
       FoxTemplateAtlas.ssNumber10,
       FoxTemplateAtlas.ssNumber11,
       FoxTemplateAtlas.ssNumber12,
       FoxTemplateAtlas.ssNumber13,
       FoxTemplateAtlas.ssNumber14,
       FoxTemplateAtlas.ssNumber15,
       FoxTemplateAtlas.ssNumber16,
       FoxTemplateAtlas.ssNumber17,
       FoxTemplateAtlas.ssNumber18,
       FoxTemplateAtlas.ssNumber19,
       FoxTemplateAtlas.ssNumber20,
       FoxTemplateAtlas.ssNumber21,
       FoxTemplateAtlas.ssNumber22,
       FoxTemplateAtlas.ssNumber23,
       FoxTemplateAtlas.ssNumber24,
       FoxTemplateAtlas.ssNumber25,
       FoxTemplateAtlas.ssNumber26,
       FoxTemplateAtlas.ssNumber27,
       FoxTemplateAtlas.ssNumber28}, 926, 722, 100, 13);
    // suBg lives only as a child of primaryPlane; no field or getter refers to it.
    ImageWidget suBg = new ImageWidget(primaryPlane, FoxTemplateAtlas.suBg, 750, 557, 3);
    suBg.setVisible(true);
    titleArea = new ImageWidget(primaryPlane, FoxTemplateAtlas.ssThumbA, 801, 568, 12);
    // The left and right arrow buttons share y 628, sit at x 757 and 1131, and pass 0 and 1 as
    // their last argument.
    primaryRegion = new SelectableButton(primaryPlane, new SpriteImage[] {
       FoxTemplateAtlas.arrowLeftS,
       FoxTemplateAtlas.arrowLeftA}, 757, 628, 100, 6, 0);
    secondaryRegion = new SelectableButton(primaryPlane, new SpriteImage[] {
       FoxTemplateAtlas.arrowRightS,
       FoxTemplateAtlas.arrowRightA}, 1131, 628, 100, 6, 1);
    // spriteSheet holds a ProgressBar of two timeline-dot sprites on the overlay plane.
    spriteSheet = new ProgressBar(overlayPlane, new SpriteImage[] {
       FoxTemplateAtlas.timelineDotS,
       FoxTemplateAtlas.timelineDotA}, 849, 100, 3);
    audioBar = ControlFactory.createScrollBar(overlayPlane);
    subtitleWidget = ControlFactory.createToggleButton(overlayPlane);
    primaryLabel = ControlFactory.createLeftSlider(overlayPlane);
    secondaryLabel = ControlFactory.createRightSlider(overlayPlane);
    primaryImage = ControlFactory.createFooterButton(overlayPlane);
    secondaryImage = ControlFactory.createHelpButton(overlayPlane);
    // Every ControlFactory control sits on overlayPlane except this one, which goes inside
    // clipPanel.
    backdrop = ControlFactory.createCloseButton(clipPanel);
    titleLabel = ControlFactory.createTitleLabel(overlayPlane);
    titleOverlay = ControlFactory.createBackdrop(overlayPlane);
  }

  public WidgetGroup getOverlayPlane() {
      return overlayPlane;
  }

  /**
   * Returns the close button built inside clipPanel.
   */
  public Widget getWidget() {
      return backdrop;
  }

  /**
   * Returns the header bar clipPanel, not the ProgressBar kept in spriteSheet.
   */
  public ClippedPanel getProgressBar() {
      return clipPanel;
  }

  /**
   * Returns titleOverlay, the widget made by createBackdrop.
   */
  public ImageWidget getBackgroundImage() {
      return titleOverlay;
  }

  /**
   * Always null, so callers get no foreground image from this layout.
   */
  public ImageWidget getForegroundImage() {
      return null;
  }

  /**
   * Returns the left slider made by ControlFactory.
   */
  public TextWidget getCurrentTimeText() {
      return primaryLabel;
  }

  /**
   * Returns the right slider made by ControlFactory.
   */
  public TextWidget getDurationText() {
      return secondaryLabel;
  }

  public Rectangle getBounds() {
      return bounds;
  }

  /**
   * Returns the footer button.
   */
  public ImageWidget getStartImage() {
      return primaryImage;
  }

  /**
   * Returns the help button.
   */
  public ImageWidget getEndImage() {
      return secondaryImage;
  }

  /**
   * Returns the timeline-dot ProgressBar.
   */
  public SpriteSheetBuilder getVideoStream() {
    return spriteSheet;
  }

  /**
   * Returns the scroll bar made by createScrollBar.
   */
  public SpriteBar getAudioStream() {
    return audioBar;
  }

  /**
   * Returns the toggle button.
   */
  public Widget getSubtitleStream() {
    return subtitleWidget;
  }

  /**
   * Returns the title label on the overlay plane.
   */
  public TitleLabel getOverlayStream() {
    return titleLabel;
  }

  /**
   * Always null, so there is no second overlay.
   */
  public SpriteBar getSecondaryOverlay() {
    return null;
  }

  /**
   * Comes from ControlFactory's icon size, not from any widget here.
   */
  public int getPrimaryWidth() {
    return ControlFactory.getIconSize();
  }

  /**
   * Comes from ControlFactory's scroll offset.
   */
  public int getPrimaryHeight() {
    return ControlFactory.getScrollOffset();
  }

}
