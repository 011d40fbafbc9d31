/*
 * A PlaybackItem that keeps its settings and resume point outside the object, so they survive
 * between shows. With registerBase zero, each value goes to the PlayerStateProvider singleton;
 * otherwise it goes to general-purpose registers at offsets from registerBase (mode at +0, level
 * at +1, flag at +2, position at +3/+4, counter at +5). The overridden accessors write through
 * these stores and read back from them, saveTime snapshots the whole player state, and onHide
 * resets the stores. The limit field in PlayerState records which slot owns the saved state, and
 * onNext resumes only when it matches.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

public class RegisterPlayback extends PlaybackItem {
	/**
	 * Field initializers run after super(), so this is 0 when the constructor body below runs.
	 */
	private int registerBase = 0;

	public RegisterPlayback(MenuXlet host, StreamComponent params) {
		this(host, params, 0);
	}

	private RegisterPlayback(MenuXlet host, StreamComponent params, int base) {
		super(host, params);

		// Fills in defaults where the store holds 0: mode 1, level 1, flag cleared, and position
		// -1, meaning none is saved.
		if (onRestart() == 0) {
			writeModeRaw(1);
		}
		if (unregisterKey() == 0) {
			writeLevelRaw(1);
		}
		if (!PlayerStateProvider.getInstance().isMuted()) {
			setEnabled(false);
		}
		// A stored position of 0 is turned into -1, so onNext does not treat it as a resume point.
		long time = PlayerStateProvider.getInstance().getPosition();
		if (time == 0) {
			writePosition(-1);
		}
		int index;

		// The counter comes from the provider, or from register base + 5.
		if (registerBase == 0) {
			index = (PlayerStateProvider.getInstance().getIndex());
		} else {
			index = (RegisterAccess.getInstance().getGPR(registerBase + 5));
		}
		if (index == 0) {
			writeCounter(0);
		}

	}

	/**
	 * Runs only while current; it marks this slot as the owner, then copies each player setting
	 * into the store before super.saveTime records timestamp.
	 */
	public void saveTime() {
		if (isCurrent()) {
			PlayerState state = PlayerStateProvider.getInstance();
			state.setLimit(slot);

			writePosition(Clock2.getMediaTime());

			// Stored one below the register value; for example, 7 gives 6. A result outside
			// 0..999, such as -1, is stored as 0 by writeCounter.
			writeCounter(PlatformInfo.readRegister(5) - 1);

			// writeModeRaw drops values outside 1..32, so an out-of-range stream keeps the
			// previous value.
			writeModeRaw(Clock2.getAudioStream());

			writeLevelRaw(Clock2.getSubtitleStream());

			setVisible(Clock2.isSubtitleOn());

			writeRepeatRaw(Clock2.isSecondaryVideoDisplaying());

			// The highlighted, hidden and repeating flags are stored only in the provider; a
			// register base has no slot for them.
			boolean highlighted = Clock2.isSecondaryFullScreen();
			if (registerBase == 0) {
				PlayerStateProvider.getInstance().setHighlighted(highlighted);
			}
			boolean hidden = !Clock2.isPrimaryAudioMuted();
			if (registerBase == 0) {
				PlayerStateProvider.getInstance().setHidden(hidden);
			}
			boolean repeating = Clock2.isSecondarySubtitlesOn();
			if (registerBase == 0) {
				PlayerStateProvider.getInstance().setRepeating(repeating);
			}

			writeTrackRaw(Clock2.getSecondaryVideoStream());

			writeRateRaw(Clock2.getSecondaryAudioStream());

			writeSlotRaw(Clock2.getAngle());

			if (Clock2.isSecondarySubtitlesOn()) {
				int level = Clock2.getSubtitleStream();
				// Only subtitle streams from 1 to 255 are stored as the delay.
				if (level > 0 && level <= 255) {
					if (registerBase == 0) {
						PlayerStateProvider.getInstance().setDelay(level);
					}
				}
			}

			super.saveTime();
		}
	}

	public void select() {
		PlayerState state = PlayerStateProvider.getInstance();
		state.setLimit(slot);
		super.select();
	}

	/**
	 * Writing -1 makes the next onNext skip the resume branch.
	 */
	public final void clearTime() {
		writePosition(-1);
		super.clearTime();
	}

	/**
	 * unregisterTasks here is the long position reader, not PlaybackItem's task cancellation.
	 */
	public void onNext() {
		if (unregisterTasks() > -1) {
			int limit = PlayerStateProvider.getInstance().getLimit();
			// The saved position is used only if this slot last saved it; otherwise it is cleared
			// and playback starts over through select.
			if (limit == slot) {
				// Loading timestamp first makes super.onNext seek to it.
				timestamp = unregisterTasks();
				super.onNext();
				return;
			}
			clearTime();
		}
		select();
	}

	public void seekTo(long time) {
		PlayerState state = PlayerStateProvider.getInstance();
		state.setLimit(slot);
		super.seekTo(time);
	}

	/**
	 * Records the mark index as counter before playback restarts there.
	 */
	public void scheduleAt(int index) {
		PlayerState state = PlayerStateProvider.getInstance();
		state.setLimit(slot);
		writeCounter(index);
		super.scheduleAt(index);
	}

	/**
	 * The speed value is stored as the counter, clamped to 0..999.
	 */
	public void applyValue(int speed) {
		PlayerState state = PlayerStateProvider.getInstance();
		state.setLimit(slot);
		writeCounter(speed);
		super.applyValue(speed);
	}

	public void onIndexChanged(int index) {
		writeModeRaw(index);
		super.onIndexChanged(index);
	}

	public void onStateChanged(int code, boolean valid) {
		// Only codes 1 to 255 are stored as the level, together with the valid flag.
		if (code > 0 && code < 256) {
			writeLevelRaw(code);
			setVisible(valid);
		}
		super.onStateChanged(code, valid);
	}

	public final int getLevel() {
		if (isCurrent()) {
			writeModeRaw(Clock2.getAudioStream());
		}
		// Returns the stored mode, which is refreshed from the player's audio stream while
		// current.
		return onRestart();
	}

	public final void setLevel(int index) {
		writeModeRaw(index);
		if (isCurrent()) {
			Clock2.setAudio(onRestart());
		}
	}

	public final void setRate(int index) {
		writeLevelRaw(index);
		if (isCurrent()) {
			Clock2.setSubtitle(unregisterKey());
		}
	}

	public final int getRate() {
		if (isCurrent()) {
			writeLevelRaw(Clock2.getSubtitleStream());
		}
		return unregisterKey();
	}

	/**
	 * The flag is stored first, then the player shows or hides subtitles to match what was stored.
	 */
	public final void setEnabled(boolean enabled) {
		setVisible(enabled);
		if (isCurrent()) {
			Clock2.showSubtitle(readKeyFlagRaw());
		}
	}

	public final boolean isEnabled() {
		if (isCurrent()) {
			setVisible(Clock2.isSubtitleOn());
		}
		return readKeyFlagRaw();
	}

	public final void setAngle(int index) {
		writeSlotRaw(index);
		super.setAngle(index);
	}

	public final int getAngle() {
		if (isCurrent()) {
			writeSlotRaw(Clock2.getAngle());
		}
		// Reads back the value that writeSlotRaw stores in the provider.
		return PlayerStateProvider.getInstance().getRate();
	}

	public final void setEnabled2(boolean enabled) {
		writeRepeatRaw(enabled);
		super.setEnabled2(enabled);
	}

	public final boolean isEnabled2() {
		if (isCurrent()) {
			writeRepeatRaw(Clock2.isSecondaryVideoDisplaying());
		}
		return PlayerStateProvider.getInstance().isEnabled();
	}

	public final void setRate2(int index) {
		writeRateRaw(index);
		super.setRate2(index);
	}

	public final int getRate2() {
		if (isCurrent()) {
			writeRateRaw(Clock2.getSecondaryAudioStream());
		}
		if (registerBase == 0) {
			return PlayerStateProvider.getInstance().getTimeout();
		}
		// With a register base nothing is stored for this value, so 1 is returned.
		return 1;
	}

	public final void setMode(int index) {
		writeTrackRaw(index);
		super.setMode(index);
	}

	public final int getMode() {
		if (isCurrent()) {
			writeTrackRaw(Clock2.getSecondaryVideoStream());
		}
		if (registerBase == 0) {
			return PlayerStateProvider.getInstance().getLevel();
		}
		return 1;
	}

	/**
	 * Marks this slot as owner and updates provider state before super.onShow schedules its tasks.
	 */
	public void onShow() {
		PlayerState state = PlayerStateProvider.getInstance();
		state.setLimit(slot);
		PlayerStateProvider.getInstance().markReady();
		PlayerStateProvider.getInstance().requestRestart();
		super.onShow();

	}

	/**
	 * Resets the stored state to defaults from PlatformInfo; if pendingIndex is set, super.onHide
	 * then calls scheduleAt, which writes that mark over the zero counter.
	 */
	public void onHide() {
		writePosition(-1);
		writeCounter(0);
		writeModeRaw(PlatformInfo.getVersionByte());
		writeLevelRaw(PlatformInfo.getMaskedRegister2());
		setVisible(PlatformInfo.isHighBitSet());
		super.onHide();
	}

	public final void onValueChanged(int value) {
		writeSlotRaw(value);
		super.onValueChanged(value);
	}

	public final long unregisterTasks() {
		if (registerBase == 0) {
			return PlayerStateProvider.getInstance().getPosition();
		}
		// Rebuilds the long from two registers; the low word is masked so that a negative int does
		// not sign-extend. For example, high 1 and low -1 give 0x1FFFFFFFF.
		int b = RegisterAccess.getInstance().getGPR(registerBase + 3);
		// high word in base + 3, low word in base + 4
		return (long) b << 32
				| RegisterAccess.getInstance().getGPR(registerBase + 4) & 0xFFFFFFFFL;
	}

	/**
	 * Inverse of unregisterTasks: position 0x100000005 stores 1 at base + 3 and 5 at base + 4.
	 */
	public final void writePosition(long position) {
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setPosition(position);
			return;
		}
		int value = (int) position;
		int mval = (int) (position >>> 32);
		RegisterAccess.getInstance().setGPR(registerBase + 3, mval);
		RegisterAccess.getInstance().setGPR(registerBase + 4, value);
	}

	public final void writeCounter(int index) {

		// Values outside 0..999 are stored as 0; for example, 1200 becomes 0.
		if (index < 0 || index > 999) {
			index = 0;
		}
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setIndex(index);
			return;
		}
		RegisterAccess.getInstance().setGPR(registerBase + 5, index);
	}

	private int onRestart() {
		if (registerBase == 0) {
			return PlayerStateProvider.getInstance().getMode();
		}
		return RegisterAccess.getInstance().getGPR(registerBase);
	}

	/**
	 * Values outside 1..32 are ignored, and the stored mode is kept.
	 */
	private void writeModeRaw(int index) {
		if (index <= 0 || index > 32) {
			return;
		}
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setMode(index);
			return;
		}
		RegisterAccess.getInstance().setGPR(registerBase, index);
	}

	private int unregisterKey() {
		if (registerBase == 0) {
			return PlayerStateProvider.getInstance().getOffset();
		}
		return RegisterAccess.getInstance().getGPR(registerBase + 1);
	}

	/**
	 * Values outside 1..255 are ignored, and the stored level is kept.
	 */
	private void writeLevelRaw(int index) {
		if (index <= 0 || index > 255) {
			return;
		}
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setOffset(index);
			return;
		}

		RegisterAccess.getInstance().setGPR(registerBase + 1, index);
	}

	/**
	 * With a register base, only a register value of exactly 1 counts as true.
	 */
	private boolean readKeyFlagRaw() {
		if (registerBase == 0) {
			return PlayerStateProvider.getInstance().isMuted();
		}
		int regLvl = RegisterAccess.getInstance().getGPR(registerBase + 2);
		if (regLvl == 1) {
			return true;
		}
		return false;
	}

	private void setVisible(boolean enabled) {
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setMuted(enabled);
			return;
		}
		RegisterAccess.getInstance().setGPR(registerBase + 2, enabled ? 1 : 0);
	}

	/**
	 * This and the two writers below store only in the provider; with a register base they do
	 * nothing.
	 */
	private void writeRepeatRaw(boolean enabled) {
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setEnabled(enabled);
		}
	}

	private void writeTrackRaw(int index) {
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setLevel(index);
		}
	}

	private void writeRateRaw(int index) {
		if (index <= 0 || index > 32) {
			return;
		}
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setTimeout(index);
		}
	}

	private void writeSlotRaw(int index) {
		if (registerBase == 0) {
			PlayerStateProvider.getInstance().setRate(index);
		}
	}

}
