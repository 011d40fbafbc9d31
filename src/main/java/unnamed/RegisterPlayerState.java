/*
 * Implements PlayerState by mapping each property to one Blu-ray general purpose register, read
 * and written through RegisterAccess. Values therefore live in the player's registers rather than
 * in this object. Boolean properties are written as 1 or 0 and read back as "equals 1", so any
 * other register value reads as false. The position spans two registers.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

public final class RegisterPlayerState implements PlayerState {

	/**
	 * Fetched once per instance; every method below goes through this one handle.
	 */
	private final RegisterAccess registers = RegisterAccess.getInstance();

	public final void markReady() {
		// The register isReady compares with 1; nothing in this class writes it back to 0.
		this.registers.setGPR(504, 1);
	}

	public final boolean isReady() {
		return this.registers.getGPR(504) == 1;
	}

	public final void requestRestart() {
		// Written here only; no getter in this class reads register 497.
		this.registers.setGPR(497, 1);
	}

	public final int getMode() {
		return this.registers.getGPR(512);
	}

	public final void setMode(int mode) {
		this.registers.setGPR(512, mode);
	}

	public final int getVolume() {
		return this.registers.getGPR(520);
	}

	public final void setVolume(int volume) {
		this.registers.setGPR(520, volume);
	}

	public final int getOffset() {
		return this.registers.getGPR(516);
	}

	public final void setOffset(int offset) {
		this.registers.setGPR(516, offset);
	}

	public final int getSpeed() {
		return this.registers.getGPR(522);
	}

	public final void setSpeed(int speed) {
		this.registers.setGPR(522, speed);
	}

	public final boolean isMuted() {
		// A register holding 2 or -1 reads as not muted; only exactly 1 counts as true.
		return this.registers.getGPR(515) == 1;
	}

	public final void setMuted(boolean muted) {
		this.registers.setGPR(515, muted ? 1 : 0);
	}

	public final boolean isLocked() {
		return this.registers.getGPR(521) == 1;
	}

	public final void setLocked(boolean locked) {
		this.registers.setGPR(521, locked ? 1 : 0);
	}

	// 64-bit value stored as high word in GPR 507 and low word in GPR 508
	public final long getPosition() {
		// Example: high word 1 and low word -1 give 0x1FFFFFFFF, which is 8589934591; the mask
		// stops the low word's sign extension from filling the high 32 bits, which would otherwise
		// yield -1.
		return (long) this.registers.getGPR(507) << 32 | this.registers.getGPR(508) & 0xFFFFFFFFL;
	}

	public final void setPosition(long position) {
		// Example: 5000000000 splits into high 1 and low 705032704, the bottom 32 bits after
		// truncation.
		int low = (int) position;
		int high = (int) (position >>> 32);
		this.registers.setGPR(507, high);
		this.registers.setGPR(508, low);
	}

	public final int getIndex() {
		return this.registers.getGPR(498);
	}

	public final void setIndex(int index) {
		this.registers.setGPR(498, index);
	}

	public final boolean isPaused() {
		return this.registers.getGPR(502) == 1;
	}

	public final void pause() {
		// Sets the paused register to 1; nothing here clears it, so isPaused stays true until
		// another writer resets register 502.
		this.registers.setGPR(502, 1);
	}

	public final boolean isActive() {
		return this.registers.getGPR(500) == 1;
	}

	public final void activate() {
		// Same one-way pattern as pause for registers 500, 501 and 503 below.
		this.registers.setGPR(500, 1);
	}

	public final boolean isSelected() {
		return this.registers.getGPR(501) == 1;
	}

	public final void select() {
		this.registers.setGPR(501, 1);
	}

	public final boolean isVisible() {
		return this.registers.getGPR(503) == 1;
	}

	public final void show() {
		this.registers.setGPR(503, 1);
	}

	public final int getCount() {
		// Plain integers such as count, limit, level and timeout are stored unchanged and come
		// back exactly as written.
		return this.registers.getGPR(505);
	}

	public final void setCount(int count) {
		this.registers.setGPR(505, count);
	}

	public final int getLimit() {
		return this.registers.getGPR(506);
	}

	public final void setLimit(int limit) {
		this.registers.setGPR(506, limit);
	}

	public final boolean isEnabled() {
		return this.registers.getGPR(509) == 1;
	}

	public final void setEnabled(boolean enabled) {
		this.registers.setGPR(509, enabled ? 1 : 0);
	}

	public final boolean isHighlighted() {
		return this.registers.getGPR(510) == 1;
	}

	public final void setHighlighted(boolean highlighted) {
		this.registers.setGPR(510, highlighted ? 1 : 0);
	}

	public final int getLevel() {
		return this.registers.getGPR(511);
	}

	public final void setLevel(int level) {
		this.registers.setGPR(511, level);
	}

	public final boolean isHidden() {
		return this.registers.getGPR(513) == 1;
	}

	public final void setHidden(boolean hidden) {
		this.registers.setGPR(513, hidden ? 1 : 0);
	}

	public final int getTimeout() {
		return this.registers.getGPR(514);
	}

	public final void setTimeout(int timeout) {
		this.registers.setGPR(514, timeout);
	}

	public final boolean isRepeating() {
		return this.registers.getGPR(517) == 1;
	}

	public final void setRepeating(boolean repeating) {
		this.registers.setGPR(517, repeating ? 1 : 0);
	}

	public final int getDelay() {
		return this.registers.getGPR(518);
	}

	public final void setDelay(int delay) {
		this.registers.setGPR(518, delay);
	}

	public final int getRate() {
		return this.registers.getGPR(519);
	}

	public final void setRate(int rate) {
		this.registers.setGPR(519, rate);
	}

	public final boolean isDirty() {
		return this.registers.getGPR(523) == 1;
	}

	public final void setDirty(boolean dirty) {
		// Like the other flags, false writes 0, and only a stored 1 reads back as dirty.
		this.registers.setGPR(523, dirty ? 1 : 0);
	}

	public final int getPriority() {
		return this.registers.getGPR(524);
	}

	public final void setPriority(int priority) {
		this.registers.setGPR(524, priority);
	}
}
