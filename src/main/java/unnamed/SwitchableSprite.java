/*
 * An image widget that can switch between two images, each drawn at its own position. The
 * two-image constructor stores both images and their positions as offsets from the first, so
 * showFrame moves the sprite relative to wherever it is now. The one-image constructor, or a null
 * second image, leaves frameCount at 1 and images null, so showFrame does nothing.
 */
package unnamed;

public final  class SwitchableSprite extends ImageWidget
    implements FrameSet
{

    private int currentFrame;
    private SpriteImage images[];
    private int xOffsets[];
    private int yOffsets[];
    public int frameCount = 1;

    public SwitchableSprite(Container2 container, SpriteImage image, int x, int y, int reserved)
    {
        super(container, image, x, y, 100, 1);
    }

    public SwitchableSprite(Container2 container, SpriteImage image, SpriteImage secondImage, int x, int y, int secondX, int secondY, int reserved)
    {
        super(container, image, x, y, 100, 1);
        if(secondImage != null)
        {
            images = new SpriteImage[] {
                image, secondImage
            };
            xOffsets = toRelative(new int[] {
                x, secondX
            });
            yOffsets = toRelative(new int[] {
                y, secondY
            });
            frameCount = 2;
        }
    }

    /**
     * A call naming the current frame, a frame at or above frameCount, or a sprite with no images
     * is ignored. The base position is recovered by subtracting the current frame's offset, and
     * then the new frame's offset is added. Example: first at (100, 50) and second at (120, 40)
     * give x offsets 0 and 20 and y offsets 0 and -10. Moved to (300, 50) on frame 0, frame 1
     * lands at (320, 40).
     */
    public final void showFrame(int frame)
    {
        if(frame == currentFrame || frame >= frameCount || images == null)
            return;
        int baseX = getLeft() - xOffsets[currentFrame];
        int baseY = getTop() - yOffsets[currentFrame];
        currentFrame = frame;
        setImage(images[frame]);
        setPosition(baseX + xOffsets[frame], baseY + yOffsets[frame]);
    }

    public final int getFrameCount()
    {
        return frameCount;
    }

    /**
     * Reads only the first two values, each turned into its distance from the first, so the first
     * offset is always 0.
     */
    private static int[] toRelative(int values[])
    {
        int relative[] = new int[2];
        int origin = values[0];
        for(int j = 0; j < 2; j++)
            relative[j] = values[j] - origin;

        return relative;
    }
}
