/*
 * Builds one navigable surface: a background image on a primary widget group and, in a child
 * group, four controls in a fixed left-to-right order: left arrow, scenes, bookmarks, right arrow.
 * The constructor creates every widget up front, and the getters only return those same instances,
 * so repeated calls give identical objects.
 */
package unnamed;

public final class AudioMenuPage
implements ScreenSurface {
    private WidgetGroup screen;
    private WidgetGroup subScreen;
    private FrameSet[] buttons;
    private ImageWidget label;

    public AudioMenuPage(Container2 container, int index) {
        this.screen = new WidgetGroup(container, 19);
        this.subScreen = new WidgetGroup(screen, 1);

        /* BACKGROUND */
        this.label = new ImageWidget(this.screen, FoxTemplateAtlas.searchBg, 903, 850, 0);
        //////////////  SCENES , BOOKMARKS  ////////////
        SelectableButton li1 = new SelectableButton(this.subScreen,
            new SpriteImage[] {
                FoxTemplateAtlas.arrowLeftS,
                FoxTemplateAtlas.arrowLeftA
            },
            910,
            877,
            100,
            1,
            0);
        // The two arrows differ only in their sprites, their x position (910 versus 1284) and
        // their last argument, 0 for the left arrow and 1 for the right.
        SelectableButton li2 = new SelectableButton(this.subScreen,
            new SpriteImage[] {
                FoxTemplateAtlas.arrowRightS,
                FoxTemplateAtlas.arrowRightA
            },
            1284,
            877,
            100,
            1,
            1);
        // getRenderers returns this array in this order, with the arrows at index 0 and 3 and the
        // scenes and bookmarks views between them.
        this.buttons = new FrameSet[] {
            li1,

            new ModalView(this.subScreen,
                MenuImageAtlas.mmScenesS,
                MenuImageAtlas.mmScenesA,
                1045,
                882,
                1),

            new ModalView(this.subScreen,
                MenuImageAtlas.mmBookmarksS,
                MenuImageAtlas.mmBookmarksA,
                995,
                886,
                1),

            li2
        };
    }

    public FrameSet[] getRenderers() {
        return this.buttons;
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

    /**
     * Returns null, not an empty array.
     */
    public TitleEntry[] getTitles() {
        return null;
    }
}
