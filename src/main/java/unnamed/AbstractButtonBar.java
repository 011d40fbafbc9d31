/*
 * Builds a subtitle overlay as one widget group in the given container, holding a background image
 * and an array of switchable sprites, and hands them out through the MenuGraphicsSet getters. The
 * constructor fills every field, so the getters compute nothing and return the same objects on
 * each call. Subclasses supply only the first sprite, through createHomeButton, which the
 * constructor calls. Every other sprite takes its atlas image and positions from the fixed list
 * below.
 */
package unnamed;

/**
 * Abstract configuration-type menu definition (for image/buttons).
 */
public abstract class AbstractButtonBar implements MenuGraphicsSet {
    // -----------------------------------------------------------------------------------------
    // Supporting Objects

    /**
     * Switchable sprites shown in the overlay; the first one is supplied by subclasses.
     */
    public SwitchableSprite[] buttons;

    /**
     * The root for the "subtitles" overlay.
     */
    public WidgetGroup root;

    /**
     * A background image for the Subtitle Menu/Overlay.
     */
    private ImageWidget backButton;

    // -----------------------------------------------------------------------------------------
    // Constructor 

    public AbstractButtonBar(Container2 container) {
        // The background and every fixed sprite are created with this group as their parent.
        // createHomeButton gets no parent argument, so it can reach the group only through root.
        WidgetGroup group = new WidgetGroup(container, 35);

        // root is assigned before the sprite array is built, so a createHomeButton override
        // already sees it. The override runs inside this superclass constructor, before the
        // subclass's own field initializers, so it must not depend on them.
        this.root = group;

        // The background image is created before any sprite, and getCursor returns it rather than
        // a sprite.
        this.backButton = new ImageWidget( //left, top
                group,
                FoxTemplateAtlas.osiBg,
                1403, 852,
                0);

        // Index 0 comes from the subclass. Indices 1 to 25 hold the same atlas entries, in the
        // same order and at the same indices, as the selection groups in AbstractPanelLayout's
        // controls. The final entry is index 26, for 27 sprites in all. Entries with one image and
        // one position use the short constructor. Entries with a second image also take a second
        // x, y pair; for example, the Spanish entry puts its sprite at 1549, 927 and its text
        // image at 1524, 920.
        this.buttons = new SwitchableSprite[]{
            this.createHomeButton(),
            new SwitchableSprite(
                group,
                FoxTemplateAtlas.enSuSubEngHearS,
                1513, 895,
                1
            ),
            new SwitchableSprite(
                group,
                FoxTemplateAtlas.enSuSubSpanishS,
                FoxTemplateAtlas.enSuSpaText,
                1549, 927, 1524, 920,
                1
            ),
            new SwitchableSprite(
                group,
                FoxTemplateAtlas.enSuSubFreS,
                FoxTemplateAtlas.enSuFreText,
                1543, 931, 1520, 920,
                1
            ),
            new SwitchableSprite(
                group,
                FoxTemplateAtlas.enSuSubCspS,
                FoxTemplateAtlas.enSuCspText,
                1519, 931, 1525, 916,
                1
            ),
            new SwitchableSprite( //Dan
                group,
                FoxTemplateAtlas.enSuSubDanS,
                1566, 931,
                1
            ),
            new SwitchableSprite( //Ned
                group,
                FoxTemplateAtlas.enSuSubNedS,
                1518, 931,
                1
            ),
            new SwitchableSprite( //Suo
                group,
                FoxTemplateAtlas.enSuSubSuoS,
                1567, 931,
                1
            ),
            new SwitchableSprite(
                group,
                FoxTemplateAtlas.enSuSubGerS,
                FoxTemplateAtlas.enSuGerText,
                1547, 931,
                1466, 932,
                1
            ),
            new SwitchableSprite(
                group,
                FoxTemplateAtlas.enSuSubItaS,
                FoxTemplateAtlas.enSuItaText,
                1549, 931,
                1521, 920,
                1
            ),
            new SwitchableSprite( //Nor
                group,
                FoxTemplateAtlas.enSuSubNorS,
                1565, 931,
                1
            ),
            new SwitchableSprite( //Sve
                group,
                FoxTemplateAtlas.enSuSubSveS,
                1547, 931,
                1
            ),
            new SwitchableSprite( //Hant
                group,
                FoxTemplateAtlas.enSuSubCantoneseS,
                1524, 927,
                1
            ),
            new SwitchableSprite(
                group,
                FoxTemplateAtlas.enSuSubTmanS,
                1524, 927,
                1
            ),
            new SwitchableSprite( //Eng Commentary 01
                group,
                FoxTemplateAtlas.enSuSubEngComm01S,
                1505, 906,
                1
            ),
            new SwitchableSprite( //Lsp Commentary 01
                group,
                FoxTemplateAtlas.enSuSubLspComm01S,
                1505, 895,
                1
            ),
            new SwitchableSprite( //Fre Commentary 01
                group,
                FoxTemplateAtlas.enSuSubFreComm01S,
                1505, 895,
                1
            ),
            new SwitchableSprite( //Csp Commentary 01
                group,
                FoxTemplateAtlas.enSuSubCspComm01S,
                1505, 895,
                1
            ),
            new SwitchableSprite( //Ger Commentary 01
                group,
                FoxTemplateAtlas.enSuSubGerComm01S,
                1509, 891,
                1
            ),
            new SwitchableSprite( //Ita Commentary 01
                group,
                FoxTemplateAtlas.enSuSubItaComm01S,
                1505, 906,
                1
            ),
            //COMM 02 
            new SwitchableSprite( //Eng Commentary 02
                group,
                FoxTemplateAtlas.enSuSubEngComm02S,
                1497, 895,
                1
            ),
            new SwitchableSprite( //Lsp Commentary 02
                group,
                FoxTemplateAtlas.enSuSubLspComm02S,
                1476, 881,
                1
            ),
            new SwitchableSprite( //Fre Commentary 02
                group,
                FoxTemplateAtlas.enSuSubFreComm02S,
                1497, 881,
                1
            ),
            new SwitchableSprite( //Csp Commentary 02
                group,
                FoxTemplateAtlas.enSuSubCspComm02S,
                1483, 881,
                1
            ),
            new SwitchableSprite( //Ger Commentary 02
                group,
                FoxTemplateAtlas.enSuSubGerComm02S,
                1479, 891,
                1
            ),
            new SwitchableSprite( //Ita Commentary 02
                group,
                FoxTemplateAtlas.enSuSubItaComm02S,
                1497, 881,
                1
            ),
            new SwitchableSprite( //Eng, same sprite in both states
                group,
                FoxTemplateAtlas.enSuEngText,
                FoxTemplateAtlas.enSuEngText,
                1512, 931,
                1512, 931,
                1)
        };
    }

    // -----------------------------------------------------------------------------------------
    // Abstract Methods

    public abstract SwitchableSprite createHomeButton();

    // -----------------------------------------------------------------------------------------
    // Methods

    @Override
    public final WidgetGroup getPanel() {
        // Returns the group created in the constructor, which is non-null once construction has
        // finished.
        return this.root;
    }

    /**
     * Returns the array itself, not a copy, so a caller that replaces an element changes what
     * later calls see. Its length is 27 unless the public buttons field is reassigned.
     */
    @Override
    public final SwitchableSprite[] getSprites() {
        return this.buttons;
    }

    /**
     * Hands out the background ImageWidget stored in backButton as the cursor drawable. The method
     * is final, so subclasses cannot redirect it.
     */
    @Override
    public final Drawable getCursor() {
        return this.backButton;
    }

    // -----------------------------------------------------------------------------------------
}
