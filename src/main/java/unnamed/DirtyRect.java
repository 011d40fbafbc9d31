package unnamed;

/**
 * A reusable rectangle with exclusive right and bottom edges. toString prints left, top, width and
 * height.
 */
final class DirtyRect {

    int top;
    int left;
    int bottom;
    int right;

    DirtyRect(int left, int top, int right, int bottom) {
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
    }

    public final String toString() {
        return left + " " + top + " " + (right - left) + " " + (bottom - top);
    }
}
