/*
 * Builds two separate widget groups on the same container. Each group pairs a prompt image with
 * the same background image at (510, 440). The left group shows the bookmark-max region at (590,
 * 457), and the right group shows the green prompt region at (558, 467). The highlight getters
 * return the prompt images, and the button getters return the backgrounds.
 */
package unnamed;

public final class DualLayerPage implements MenuButtonSet {
    private ImageWidget primaryIconItem;
    private ImageWidget primaryLabelItem;
    private WidgetGroup primaryLayer;
    private ImageWidget secondaryIconItem;
    private ImageWidget secondaryLabelItem;
    private WidgetGroup secondaryLayer;

    public DualLayerPage(Container2 container) {
        this.primaryLayer = new WidgetGroup(container, 35);
        this.primaryIconItem = new ImageWidget(this.primaryLayer, MenuSpriteSheet2.bookmarkMaxRegion, 590, 457, 1);
        this.primaryLabelItem = new ImageWidget(this.primaryLayer, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
        this.secondaryLayer = new WidgetGroup(container, 35);
        this.secondaryIconItem = new ImageWidget(this.secondaryLayer, MenuSpriteSheet2.greenPromptRegion, 558, 467, 1);
        this.secondaryLabelItem = new ImageWidget(this.secondaryLayer, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
    }

    public final WidgetGroup getLeftPanel() {
        return this.primaryLayer;
    }

    public final WidgetGroup getRightPanel() {
        return this.secondaryLayer;
    }

    public final Drawable getLeftHighlight() {
        return this.primaryIconItem;
    }

    public final Drawable getRightHighlight() {
        return this.secondaryIconItem;
    }

    public final Drawable getLeftButton() {
        return this.primaryLabelItem;
    }

    public final Drawable getRightButton() {
        return this.secondaryLabelItem;
    }
}
