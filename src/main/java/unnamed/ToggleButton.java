/*
 * Toggle bound to one option index of the menu's PlaylistController. It registers itself as a
 * listener so that onAction re-syncs the layers, reports selection changes through
 * jumpToLinkedEntry, and on toggle pauses Clock2 and sleeps 75 through HaviScreen.
 */
package unnamed;

public final class ToggleButton extends ToggleBase implements ItemActionListener {

    private MenuXlet menu;
    private int index;

    public ToggleButton(ConfigSource config, WidgetGroup container, FrameSet frames,
                        LayerGroup onFrames, LayerGroup offFrames,
                        MenuXlet menu, int index) {
        super(config, container, frames, onFrames, offFrames);
        this.menu = menu;
        ((PlaylistController) ((MenuXlet) menu).getController()).addListener(this);
        this.index = index;
    }

    public final boolean isActive() {
        return ((PlaylistController) ((MenuXlet) menu).getController()).isCurrentOption(index);
    }

    public final void onAction(int groupIndex) {
        // Any change the controller reports re-syncs the layers with whether this option is
        // current; groupIndex is ignored.
        setDisplayed(((PlaylistController) ((MenuXlet) menu).getController()).isCurrentOption(index));
    }

    public final void onSelectChange(boolean selected) {
        ((PlaylistController) ((MenuXlet) menu).getController()).jumpToLinkedEntry(selected, index);
    }

    public final void onToggle() {
        Clock2.pause();
        HaviScreen.sleep(75L);
    }
}
