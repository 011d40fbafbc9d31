package unnamed;

/**
 * An ImageWidget that supports multiple pre-loaded frames,
 * accessible by frame-number; selecting a new frame replaces the currently
 * displayed image.<br>
 * Frame offsets are kept relative to the first frame, so switching frames
 * keeps the sprite's placement.
 *
 */
public class MultiFrameSprite extends ImageWidget implements FrameSet
{   public SpriteImage frames[]; //the contents
    private int frameOffsetX[]; //the horizontal offset of each frame;
    // measured relative to frame[0]
    private int frameOffsetY[]; //vertical offset
    private int frameWidths[];  //width of each frame
    private int frameHeights[]; //height of each frame
    private int frameLevels[]; //opacity of this frame
    private int currentFrame;  //what to displayed

    /**
     * All arrays are indexed by frame number and must hold at least frames.length entries; an
     * empty frames array fails at frames[0].
     */
    private MultiFrameSprite( Container2 scene, SpriteImage[] frames,
        int[] offsets_x, int[] offsets_y,
        int[] widths, int[] heights, int[] levels, int depth
    ){
        super(scene, frames[0], offsets_x[0], offsets_y[0], widths[0], heights[0], levels[0], depth);

        this.frames = frames;
        // Offsets become relative to frame 0: x offsets {100, 110, 90} are stored as {0, 10, -10}.
        this.frameOffsetX = toRelative(offsets_x);
        this.frameOffsetY = toRelative(offsets_y);
        this.frameWidths  = widths;
        this.frameHeights = heights;
        this.frameLevels  = levels;
        currentFrame = 0;
    }

    public MultiFrameSprite( Container2 scene, SpriteImage[] frames,
        int[] offsets_x, int[] offsets_y, int[] levels, int depth
    ){
        // Every frame starts with frame 0's size; below, each frame gets its own size.
        this(scene, frames, offsets_x, offsets_y,
            fill(frames[0].width, frames.length), fill(frames[0].height, frames.length),
            levels, depth);

        // A single frame already has its own size from the fill above.
        if( frames.length > 1 ){
            frameWidths = new int[ frames.length ];
            frameHeights = new int[ frames.length ];
            for( int i=0; i<frames.length; ++i ){
                frameWidths[i] = frames[i].width;
                frameHeights[i] = frames[i].height;
            }
        }
    }

    public MultiFrameSprite( Container2 scene, SpriteImage[] frames,
        int offset_x, int offset_y, int level, int depth
    ){
        this( scene, frames, fill(offset_x, frames.length), fill(offset_y, frames.length),
            fill(level, frames.length), depth );
    }

    public void showFrame( int frame ){
        if( currentFrame == frame )
            return;

        MultiFrameSprite w = this;
        // Subtracting the current frame's offset recovers frame 0's corner: left 110 with offset
        // 10 gives 100, and frame 2 with offset -10 then lands at 90.
        int out_left = w.getLeft() - w.frameOffsetX[ w.currentFrame ]; //remember corner
        int out_top = w.getTop()   - w.frameOffsetY[ w.currentFrame ];
        // This call marks the old area dirty before the bounds change; the second call marks the
        // new one.
        w.invalidate();//makes w dirty
        w.currentFrame = frame; //set state
        w.setImage( w.frames[frame] );
        w.setBounds( out_left + w.frameOffsetX[frame],
             out_top  + w.frameOffsetY[frame], w.frameWidths[frame], w.frameHeights[frame] );
        // Calls super because this class's setAlpha would overwrite every frame's level.
        super.setAlpha( w.frameLevels[frame] );
        w.invalidate();//makes w dirty
     }

    public final int getFrameCount(){ return frames.length; }

    /**
     * Every frame takes the new level, so a later showFrame keeps it.
     */
    public final void setAlpha( int level ){
        for( int i=0, limit=frameLevels.length; i<limit; ++i )
            frameLevels[i] = level;
        super.setAlpha( level );
    }

    private static int[] fill( int x, int length ){
        int[] rv = new int[ length ];
        for( int i=0; i<length; ++i )
            rv[i]=x;
        return rv;
    }

    private static int[] toRelative( final int[] map ){
        final int[] rv = new int[map.length];
        final int base = map[0];
        for( int i=0; i<rv.length; ++i )
            rv[i] = map[i] - base;
        return rv;
    }
}
