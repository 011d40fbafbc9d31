/*
 * Holds one mutable rectangle by its edges; DirtyRectList pools these objects and reuses them.
 */
package unnamed;

final class DirtyRect {

    int top;
    int left;
    int bottom;
    int right;

    DirtyRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Prints left, top, width and height; edges 10,20,50,60 print as "10 20 40 40".
     */
    public final String toString() {
        return left + " " + top + " " + (right - left) + " " + (bottom - top);
    }
}
