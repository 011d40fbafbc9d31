/*
 * Builds two separate widget groups with the same depth argument. Each holds one foreground image
 * at layer 1 over the same background sprite at 510, 440, layer 0. The getters only return these
 * prebuilt widgets.
 */
package unnamed;

/**
 * Button set made of two screens, each showing a prompt image over a shared
 * background image.
 */
public final class DialogPage
implements MenuButtonSet {
    private WidgetGroup screenA;
    private WidgetGroup screenB;
    private ImageWidget buttonA;
    private ImageWidget buttonB;
    private ImageWidget labelA;
    private ImageWidget labelB;

    public DialogPage(Container2 container) {
        this.screenA = new WidgetGroup(container, 35);

        /*  Labels  */
        this.buttonA = new ImageWidget(this.screenA, MenuImageAtlas.bookmarkMax, 541, 453, 1);
        this.labelA = new ImageWidget(this.screenA, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);

        this.screenB = new WidgetGroup(container, 35);

        /*  Labels  */
        this.buttonB = new ImageWidget(this.screenB, MenuImageAtlas.timelineGreenPrompt, 589, 467, 1);
        this.labelB = new ImageWidget(this.screenB, FoxTemplateAtlas.timelineGreenPromptBg, 510, 440, 0);
    }

    public final WidgetGroup getLeftPanel() {
        return this.screenA;
    }

    public final WidgetGroup getRightPanel() {
        return this.screenB;
    }

    /**
     * Getter names do not match field names: the Button getters return the background widgets
     * (labelA, labelB), and the Highlight getters return the foreground images (buttonA, buttonB).
     */
    public final Drawable getLeftButton() {
        return this.labelA;
    }

    public final Drawable getRightButton() {
        return this.labelB;
    }

    public final Drawable getLeftHighlight() {
        return this.buttonA;
    }

    public final Drawable getRightHighlight() {
        return this.buttonB;
    }
}
