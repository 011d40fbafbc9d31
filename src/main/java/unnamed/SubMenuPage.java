/*
 * Builds a page with two on/off rows between arrow buttons: a background image on the primary
 * group, and every control on a child group. Each row is a ToggleButton that combines a label view
 * with an on layer and an off layer, and each layer has two indicator images placed around its
 * button. Each row receives this page, the given xlet and its row index, 0 or 1. getRenderers
 * hands out the controls in the order left arrow, row 0, row 1, right arrow.
 */
package unnamed;

public final class SubMenuPage
implements ScreenLayer {
    private WidgetGroup screen;
    private WidgetGroup subScreen;
    private FrameSet[] controls;
    private ImageWidget label;

    public SubMenuPage(Container2 container, int columnCount, MenuXlet xlet) {

        this.screen = new WidgetGroup(container, 20);
        this.subScreen = new WidgetGroup(screen, 1);
        this.label = new ImageWidget(this.screen, FoxTemplateAtlas.suBg, 1210, 730, 0);

        // The arrows differ only in their sprites, their x position (1217 versus 1588) and their
        // last argument, 0 for left and 1 for right.
        SelectableButton selectionA = new SelectableButton(this.subScreen,
            new SpriteImage[] { FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA },
            1217, 817, 100, 1, 0);
        SelectableButton selectionB = new SelectableButton(this.subScreen,
            new SpriteImage[] { FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA },
            1588, 817, 100, 1, 1);

        // The second row repeats the first 13 px lower: the on and off buttons sit at y 880 and
        // 893, with indicators 2 px lower at 882 and 895. The on indicators are at x 1312 and
        // 1410, and the off indicators at 1431 and 1510.
        this.controls = new FrameSet[] {
            selectionA,
            //////////////////  EXTRAS 10 ON OFF  /////////////
            new ToggleButton(this,
                this.subScreen,
                new ModalView(this.subScreen, MenuImageAtlas.extras10S, MenuImageAtlas.extras10A, 1256, 772, 1),
                new LayerGroup(this,    // Layer 01
                    this.subScreen,
                    MenuImageAtlas.extrasOnS, MenuImageAtlas.extrasOnA, 1335, 880, 1,
                    new ImageWidget[] { new ImageWidget(this.subScreen, FoxTemplateAtlas.indicator, 1312, 882, 1),
                        new ImageWidget(this.subScreen, FoxTemplateAtlas.indicator, 1410, 882, 1) }
                ),
                new LayerGroup(this,    // Layer 02
                    this.subScreen,
                    MenuImageAtlas.extrasOffS, MenuImageAtlas.extrasOffA, 1454, 880, 1,
                    new ImageWidget[] { new ImageWidget(this.subScreen, FoxTemplateAtlas.indicator, 1431, 882, 1),
                        new ImageWidget(this.subScreen, FoxTemplateAtlas.indicator, 1510, 882, 1) }
                ),
                xlet,
                0),
            ///////////////////  EXTRAS 11 ON OFF  /////////////
            new ToggleButton(this,
                this.subScreen,
                new ModalView(this.subScreen, MenuImageAtlas.extras11S, MenuImageAtlas.extras11A, 1256, 759, 1),
                new LayerGroup(this,    // Layer 01
                    this.subScreen,
                    MenuImageAtlas.extrasOnS, MenuImageAtlas.extrasOnA, 1335, 893, 1,
                    new ImageWidget[] { new ImageWidget(this.subScreen, FoxTemplateAtlas.indicator, 1312, 895, 1),
                        new ImageWidget(this.subScreen, FoxTemplateAtlas.indicator, 1410, 895, 1) }
                ),
                new LayerGroup(this,    // Layer 02
                    this.subScreen,
                    MenuImageAtlas.extrasOffS, MenuImageAtlas.extrasOffA, 1454, 893, 1,
                    new ImageWidget[] { new ImageWidget(this.subScreen, FoxTemplateAtlas.indicator, 1431, 895, 1),
                        new ImageWidget(this.subScreen, FoxTemplateAtlas.indicator, 1510, 895, 1) }
                ),
                xlet,
                1),
            selectionB
        };
    }

    public WidgetGroup getPrimaryPlane() {
        return this.screen;
    }

    public Drawable getBackground() {
        return this.label;
    }

    public WidgetGroup getSecondaryPlane() {
        return this.subScreen;
    }

    public FrameSet[] getRenderers() {
        return this.controls;
    }

    /**
     * Returns null, not an empty array.
     */
    public TitleEntry[] getTitles() {
        return null;
    }
}
