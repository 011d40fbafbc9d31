/*
 * A panel layout that builds one modal group, from the subtitle-off region pair on the inherited
 * body, the first time it is asked and returns that same group afterwards.
 */
package unnamed;

public final class OptionGroupPage extends AbstractPanelLayout {
    private ModalGroup optionCache;

    public OptionGroupPage(Container2 container, int n) {
        super(container, 0);
    }

    public final FrameSet createFirstControl(int offset, ImageWidget[] subImages) {
        if (this.optionCache == null) {
            // x is offset + 720 at fixed y 804, so offset 0 gives (720, 804). After the first
            // call, both the offset and subImages of later calls are ignored.
            this.optionCache = new ModalGroup(this.body, MenuSpriteSheet2.suSubOffSRegion, MenuSpriteSheet2.suSubOffARegion, offset + 720, 804, 1, subImages);
        }
        return this.optionCache;
    }
}
