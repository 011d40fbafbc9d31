/*
 * Pairs a SpriteImage with an x, y position that is set once by the constructor.
 */
package unnamed;

public final class SpriteFrame {

    SpriteImage source;

    int x;

    int y;

    public SpriteFrame(SpriteImage spriteimage, int i, int j) {
        source = spriteimage;
        x = i;
        y = j;
    }
}
