/*
 * Supplies two commentary control groups, one for each create method. Both are built lazily on the
 * inherited body group.
 */
package unnamed;

public final class OptionsPanel
extends AbstractDialogLayout  {
    private ModalGroup panelA;
    private ModalGroup panelB;

    public OptionsPanel(Container2 container, int index) {
        super(container, 0);
    }

    public final FrameSet createFirstControl(int columnCount, ImageWidget[] subItems) {

        // Built only once, so later calls return the cached group and ignore new arguments. For
        // example, columnCount 30 on the first call gives x 700 at y 768.
        if (this.panelA == null)
            this.panelA = new ModalGroup(this.body, MenuImageAtlas.suAudComm01S, MenuImageAtlas.suAudComm01A,
                columnCount + 670, 768, 1, subItems);
        return this.panelA;
    }

    public final FrameSet createSecondControl(int columnCount, ImageWidget[] subItems) {

        if (this.panelB == null)
            this.panelB = new ModalGroup(this.body, MenuImageAtlas.suAudComm02S, MenuImageAtlas.suAudComm02A,
                columnCount + 670, 754, 1, subItems);
        return this.panelB;
    }
}
