/*
 * Builds each widget of the main screen on a caller-supplied parent, using fixed atlas images and
 * pixel positions, and reports layout values that go with them. The three text widgets draw with
 * TableConfig.table and share rowHeight and rowMargin, so TableConfig.initTable must run before
 * they are built, or they receive whatever table holds, null by default.
 */
package unnamed;

import java.awt.Rectangle;

/**
 * Factory for the main screen's controls and their layout values.
 */
public final class ControlFactory {

    private static int rowHeight  = 160;
    /**
     * Copied once when the class initializes, so a later change to TableConfig.spacing does not
     * reach widgets built afterwards.
     */
    private static int rowMargin  = TableConfig.spacing;

    public static ImageWidget createBackdrop(WidgetGroup parent) {
        return new ImageWidget(parent,
            FoxTemplateAtlas.timelineBg, 171, 771, 0);
    }

    public static TitleLabel createTitleLabel(WidgetGroup parent) {
        return new TitleLabel(parent, TableConfig.table, "",
            878, rowHeight, rowMargin, 5);
    }

    public static TextWidget createLeftSlider(WidgetGroup parent) {
        return new WrappedText(parent, TableConfig.table, "",
            false, 1, 192, 784,
            rowHeight, rowMargin, 0, 1, 100, 100, 1);
    }

    public static TextWidget createRightSlider(WidgetGroup parent) {
        return new WrappedText(parent, TableConfig.table, "",
            false, 1, 1573, 784,
            rowHeight, rowMargin, 1, 1, 100, 100, 1);
    }

    public static Widget createToggleButton(WidgetGroup parent) {
        return new SplashBar(parent, 1);
    }

    public static ImageWidget createFooterButton(WidgetGroup parent) {
        return new ImageWidget(parent,
            FoxTemplateAtlas.timelineArrowLeft, 263, 840, 1);
    }

    public static ImageWidget createHelpButton(WidgetGroup parent) {
        return new ImageWidget(parent,
            FoxTemplateAtlas.timelineArrowRight, 1625, 840, 1);
    }

    public static Widget createCloseButton(ClippedPanel parent) {
        return new ImageWidget(parent,
            FoxTemplateAtlas.timelineFill, 287, 842, 11);
    }

    public static SpriteBar createScrollBar(WidgetGroup parent) {
        return new SpriteBar(parent,
            FoxTemplateAtlas.timelineSelectArrow, 818, 6);
    }

    public static ClippedPanel createHeaderBar(WidgetGroup parent) {
        // These four numbers match getHeaderBounds, and x and y match the close button's origin;
        // change them together.
        return new ClippedPanel(parent, 287, 842, 1344, 29, 2);
    }

    /**
     * Bounds of the header panel.
     */
    public static Rectangle getHeaderBounds() {
        // A new Rectangle on each call, so a caller may change it without affecting later calls.
        return new Rectangle(287, 842, 1344, 29);
    }

    /**
     * Icon cell size in pixels.
     */
    public static int getIconSize() { return 32; }

    /**
     * Scroll offset for the list content.
     */
    public static int getScrollOffset() { return -80; }
}
