/*
 * Keeps a growable pool of preallocated DirtyRect objects. Only the first count entries are live;
 * RootContainer fills, grows and resets them.
 */
package unnamed;

public final class DirtyRectList {

    DirtyRect[] pool;
    public int count = 0;

    DirtyRectList() {
        DirtyRect[] pool = new DirtyRect[20];
        for (int index = 0; index < 20; ++index) {
            pool[index] = new DirtyRect(0, 0, 0, 0);
        }
        this.pool = pool;
    }

    /**
     * Slots at or beyond count are rejected even when the pool holds an object there.
     */
    public final DirtyRect get(int pos) {
        if (pos < 0 || pos >= count) {
            throw new IndexOutOfBoundsException();
        }
        return pool[pos];
    }
}
