package unnamed;

/**
 * List model of a two-switch page: the left and right arrow buttons are its switch icons.
 */
public final class ProgressGraphics extends ListGroup {

    public ButtonController iconLeft;
    public ButtonController iconRight;
    public int leftIndex;
    public int rightIndex;

    public ProgressGraphics(ScreenSurfaceBase[] surfaces, MenuXlet menu) {
        super(surfaces, menu);
    }

    public ProgressGraphics(ScreenSurfaceBase surface, MenuXlet menu) {
        super(surface, menu);
    }

    protected final void layoutItems(FrameSet[] buttons) {
        super.layoutItems(buttons);
        leftIndex = leftSelected;
        rightIndex = rightSelected;
        iconLeft = leftIndex >= 0 ? (ButtonController) items.get(leftIndex) : null;
        iconRight = rightIndex >= 0 ? (ButtonController) items.get(rightIndex) : null;
    }
}
