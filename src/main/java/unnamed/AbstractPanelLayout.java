/*
 * Builds a paged selection panel: a root widget group with a child body group, two arrow buttons,
 * two page-indicator images and an ordered controls array of selection groups framed by the
 * arrows. Every x position is shifted by the constructor's offset while y positions stay fixed, so
 * the same layout can sit at different horizontal places. Subclasses add one control, just before
 * the right arrow, through createFirstControl, which the constructor calls. The SlotSource getters
 * return the fields set here, and getSlot derives the slot count from the length of controls.
 */
package unnamed;

/**
 * An abstract configuration definition for the subtitle selection panel.
 */
public abstract class AbstractPanelLayout implements SlotSource {
    // -----------------------------------------------------------------------------------------
    // Supporting Objects
    /**
     * The root node for this menu tab/view.
     */
    public WidgetGroup root;

    /**
     * The 'Logical' body container for this menu tab/panel.
     */
    public WidgetGroup body;

    /**
     * Slot indices; not assigned by this class.
     */
    public int[] indices;

    /**
     * Array of functional components (arrow buttons and selection groups).
     */
    public FrameSet[] controls;
    
    // -----------------------------------------------------------------------------------------
    // Constructor
    
    /**
     * Constructs the panel with its arrow buttons, page indicators and selection groups.
     *
     * @param container the parent configuration container
     * @param offset    horizontal offset added to every x position
     */
    public AbstractPanelLayout(Container2 container, int offset) {
        // The root is created first because the body group and both indicator images are parented
        // to it.
        this.root = new WidgetGroup(container, 27);

        // The arrows and every selection group go into this body group, while the indicators sit
        // directly on root. getSecondaryPlane returns this group and getPrimaryPlane returns the
        // root.
        WidgetGroup runner = new WidgetGroup(this.root, 1);
        this.body = runner;

        {
            // Left Arrow
            SelectableButton prev = new SelectableButton(
                runner,
                new SpriteImage[]{
                    FoxTemplateAtlas.arrowLeftS,
                    FoxTemplateAtlas.arrowLeftA
                },
                607 + offset, 797,
                100,
                1,
                0
            );

            // Right Arrow
            SelectableButton next = new SelectableButton(
                runner,
                new SpriteImage[]{
                    FoxTemplateAtlas.arrowRightS,
                    FoxTemplateAtlas.arrowRightA
                },
                978 + offset, 797,
                100,
                1,
                1
            );

            // Both indicators use the same atlas image and differ only in x. With an offset of 100
            // they land at 746 and 1055, and the arrows move to 707 and 1078.
            ImageWidget indicator = new ImageWidget(
                this.root,
                FoxTemplateAtlas.indicator,
            646 + offset, 806,
                1
            );

            ImageWidget indicator2 = new ImageWidget(
                this.root,
                FoxTemplateAtlas.indicator,
            955 + offset, 806,
                1
            );

            // One shared array is handed to every selection group and to createFirstControl, so
            // all of them refer to the same two indicator widgets.
            ImageWidget[] indicators = new ImageWidget[]{
                indicator,
                indicator2
            };

            // The order is fixed: the left arrow first, then 25 selection groups, then the
            // subclass control, and the right arrow last, for 28 entries in all; getSlot depends
            // on the two arrows being counted here. Each group takes a pair of atlas images, one
            // ending in S and one in A. createFirstControl runs inside this superclass
            // constructor, before the subclass's field initializers. When it runs, root, body and
            // the indicators are set but controls is still null, because the field is assigned
            // only after the whole array is built.
            this.controls = new FrameSet[]{
                prev,

                new ModalGroup(
                    runner,
                    FoxTemplateAtlas.enSuSubEngHearS,
                    FoxTemplateAtlas.enSuSubEngHearA,
                    707 + offset, 768,
                    1,
                    indicators
                ),
                new ModalGroup(
                    runner,
                    FoxTemplateAtlas.enSuSubSpanishS,
                    FoxTemplateAtlas.enSuSubSpanishA,
                    743 + offset, 800,
                    1,
                    indicators
                ),
                new ModalGroup(
                    runner,
                    FoxTemplateAtlas.enSuSubFreS,
                    FoxTemplateAtlas.enSuSubFreA,
                    737 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup(
                    runner,
                    FoxTemplateAtlas.enSuSubCspS,
                    FoxTemplateAtlas.enSuSubCspA,
                    713 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup( //Dan
                    runner,
                    FoxTemplateAtlas.enSuSubDanS,
                    FoxTemplateAtlas.enSuSubDanA,
                    760 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup( //Ned
                    runner,
                    FoxTemplateAtlas.enSuSubNedS,
                    FoxTemplateAtlas.enSuSubNedA,
                    712 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup( //Suo
                    runner,
                    FoxTemplateAtlas.enSuSubSuoS,
                    FoxTemplateAtlas.enSuSubSuoA,
                    761 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup(
                    runner,
                    FoxTemplateAtlas.enSuSubGerS,
                    FoxTemplateAtlas.enSuSubGerA,
                    741 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup(
                    runner,
                    FoxTemplateAtlas.enSuSubItaS,
                    FoxTemplateAtlas.enSuSubItaA,
                    743 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup( //Nor
                    runner,
                    FoxTemplateAtlas.enSuSubNorS,
                    FoxTemplateAtlas.enSuSubNorA,
                    759 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup( //Sve
                    runner,
                    FoxTemplateAtlas.enSuSubSveS,
                    FoxTemplateAtlas.enSuSubSveA,
                    741 + offset, 804,
                    1,
                    indicators
                ),
                new ModalGroup( //Hant
                    runner,
                    FoxTemplateAtlas.enSuSubCantoneseS,
                    FoxTemplateAtlas.enSuSubCantoneseA,
                    718 + offset, 800,
                    1,
                    indicators
                ),
                new ModalGroup(
                    runner,
                    FoxTemplateAtlas.enSuSubTmanS,
                    FoxTemplateAtlas.enSuSubTmanA,
                    718 + offset, 800,
                    1,
                    indicators
                ),
                new ModalGroup( //Eng Commentary 01
                    runner,
                    FoxTemplateAtlas.enSuSubEngComm01S,
                    FoxTemplateAtlas.enSuSubEngComm01A,
                    699 + offset, 779,
                    1,
                    indicators
                ),
                new ModalGroup( //Lsp Commentary 01
                    runner,
                    FoxTemplateAtlas.enSuSubLspComm01S,
                    FoxTemplateAtlas.enSuSubLspComm01A,
                    699 + offset, 768,
                    1,
                    indicators
                ),
                new ModalGroup( //Fre Commentary 01
                    runner,
                    FoxTemplateAtlas.enSuSubFreComm01S,
                    FoxTemplateAtlas.enSuSubFreComm01A,
                    699 + offset, 768,
                    1,
                    indicators
                ),
                new ModalGroup( //Csp Commentary 01
                    runner,
                    FoxTemplateAtlas.enSuSubCspComm01S,
                    FoxTemplateAtlas.enSuSubCspComm01A,
                    699 + offset, 768,
                    1,
                    indicators
                ),
                new ModalGroup( //Ger Commentary 01
                    runner,
                    FoxTemplateAtlas.enSuSubGerComm01S,
                    FoxTemplateAtlas.enSuSubGerComm01A,
                    703 + offset, 764,
                    1,
                    indicators
                ),
                new ModalGroup( //Ita Commentary 01
                    runner,
                    FoxTemplateAtlas.enSuSubItaComm01S,
                    FoxTemplateAtlas.enSuSubItaComm01A,
                    699 + offset, 779,
                    1,
                    indicators
                ),
                new ModalGroup( //Eng Commentary 02
                    runner,
                    FoxTemplateAtlas.enSuSubEngComm02S,
                    FoxTemplateAtlas.enSuSubEngComm02A,
                    691 + offset, 768,
                    1,
                    indicators
                ),
                new ModalGroup( //Lsp Commentary 02
                    runner,
                    FoxTemplateAtlas.enSuSubLspComm02S,
                    FoxTemplateAtlas.enSuSubLspComm02A,
                    670 + offset, 754,
                    1,
                    indicators
                ),
                new ModalGroup( //Fre Commentary 02
                    runner,
                    FoxTemplateAtlas.enSuSubFreComm02S,
                    FoxTemplateAtlas.enSuSubFreComm02A,
                    691 + offset, 754,
                    1,
                    indicators
                ),
                new ModalGroup( //Csp Commentary 02
                    runner,
                    FoxTemplateAtlas.enSuSubCspComm02S,
                    FoxTemplateAtlas.enSuSubCspComm02A,
                    677 + offset, 754,
                    1,
                    indicators
                ),
                new ModalGroup( //Ger Commentary 02
                    runner,
                    FoxTemplateAtlas.enSuSubGerComm02S,
                    FoxTemplateAtlas.enSuSubGerComm02A,
                    673 + offset, 764,
                    1,
                    indicators
                ),
                new ModalGroup( //Ita Commentary 02
                    runner,
                    FoxTemplateAtlas.enSuSubItaComm02S,
                    FoxTemplateAtlas.enSuSubItaComm02A,
                    691 + offset, 754,
                    1,
                    indicators
                ),
                
                createFirstControl(offset, indicators),
                next,
            };
        }
    }

    /**
     * Returns a FrameSet to configure.
     *
     * @param indicators indicator reference requirements (two)
     * @return a configured FrameSet
     */
    public abstract FrameSet createFirstControl(int offset, ImageWidget[] indicators);

    /**
     * {@inheritDoc}
     */
    @Override
    public final int[] getIndices() {
        // indices is never assigned in this class, so this returns null unless a subclass or other
        // code sets the public field.
        return this.indices;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final FrameSet[] getRenderers() {
        // Returns the live controls array, not a copy.
        return this.controls;
    }

    @Override
    public final WidgetGroup getPrimaryPlane() {
        return this.root;
    }

    @Override
    public final WidgetGroup getSecondaryPlane() {
        return this.body;
    }

    @Override
    public final Drawable getBackground() {
        // The panel has no background drawable, so callers receive null.
        return null;
    }

    /**
     * Number of controls without the two arrow buttons.
     */
    @Override
    public final int getSlot() {
        // With the 28 entries built in the constructor, this gives 28 - 2 = 26: the 25 fixed
        // groups plus the subclass control. If the public controls field is replaced, the count
        // follows the new array and still subtracts two for the arrows. A null array throws
        // NullPointerException.
        return this.controls.length - 2;
    }

    @Override
    public final TitleEntry[] getTitles() {
        // Returns null rather than an empty array, so callers must handle null titles.
        return null;
    }

    // -----------------------------------------------------------------------------------------
}
