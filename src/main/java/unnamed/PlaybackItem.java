/*
 * A menu entry bound to one playlist entry; it drives the Clock2 player and passes each lifecycle
 * event on to the host's child item and to chain. Setting accessors keep a local copy and touch
 * the player only while the host reports this item as current, so values set earlier reach the
 * player through applySettings. Timed work is scheduled through the host as a PlayerApplication:
 * startTask or replayTask after onShow, and keyTask while the item is attached. The resume
 * position is kept in timestamp, which onClose saves and onHide clears, and select and onNext hand
 * off to nested first when it is set.
 */
package unnamed;

import java.awt.event.KeyEvent;

import org.davic.media.MediaTimePositionChangedEvent;

public class PlaybackItem extends SettingItem {

	public MenuXlet host;
	public StreamComponent params;
	/**
	 * The same playlist entry as params, under the name the players read it by.
	 */
	public final StreamComponent stream;
	/**
	 * The playlist number (NavItem.index) under the name the players read it by.
	 */
	public final int playlistId;
	public NullPlayerListener chain;

	private boolean keyArmed;
	private int keyId;
	public boolean repeatable;
	/**
	 * Compared with counter in onShow and with the pressed code in onKeyPress.
	 */
	public int threshold;
	private int counter;
	/**
	 * When not -1, onHide restarts playback at this mark instead of tearing the item down.
	 */
	public int pendingIndex;

	public Task startTask;
	private Task keyTask;
	public Runnable callback;

	private int mode;
	private int rate2;
	public int savedValue;
	public boolean savedFlag;
	private boolean enabledFlag;

	public boolean delegated = false;
	private boolean replayPending;
	private Task replayTask;
	/**
	 * -1 means no angle; applySettings only pushes an angle above 0, so by default the player's
	 * angle is left alone.
	 */
	private int angle = -1;
	public int slot;
	/**
	 * -1 means no saved position; onNext seeks here when it is set.
	 */
	public long timestamp = -1;
	public PlaybackItem nested;

	public PlaybackItem(MenuXlet host, StreamComponent params) {
		super(params.pid);
		this.host = host;
		this.params = params;
		this.stream = params;
		this.playlistId = params.pid;
		
		pendingIndex = -1;
		// Built through createTask so that a subclass can supply a different start task.
		startTask = createTask();
		replayTask = new PauseCheckStop(this);
		keyTask = new PlayTask(this);
		callback = null;
		nested = null;
		replayPending = false;
	}

	public Task createTask() {
		return new SkipWhenPaused(this);
	}

	public final int getPrimaryCount() {
		return params.resources.length;
	}

	/**
	 * One-based: index 1 returns resources[0], and any index past the length returns null.
	 */
	public final TypedStreamEntry getPrimary(int index) {
		return index <= params.resources.length ? params.resources[index - 1]
				: null;
	}

	public final int getSecondaryCount() {
		return params.tracks.length;
	}

	/**
	 * Same pattern for all setters: store locally, and apply to the player only if this item is
	 * current.
	 */
	public void setRate2(int value) {
		rate2 = value;
		if (isCurrent()) {
			Clock2.setSecondaryAudioStream(rate2);
		}
	}

	public int getRate2() {
		if (isCurrent()) {
			rate2 = Clock2.getSecondaryAudioStream();
		}
		return rate2;
	}

	/**
	 * Refreshes the saved subtitle stream and flag only while current with secondary subtitles on;
	 * otherwise it returns the last saved flag. RegisterPlayback's private method of the same name
	 * does not replace this one.
	 */
	private boolean onRestart() {
		if (isCurrent() && Clock2.isSecondarySubtitlesOn()) {
			savedValue = Clock2.getSubtitleStream();
			savedFlag = Clock2.isSubtitleOn();
		}
		return savedFlag;
	}

	public void setMode(int value) {
		mode = value;
		if (isCurrent()) {
			Clock2.setIndex(mode);
		}
	}

	public int getMode() {
		if (isCurrent()) {
			mode = Clock2.getSecondaryVideoStream();
		}
		return mode;
	}

	public void setEnabled2(boolean enabled) {
		enabledFlag = enabled;
		if (isCurrent()) {
			Clock2.setActive(enabledFlag);
		}

	}

	public boolean isEnabled2() {
		if (isCurrent()) {
			enabledFlag = Clock2.isSecondaryVideoDisplaying();
		}
		return enabledFlag;
	}

	public final boolean isCurrent() {
		return host.isCurrent(this);
	}

	public void onShow() {
		super.onShow();
		host.pendingItem = this;
		HaviScreen.recreateGraphics();
		// Example: with threshold 3, a scheduleAt(5) call leaves counter at 5; if repeatable and
		// no menu is showing, startTask fires after getDelay() ms. Otherwise replayTask runs only
		// if markPending was called.
		if (counter < threshold || !repeatable || host.isMenuShowing()) {
			if (replayPending) {
				replayPending = false;
				((PlayerApplication) host).scheduleTimer(getDelay(),
						replayTask);
			}
		} else {
			((PlayerApplication) host).scheduleTimer(getDelay(), startTask);
		}

		if (host.getChild() != null) {
			host.getChild().onShow();
		}
		if (chain != null) {
			chain.onShow();
		}
	}

	/**
	 * Delay in ms passed to scheduleTimer for both startTask and replayTask.
	 */
	public int getDelay() {
		return 1500;
	}

	private void unregisterTasks() {
		((PlayerApplication) host).cancelTimer(startTask);
		((PlayerApplication) host).cancelTimer(replayTask);
	}

	public void onHide() {
		// A pending mark restarts playback there, and none of the teardown below runs.
		if (pendingIndex != -1)
			scheduleAt(pendingIndex);
		else {
			unregisterTasks();
			clearTime();
			unregisterKey();
			host.onExit();
			host.onSettled();
		
			if (host.getChild() != null) {
				host.getChild().onHide();
			}
			if (chain != null) {
				chain.onHide();
			}
			// Ending: super.onHide with a next item, else callback, else onFinished.
			if (next != null) {
				super.onHide();
			} else if (callback != null) {
				callback.run();
			} else {
				onFinished();
			}		
		}
	}

	public void onFinished() {
		host.finishPlayback();
	}

	public void onKeyPress(int code) {
		// The hasTimer check stops a second start while startTask is still waiting.
		if (isCurrent() && code == threshold && repeatable
				&& !host.isMenuShowing()
				&& !((PlayerApplication) host).hasTimer(startTask)) {
			requestStart();
		}
		if (host.getChild() != null) {
			host.getChild().onKeyPress(code);
		}
		if (chain != null) {
			chain.onKeyPress(code);
		}
	}

	public void onIndexChanged(int index) {
		refreshKey();
		if (host.getChild() != null) {
			host.getChild().onIndexChanged(index);
		}
		if (chain != null) {
			chain.onIndexChanged(index);
		}
	}

	public void onStateChanged(int code, boolean valid) {
		refreshKey();
		if (host.getChild() != null) {
			host.getChild().onStateChanged(code, valid);
		}
		if (chain != null) {
			chain.onStateChanged(code, valid);
		}
	}

	public void onReady() {
		if (host.getChild() != null) {
			host.getChild().onReady();
		}
		if (chain != null) {
			chain.onReady();
		}
	}

	public void onValueChanged(int value) {
		refreshKey();
		if (host.getChild() != null) {
			host.getChild().onValueChanged(value);
		}
		if (chain != null) {
			chain.onValueChanged(value);
		}
	}

	public void onStart() {
		super.onStart();
		if (host.getChild() != null) {
			host.getChild().onStart();
		}
		if (chain != null) {
			chain.onStart();
		}
	}

	public void onClose() {
		unregisterTasks();
		saveTime();
		unregisterKey();
		if (host.getChild() != null) {
			host.getChild().onClose();
		}
		if (chain != null) {
			chain.onClose();
		}
		host.onExit();
		host.onSettled();
	}

	public void onRefresh() {
		if (host.getChild() != null) {
			host.getChild().onRefresh();
		}
		if (chain != null) {
			chain.onRefresh();
		}
	}

	public void onKeyEvent(KeyEvent event) {
		refreshKey();
		if (!event.isConsumed()) {
			onKeyPressed(event);
		}
	}

	public void select() {
		// The first call always delegates; later calls delegate only while nested still holds a
		// saved position.
		if (nested != null && (!delegated || nested.timestamp > -1)) {
			delegated = true;
			nested.select();
			return;
		}
		// Resetting counter below threshold keeps onShow from auto-starting this item.
		counter = 0;
		replayPending = false;
		super.select();
	}

	public void scheduleAt(int index) {
		// counter holds the mark index that onShow compares with threshold.
		counter = index;
		replayPending = false;
		Clock2.playPlaylistAtMark(this.index, index, this);
	}

	public final void registerKey() {
		((PlayerApplication) host).scheduleTimer(keyId, keyTask);
	}

	private void unregisterKey() {
		((PlayerApplication) host).cancelTimer(keyTask);
	}

	/**
	 * Re-schedules keyTask only if it is already scheduled, so events push it back without arming
	 * it.
	 */
	public final void refreshKey() {
		if (((PlayerApplication) host).hasTimer(keyTask)) {
			registerKey();
		}
	}

	public void seekTo(long position) {
		replayPending = false;
		// While current it only moves the media time; otherwise it starts the playlist at that
		// position.
		if (isCurrent()) {
			Clock2.setMediaTime(position);
		} else {
			Clock2.playPlaylistAtTime(this.index, position, this);
		}
	}

	public void saveTime() {
		if (isCurrent()) {
			timestamp = Clock2.getMediaTime();
		}
	}

	public void clearTime() {
		timestamp = -1;
		delegated = false;
	}

	public void onNext() {
		if (nested != null && (!delegated || nested.timestamp > -1)) {
			delegated = true;
			nested.onNext();
			return;
		}
		// Resumes from the saved position if there is one; otherwise it starts over as select
		// does, but without re-checking nested.
		if (timestamp > -1) {
			seekTo(timestamp);
		} else {
			counter = 0;
			replayPending = false;
			super.select();
		}
	}

	public void applyValue(int speed) {
		Clock2.skipToMark(speed);
	}

	protected void onFocus() {
		host.onSettled();
	}

	public final void forwardKey(int id) {
		// Like refreshKey, but with the given id, and only when keyTask is already scheduled.
		if (((PlayerApplication) host).hasTimer(keyTask)) {
			((PlayerApplication) host).scheduleTimer(id, keyTask);
		}
	}

	public final void setKeyId(int keyId) {
		// Until this is called, onKeyAction ignores the popup key.
		keyArmed = true;
		this.keyId = keyId;
	}

	public final void markPending() {
		replayPending = true;
	}

	protected void onKeyPressed(KeyEvent event) {
		// popup menu key
		if (event.getKeyCode() == 461) {
			onKeyAction();
			event.consume();
		}
	}

	protected void onKeyAction() {
		// Toggles membership in the host's queue: detach if present, otherwise hide any menu and
		// attach.
		if (!keyArmed) {
			return;
		} else if (host.getQueue().contains(this)) {
			detach();
		} else {
			if (host.isMenuShowing()) {
				host.hideMenu();
			}
			attach();
		}
	}

	protected void detach() {
		unregisterKey();
		host.removeItem(this);
	}

	/**
	 * Stops the player; the item stays where it is.
	 */
	public void stopPlayback() {
		Clock2.stop(true);
	}

	public void attach() {
		registerKey();
		host.addItem(this);
	}

	protected void requestStart() {
		host.startItem(this);
	}

	/**
	 * Pushes every stored setting to the player; audio needs at least one resource and subtitles
	 * at least one track.
	 */
	public final void applySettings() {
		if (params.resources.length > 0) {
			Clock2.setAudio(getLevel());
		}
		if (params.tracks.length > 0) {
			Clock2.setFlag(false);
			Clock2.setSubtitle(getRate());
			Clock2.showSubtitle(isEnabled());
		}
		if (getAngle() > 0) {
			setAngle(getAngle());
		}
		if (isEnabled2()) {
			Clock2.setActive(isEnabled2());
			Clock2.setIndex(getMode());
			Clock2.setSecondaryAudioStream(getRate2());			
			// onRestart here is PlaybackItem's private version, even when called on a
			// RegisterPlayback.
			if (onRestart()) {
				Clock2.setFlag(true);
				if (isCurrent() && Clock2.isSecondarySubtitlesOn()) {
					savedValue = Clock2.getSubtitleStream();
					savedFlag = Clock2.isSubtitleOn();
				}
				Clock2.setSubtitle(savedValue);
				Clock2.showSubtitle(onRestart());
			}
		}else{
			Clock2.setActive(false);
		}
	}

	public int getAngle() {
		return angle;
	}

	public void setAngle(int value) {
		angle = value;
		if (isCurrent()) {
			// A failed angle switch is logged with the requested value and the stored angle is
			// kept.
			try {
				Clock2.selectAngle(angle);
			} catch (Throwable t) {
				Logger.log(2, "Error setting Angle:", value);
			}
		}
	}

	/**
	 * Position changes go only to chain, not to the host's child.
	 */
	public void onPositionChanged(MediaTimePositionChangedEvent event) {
		if (chain != null) {
			chain.onPositionChanged(event);
		}
	}

}
