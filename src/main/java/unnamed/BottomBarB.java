/*
 * Builds the same four-tile, four-button bottom bar as BottomBarA, except that the first button
 * uses the top-menu sprites at x 371, y 970 instead of play at 384, 963. The setup, search and
 * extras buttons keep the same positions. Each button gets this bar as its owner, and the getters
 * return the objects built in the constructor.
 */
package unnamed;

public final class BottomBarB
implements ConfigEntry {
    private WidgetGroup screen;
    private WidgetGroup subScreen;
    private FrameSet[] buttons;

    public BottomBarB(Container2 container) {
        this.screen = new WidgetGroup(container, 25);
        this.subScreen = new WidgetGroup(screen, 1);

        // These tiles are stored in no field and returned by no getter, so they are shown here,
        // and getBackground returns null.
        new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 363, 944, 0).setVisible(true);
        new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 669, 944, 0).setVisible(true);
        new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 975, 944, 0).setVisible(true);
        new ImageWidget(this.screen, FoxTemplateAtlas.mmBg, 1281, 944, 0).setVisible(true);

        //////////  FOUR BUTTONS =  BOTTOM BAR  ////////////
        this.buttons = new FrameSet[] { // 4

            new ProgressBar2( this,
                this.subScreen,
                MenuImageAtlas.mmTopMenuS,
                MenuImageAtlas.mmTopMenuA,
                371,
                970,
                1
            ),

            new ProgressBar2( this,
                this.subScreen,
                MenuImageAtlas.mmSetupS,
                MenuImageAtlas.mmSetupA,
                734,
                970,
                1
            ),

            new ProgressBar2( this,
                this.subScreen,
                MenuImageAtlas.mmSearchS,
                MenuImageAtlas.mmSearchA,
                1036,
                970,
                1
            ),

            new ProgressBar2( this,
                this.subScreen,
                MenuImageAtlas.mmExtrasS,
                MenuImageAtlas.mmExtrasA,
                1334,
                970,
                1)
        };
    }

    public WidgetGroup getSecondaryPlane() {
        return this.subScreen;
    }

    public FrameSet[] getRenderers() {
        return this.buttons;
    }

    public Drawable getBackground() {
        return null;
    }

    public WidgetGroup getPrimaryPlane() {
        return this.screen;
    }

    /**
     * The array built above always has four entries, so 4 > 3 and this returns 3, the index of the
     * extras button. The -1 branch applies only to three or fewer buttons.
     */
    public int getIndex() {
        if (this.buttons.length > 3)
            return 3;
        else
            return -1;
    }
}
