/*
 * Parts that BaseController shows, hides and updates. getBounds supplies the x offset and the
 * width that map time to pixels, and setAllVisible tolerates null for any image or text part.
 */
package unnamed;

import java.awt.Rectangle;

/**
 * Exposes graphic primitives.
 * 
 * @see ScreenSource
 */
public interface PlaybackSurface {

    WidgetGroup getPrimaryPlane();

    Widget getWidget();

    ClippedPanel getProgressBar();

    ImageWidget getBackgroundImage();

    ImageWidget getForegroundImage();

    TextWidget getCurrentTimeText();

    TextWidget getDurationText();

    Rectangle getBounds();

    ImageWidget getStartImage();

    ImageWidget getEndImage();
}
