package unnamed;

/**
 * Interface for graphical-objects that consist of multiple
 * frames.
 * There is really only one frame shown at any given time.
 *
 */
public interface FrameSet extends Drawable
{   public void showFrame( int frame_no );
    /**
     * Frame numbers valid for showFrame run from 0 to this count minus one.
     */
    public int  getFrameCount();
}
