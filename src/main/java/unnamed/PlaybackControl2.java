/*
 * Operations TimedPlayback drives: seek with length and time, stop on close, and setPosition on
 * every tick.
 */
package unnamed;

public interface PlaybackControl2 {

    void seek(long l, long l1);

    void stop();

    void setPosition(int i);
}
