package unnamed;

/**
 * An abstract layout with two arrow buttons, two page indicators and a set
 * of modal selection groups, two of which are supplied by subclasses.
 */
public abstract class AbstractDialogLayout implements ScreenRegionSet {

    // -----------------------------------------------------------------------------------------
    // Supporting Objects

    /**
     * Root container for the dialog layout.
     */
    public WidgetGroup root;

    /**
     * Body container for the dialog.
     */
    public WidgetGroup body;

    /**
     * Frameset renderers that define interactive or visually configurable controls.
     */
    public FrameSet[] controls;

    /**
     * Constructs a dialog layout in the given container.
     *
     * @param container the parent container
     * @param offset    horizontal offset added to every x position
     */
    public AbstractDialogLayout(Container2 container, int offset) {
        // The page indicators are added directly to root, while the arrows and groups go into the
        // body child. The indicators are therefore not members of body.
        root = new WidgetGroup(container, 27);

        WidgetGroup sub = new WidgetGroup(root, 1);
        body = sub;

        {
            // -----------------------------------------------------------------
            // prev
            SelectableButton prev = new SelectableButton(
                sub,
                new SpriteImage[]{
                    FoxTemplateAtlas.arrowLeftS,
                    FoxTemplateAtlas.arrowLeftA
                },
                607 + offset, 797,
                100,
                1,
                0
            );
            // -----------------------------------------------------------------
            // next
            SelectableButton next = new SelectableButton(
                sub,
                new SpriteImage[]{
                    FoxTemplateAtlas.arrowRightS,
                    FoxTemplateAtlas.arrowRightA
                },
                978 + offset, 797,
                100,
                1,
                1
            );
            // -----------------------------------------------------------------
            ImageWidget indicator = new ImageWidget(
                root,
                FoxTemplateAtlas.indicator,
                646 + offset, 806,
                1
            );
            // -----------------------------------------------------------------
            ImageWidget indicator2 = new ImageWidget(
                root,
                FoxTemplateAtlas.indicator,
                955 + offset, 806,
                1
            );
            // -----------------------------------------------------------------
            ImageWidget[] indicators = new ImageWidget[]{
                indicator,
                indicator2
            };

            // The order is prev first and next last, with the seven fixed groups and then the two
            // subclass controls between them: eleven entries in all. Every group shares the same
            // two-element indicators array. createFirstControl and createSecondControl run inside
            // this constructor, before the subclass's field initializers and constructor body.
            // They cannot rely on subclass fields being set.
            controls = new FrameSet[]{
                prev,

                new ModalGroup(sub, FoxTemplateAtlas.enSuAudEng51DtsS, FoxTemplateAtlas.enSuAudEng51DtsA, 671 + offset, 793, 1, indicators),
                new ModalGroup(sub, FoxTemplateAtlas.enSuAudEng51DdS, FoxTemplateAtlas.enSuAudEng51DdA, 716 + offset, 779, 1, indicators),
                new ModalGroup(sub, FoxTemplateAtlas.enSuAudSpa51DdS, FoxTemplateAtlas.enSuAudSpa51DdA, 675 + offset, 789, 1, indicators),
                new ModalGroup(sub, FoxTemplateAtlas.enSuAudFre51DtsS, FoxTemplateAtlas.enSuAudFre51DtsA, 681 + offset, 805, 1, indicators),
                new ModalGroup(sub, FoxTemplateAtlas.enSuAudCsp51DtsS, FoxTemplateAtlas.enSuAudCsp51DtsA, 713 + offset, 793, 1, indicators),
                new ModalGroup(sub, FoxTemplateAtlas.enSuAudGer51DtsS, FoxTemplateAtlas.enSuAudGer51DtsA, 685 + offset, 805, 1, indicators),
                new ModalGroup(sub, FoxTemplateAtlas.enSuAudIta51DtsS, FoxTemplateAtlas.enSuAudIta51DtsA, 687 + offset, 805, 1, indicators),
                createFirstControl(offset, indicators),
                createSecondControl(offset, indicators),
                next,
            };
        }
    }

    /**
     * Creates the first subclass-specific control of the dialog.
     *
     * @return a FrameSet placed after the fixed groups
     */
    public abstract FrameSet createFirstControl(int offset, ImageWidget[] indicators);

    /**
     * Creates the second subclass-specific control of the dialog.
     *
     * @return a FrameSet placed before the next arrow
     */
    public abstract FrameSet createSecondControl(int offset, ImageWidget[] indicators);

    // -----------------------------------------------------------------------------------------
    // Methods

    @Override
    public final int[] getIndices() {
        // Always null. The method is final, so a subclass cannot supply indices either.
        return null;
    }

    /**
     * Returns an array of {@link FrameSet} objects associated with this instance.
     *
     * @return An array of {@link FrameSet} objects.
     */
    @Override
    public final FrameSet[] getRenderers() {
        return this.controls;
    }

    @Override
    public final WidgetGroup getPrimaryPlane() {
        return this.root;
    }

    @Override
    public final Drawable getBackground() {
        // Always null, and final.
        return null;
    }

    @Override
    public final WidgetGroup getSecondaryPlane() {
        return this.body;
    }

    @Override
    public final TitleEntry[] getTitles() {
        // A new empty array on each call, never null. AbstractPanelLayout.getTitles returns null
        // instead.
        return new TitleEntry[0];
    }

    // -----------------------------------------------------------------------------------------
}
