/*
 * Watches the media clock while it is registered in an ItemCollection: it adds itself on focus and
 * removes itself on blur. Each handleKey call compares the current media time in milliseconds with
 * startTime and endTime, then tells the listener to restart or end.
 */
package unnamed;

public final class ClipAnimation implements FocusItem {

    private ItemCollection animator;

    public int startTime;

    public int endTime;

    private ClipAnimationListener listener;

    public ClipAnimation(ItemCollection trackitemcollection,
            ClipAnimationListener listener) {
        animator = trackitemcollection;
        this.listener = listener;
    }

    public final void onFocus() {
        animator.addItem(this);
    }

    public final void onBlur() {
        animator.removeItem(this);
    }

    public final void handleKey(int i) {
        int j = (int) (Clock2.getMediaTime() / 1000000L);
        // A restart needs the clock at least one second before startTime and not negative. With
        // startTime 5000, a clock of 3500 restarts and a clock of 4500 does neither.
        if (j < startTime - 1000 && j >= 0) {
            Logger.log(4, "ClipAnimation restart clip");
            listener.onRestart();
        } else if (j > endTime) {
            listener.onEnd();
        }
    }

    public final boolean isFocusable() {
        return false;
    }

    public final int getId() {
        return Integer.MAX_VALUE;
    }

    public final boolean isVisible() {
        return false;
    }
}
