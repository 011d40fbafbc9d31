/*
 * Builds one screen's widgets under a new WidgetGroup and hands them out through the ScreenSource
 * getters, which only return fields set in the constructor. Construction order matters: the group
 * comes first because every other widget hangs from it, directly or through the header panel, and
 * the header panel comes before the close button, which is parented to that panel rather than to
 * the group. The two text widgets come from ControlFactory and need TableConfig.initTable to have
 * run. Three image getters return null.
 */
package unnamed;

import java.awt.Rectangle;

/**
 * Main screen panel: assembles the screen's widgets and frame lists.
 */
public final class MainScreen implements ScreenSource {

    private WidgetGroup canvas;
    private ClippedPanel titleBar;
    private Widget closeButton;
    private ImageWidget helpButton;
    private TextWidget leftSlider;
    private TextWidget rightSlider;

    private FrameSet mainList;
    private FrameSet sideList;
    private SpriteSheetBuilder menu;
    /**
     * Taken from getHeaderBounds rather than read from titleBar; getBounds returns this same
     * mutable instance, so a caller's change to it shows in later calls.
     */
    private Rectangle bounds;
    public MainScreen(Container2 parent) {
        canvas = new WidgetGroup(parent, 20);
        titleBar = ControlFactory.createHeaderBar(canvas);
        bounds   = ControlFactory.getHeaderBounds();

        // Twenty-eight thumbnail frames listed 01 through 28; getVideoSource returns this list.
        mainList =
	 new MultiFrameSprite(canvas,
	new SpriteImage[] {
	  ThumbnailAtlas.thumbnail01,  ThumbnailAtlas.thumbnail02,
	  ThumbnailAtlas.thumbnail03,  ThumbnailAtlas.thumbnail04,
	  ThumbnailAtlas.thumbnail05,  ThumbnailAtlas.thumbnail06,
	  ThumbnailAtlas.thumbnail07,  ThumbnailAtlas.thumbnail08,
	  ThumbnailAtlas.thumbnail09,  ThumbnailAtlas.thumbnail10,
	  ThumbnailAtlas.thumbnail11,  ThumbnailAtlas.thumbnail12,
	  ThumbnailAtlas.thumbnail13,  ThumbnailAtlas.thumbnail14,
	  ThumbnailAtlas.thumbnail15,  ThumbnailAtlas.thumbnail16,
	  ThumbnailAtlas.thumbnail17,  ThumbnailAtlas.thumbnail18,
	  ThumbnailAtlas.thumbnail19,  ThumbnailAtlas.thumbnail20,
	  ThumbnailAtlas.thumbnail21,  ThumbnailAtlas.thumbnail22,
	  ThumbnailAtlas.thumbnail23,  ThumbnailAtlas.thumbnail24,
	  ThumbnailAtlas.thumbnail25,  ThumbnailAtlas.thumbnail26,
	  ThumbnailAtlas.thumbnail27,  ThumbnailAtlas.thumbnail28
	}, 801, 568, 100, 4);

        // Built the same way as mainList but from the 28 number images; getAudioSource returns it.
        sideList =
	 new MultiFrameSprite(canvas,
	new SpriteImage[] {
	  FoxTemplateAtlas.ssNumber01,  FoxTemplateAtlas.ssNumber02,
	  FoxTemplateAtlas.ssNumber03,  FoxTemplateAtlas.ssNumber04,
	  FoxTemplateAtlas.ssNumber05,  FoxTemplateAtlas.ssNumber06,
	  FoxTemplateAtlas.ssNumber07,  FoxTemplateAtlas.ssNumber08,
	  FoxTemplateAtlas.ssNumber09,  FoxTemplateAtlas.ssNumber10,
	  FoxTemplateAtlas.ssNumber11,  FoxTemplateAtlas.ssNumber12,
	  FoxTemplateAtlas.ssNumber13,  FoxTemplateAtlas.ssNumber14,
	  FoxTemplateAtlas.ssNumber15,  FoxTemplateAtlas.ssNumber16,
	  FoxTemplateAtlas.ssNumber17,  FoxTemplateAtlas.ssNumber18,
	  FoxTemplateAtlas.ssNumber19,  FoxTemplateAtlas.ssNumber20,
	  FoxTemplateAtlas.ssNumber21,  FoxTemplateAtlas.ssNumber22,
	  FoxTemplateAtlas.ssNumber23,  FoxTemplateAtlas.ssNumber24,
	  FoxTemplateAtlas.ssNumber25,  FoxTemplateAtlas.ssNumber26,
	  FoxTemplateAtlas.ssNumber27,  FoxTemplateAtlas.ssNumber28
	}, 926, 722, 100, 13);

        // Not stored in a field, so no getter returns it; its visibility is set once here.
        new ImageWidget(canvas, FoxTemplateAtlas.suBg, 750, 557, 3).setVisible(true);

        // Two frames; getMetadata returns this widget.
        menu = new ProgressBar(canvas,
            new SpriteImage[] {
                FoxTemplateAtlas.timelineDotS,
                FoxTemplateAtlas.timelineDotA },
            849, 100, 3);

        leftSlider  = ControlFactory.createLeftSlider(canvas);
        rightSlider = ControlFactory.createRightSlider(canvas);

        // Parented to titleBar, which must already exist at this point.
        closeButton = ControlFactory.createCloseButton(titleBar);
        // The createBackdrop image is stored in helpButton, which getBackgroundImage returns.
        helpButton  = ControlFactory.createBackdrop(canvas);
    }

    @Override
    public SpriteSheetBuilder getMetadata()   { return menu; }

    @Override
    public WidgetGroup getPrimaryPlane()      { return canvas; }

    /**
     * Returns the image widget created on the header panel.
     */
    @Override
    public Widget getWidget()      { return closeButton; }

    @Override
    public ClippedPanel getProgressBar()      { return titleBar; }

    @Override
    public ImageWidget getBackgroundImage()     { return helpButton; }

    /**
     * Nothing is set for this plane, so callers get null, as from getStartImage and getEndImage.
     */
    @Override
    public ImageWidget getForegroundImage()  { return null; }

    @Override
    public TextWidget getCurrentTimeText() { return leftSlider; }

    @Override
    public TextWidget getDurationText() { return rightSlider; }

    @Override
    public Rectangle getBounds() { return bounds; }

    @Override
    public ImageWidget getStartImage()  { return null; }

    @Override
    public ImageWidget getEndImage()  { return null; }

    @Override
    public FrameSet getVideoSource() { return mainList; }

    @Override
    public FrameSet getAudioSource() { return sideList; }

}
