/*
 * Multi-frame sprite that shows its last frame when highlighted and goes back to frame 0 when its
 * timer task runs. highlight stores the menu, cancels any pending timer, shows the last frame,
 * refreshes the menu and schedules itself. While hasTimer reports this task, showFrame ignores
 * frame changes.
 */
package unnamed;

public final class SelectableButton extends MultiFrameSprite implements Task {

    private MenuXlet group;
    public int index = 0;

    public SelectableButton(Container2 root, SpriteImage[] sprites,
                            int width, int height, int initialIndex,
                            int maxIndex, int index) {
        super(root, sprites, width, height, 100, maxIndex);
        this.index = index;
    }

    public final void setVisible(boolean visible) {
        // The timer is cancelled before showFrame(0) is called, because showFrame skips the change
        // while hasTimer reports this task.
        if (!visible) {
            if (this.group != null) {
                ((PlayerApplication) this.group)
                        .cancelTimer(this);
                this.showFrame(0);
            }
        }

        super.setVisible(visible);
    }

    public final void showFrame(int frameIndex) {
        if (this.group == null
                || !((PlayerApplication) this.group)
                .hasTimer(this)) {
            super.showFrame(frameIndex);
        }
    }

    /**
     * Uses super.showFrame to bypass the hasTimer check. group must be both a MenuXlet and a
     * PlayerApplication, otherwise a cast throws ClassCastException.
     */
    public final void highlight(MenuXlet group, int menuId) {
        this.group = group;
        ((PlayerApplication) group).cancelTimer(this);
        super.showFrame(frames.length - 1);
        ((MenuXlet) group).refresh();
        ((PlayerApplication) this.group).scheduleTimer(menuId, this);
    }

    /**
     * Resets to frame 0 only while the button is visible.
     */
    public final void run() {
        if (this.isVisible()) {
            this.showFrame(0);
        }
    }
}
