package unnamed;

public final class OptionsPanel
extends AbstractPanelLayout  {
    private ModalGroup panelA;
    private ModalGroup panelB;

    public OptionsPanel(Container2 container, int index) {
        super(container, 0);
    }

    public final FrameSet createFirstControl(int columnCount, ImageWidget[] subItems) {

        // Created on the first call only; later calls return the same group and ignore their
        // arguments. The x is columnCount plus 670, so 0 gives 670.
        if (this.panelA == null)
            this.panelA = new ModalGroup(this.body, MenuImageAtlas.audComm01Selected, MenuImageAtlas.audComm01Active,
                columnCount + 670, 768, 1, subItems);
        return this.panelA;
    }

    public final FrameSet createSecondControl(int columnCount, ImageWidget[] subItems) {

        if (this.panelB == null)
            this.panelB = new ModalGroup(this.body, MenuImageAtlas.audComm02Selected, MenuImageAtlas.audComm02Active,
                columnCount + 670, 754, 1, subItems);
        return this.panelB;
    }
}
