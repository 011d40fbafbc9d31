/*
 * A TimedPlayback that always uses a 5000 ms interval and ignores the int argument.
 */
package unnamed;

public final class OverlayTimedPlayback extends TimedPlayback {
    public OverlayTimedPlayback(MenuXlet imagemenu,
            PlaybackControl2 playbackcontrol, int i) {
        super(imagemenu, playbackcontrol, 5000);
    }
}
