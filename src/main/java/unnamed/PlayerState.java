/*
 * Read and write view of player-wide state: one-shot flags, numeric settings and a 64-bit
 * position. RegisterPlayerState backs each property with one general purpose register. markReady,
 * requestRestart, pause, activate, select and show only set their flag. The interface offers no
 * matching way to clear them.
 */
package unnamed;

public interface PlayerState {

    void markReady();

    boolean isReady();

    void requestRestart();

    int getMode();

    void setMode(int mode);

    int getVolume();

    void setVolume(int volume);

    int getOffset();

    void setOffset(int offset);

    int getSpeed();

    void setSpeed(int speed);

    boolean isMuted();

    void setMuted(boolean muted);

    boolean isLocked();

    void setLocked(boolean locked);

    /**
     * A long, so an implementation backed by 32-bit stores needs two of them, as
     * RegisterPlayerState uses.
     */
    long getPosition();

    void setPosition(long position);

    int getIndex();

    void setIndex(int index);

    boolean isPaused();

    void pause();

    boolean isActive();

    void activate();

    boolean isSelected();

    void select();

    boolean isVisible();

    void show();

    int getCount();

    void setCount(int count);

    int getLimit();

    void setLimit(int limit);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isHighlighted();

    void setHighlighted(boolean highlighted);

    int getLevel();

    void setLevel(int level);

    boolean isHidden();

    void setHidden(boolean hidden);

    int getTimeout();

    void setTimeout(int timeout);

    boolean isRepeating();

    void setRepeating(boolean repeating);

    int getDelay();

    void setDelay(int delay);

    int getRate();

    void setRate(int rate);

    boolean isDirty();

    void setDirty(boolean dirty);

    int getPriority();

    void setPriority(int priority);
}
