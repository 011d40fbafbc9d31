/*
 * Declares the graphics a game-style menu screen exposes on top of ScreenSurfaceBase. It provides
 * a background, three multi-frame strips, a cursor and an overlay, three widget panels, two frame
 * sets, x and y offsets, a mode byte, a wrap flag and an interval.
 */
package unnamed;

public  interface GameMenuSet  extends ScreenSurfaceBase
{

    public abstract Drawable getBackground();

    public abstract MultiFrameSprite getTopStrip();

    public abstract MultiFrameSprite getMiddleStrip();

    public abstract MultiFrameSprite getBottomStrip();

    public abstract Drawable getCursor();

    public abstract Drawable getOverlay();

    public abstract WidgetGroup getMainPanel();

    public abstract WidgetGroup getSidePanel();

    public abstract FrameSet getFirstFrameSet();

    public abstract FrameSet getSecondFrameSet();

    public abstract WidgetGroup getExtraPanel();

    public abstract int getOffsetX();

    public abstract int getOffsetY();

    public abstract byte getMode();

    public abstract boolean isWrapping();

    public abstract int getInterval();

}
