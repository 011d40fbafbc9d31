/*
 * Adds to PlaybackSurface the sheet, bars, widget, label and primary size that
 * SpriteTrackController positions.
 */
package unnamed;

public interface StreamSources extends PlaybackSurface {

    SpriteSheetBuilder getVideoStream();

    SpriteBar getAudioStream();

    Widget getSubtitleStream();

    TitleLabel getOverlayStream();

    SpriteBar getSecondaryOverlay();

    int getPrimaryWidth();

    int getPrimaryHeight();
}
