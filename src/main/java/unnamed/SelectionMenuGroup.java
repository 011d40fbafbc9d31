/*
 * A dialog layout that builds two modal groups on the inherited body from the two commentary audio
 * region pairs. Each group is created on its first request and cached in its own field, so the two
 * controls are built independently.
 */
package unnamed;

public final class SelectionMenuGroup extends AbstractDialogLayout {
    private ModalGroup firstOptionCache;
    private ModalGroup secondOptionCache;

    public SelectionMenuGroup(Container2 container, int n) {
        super(container, 0);
    }

    public final FrameSet createFirstControl(int offset, ImageWidget[] subImages) {
        if (this.firstOptionCache == null) {
            // x is offset + 700 at y 768. After the first call, later arguments are ignored and
            // the cached group is returned.
            this.firstOptionCache = new ModalGroup(this.body, MenuSpriteSheet2.suAudComm01SRegion, MenuSpriteSheet2.suAudComm01ARegion, offset + 700, 768, 1, subImages);
        }
        return this.firstOptionCache;
    }

    public final FrameSet createSecondControl(int n, ImageWidget[] subImages) {
        if (this.secondOptionCache == null) {
            // With the same offset, x is n + 692 at y 754, so this group sits 8 left of and 14
            // above the first control.
            this.secondOptionCache = new ModalGroup(this.body, MenuSpriteSheet2.suAudComm02SRegion, MenuSpriteSheet2.suAudComm02ARegion, n + 692, 754, 1, subImages);
        }
        return this.secondOptionCache;
    }
}
