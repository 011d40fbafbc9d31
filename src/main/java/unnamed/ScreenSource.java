/*
 * Playback surface that also exposes video and audio frame sets and a sprite sheet builder.
 */
package unnamed;

public interface ScreenSource extends PlaybackSurface {

    FrameSet getVideoSource();

    FrameSet getAudioSource();

    SpriteSheetBuilder getMetadata();
}
