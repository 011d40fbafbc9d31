package unnamed;

/**
 * Slot source that lazily builds a single control group from the
 * subtitle-off sprites.
 */
public final class ExtrasMenuPage
extends AbstractPanelLayout {
    private ModalGroup panel;

    /**
     * Constructs an {@code ExtrasMenuPage} instance.
     *
     * @param container the parent container.
     * @param index     not used.
     */
    public ExtrasMenuPage(Container2 container, int index) {
        super(container, 0);
    }

    public FrameSet createFirstControl(int columnCount, ImageWidget[] subItems) {

        // Built only on the first call; later calls return that group and ignore their arguments.
        // The x is columnCount plus 677, so 0 gives 677.
        if (this.panel == null)
            this.panel = new ModalGroup(this.body, MenuImageAtlas.suSubOffS, MenuImageAtlas.suSubOffA,
                columnCount + 677, 804, 1, subItems);
        return this.panel;
    }
}
