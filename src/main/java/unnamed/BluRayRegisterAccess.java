package unnamed;

import org.bluray.system.RegisterAccess;

/**
 * Player state stored in Blu-ray general purpose registers.
 */
public final class BluRayRegisterAccess implements PlayerState {
	/** Blu-ray register access implementation */
	private final RegisterAccess registers;

	/**
	 * Creates a new register access wrapper.
	 */
	public BluRayRegisterAccess() {
		// This is the single platform RegisterAccess instance; all state lives in player
		// registers, not in this object.
		this.registers = RegisterAccess.getInstance();
	}

	/**
	 * Sets GPR register 0x206 to 1.
	 */
	public final void markReady() {
		registers.setGPR(0x206, 1);
	}

	/**
	 * Returns true if GPR register 0x206 is 1.
	 *
	 * @return true if ready, false otherwise
	 */
	public final boolean isReady() {
		// Only the exact value 1 counts; any other register value reads as false.
		return registers.getGPR(0x206) == 1;
	}

	/**
	 * Sets GPR register 0x1f1 to 1.
	 */
	public final void requestRestart() {
		registers.setGPR(0x1f1, 1);
	}

	/**
	 * Returns GPR register 0x210 plus 1.
	 *
	 * @return the 1-based mode
	 */
	public final int getMode() {
		// The value is stored zero-based: a register value of 0 reads back as 1.
		return registers.getGPR(0x210) + 1;
	}

	/**
	 * Stores the value minus 1 in GPR register 0x210.
	 *
	 * <p>Accepts values in range [0, 32]; 0 is stored as 1. Values outside
	 * this range are ignored.</p>
	 *
	 * @param i mode value to set
	 */
	public final void setMode(int i) {
		if(i < 0 || i >= 33)
			return;
		// 0 is raised to 1, so 0 and 1 both store 0 and read back as 1; 32 stores 31.
		if(i <= 0)
			i = 1;
		registers.setGPR(0x210, i - 1);
	}

	/**
	 * Returns GPR register 0x218 plus 1.
	 *
	 * @return the 1-based value
	 */
	public final int getVolume() {
		// 536 is 0x218; the getter adds back the 1 that the setter subtracts.
		return 1 + registers.getGPR(536);
	}

	/**
	 * Stores the value minus 1 in GPR register 0x218.
	 *
	 * @param i value in range [0, 32]; others are ignored
	 */
	public final void setVolume(int i) {
		if(i >= 0 && i < 33) {
			if(i <= 0)
				i = 1;
			// Example: 20 stores 19, and getVolume returns 20.
			registers.setGPR(536, i - 1);
		}
	}

	/**
	 * Returns GPR register 0x214 plus 1.
	 *
	 * @return the 1-based value
	 */
	public final int getOffset() {
		return 1 + registers.getGPR(532);
	}

	/**
	 * Stores the value minus 1 in GPR register 0x214.
	 *
	 * @param i value in range [0, 255]; others are ignored
	 */
	public final void setOffset(int i) {
		if(i >= 0 && i < 256) {
			if(i <= 0)
				i = 1;
			// 255, the largest accepted value, stores 254.
			registers.setGPR(532, i - 1);
		}
	}

	/**
	 * Returns GPR register 0x21a plus 1.
	 *
	 * @return the 1-based value
	 */
	public final int getSpeed() {
		return 1 + registers.getGPR(538);
	}

	/**
	 * Stores the value minus 1 in GPR register 0x21a.
	 *
	 * @param i value in range [0, 255]; others are ignored
	 */
	public final void setSpeed(int i) {
		if(i >= 0 && i < 256) {
			if(i <= 0)
				i = 1;
			registers.setGPR(538, i - 1);
		}
	}

	/**
	 * Returns true if GPR register 0x213 is 1.
	 *
	 * @return the flag
	 */
	public final boolean isMuted() {
		return registers.getGPR(531) == 1;
	}

	/**
	 * Stores the flag as 0 or 1 in GPR register 0x213.
	 *
	 * @param z the flag
	 */
	public final void setMuted(boolean z) {
		// Flags are stored as 0 or 1 so that the == 1 checks read them back.
		registers.setGPR(531, z ? 1 : 0);
	}

	/**
	 * Returns true if GPR register 0x219 is 1.
	 *
	 * @return the flag
	 */
	public final boolean isLocked() {
		return registers.getGPR(537) == 1;
	}

	/**
	 * Stores the flag as 0 or 1 in GPR register 0x219.
	 *
	 * @param z the flag
	 */
	public final void setLocked(boolean z) {
		registers.setGPR(537, z ? 1 : 0);
	}

	/**
	 * Returns the playback position.
	 *
	 * <p>Combines GPR registers 0x20b (high bits) and 0x20c (low bits) into
	 * a 64-bit value.</p>
	 *
	 * @return the position
	 */
	public final long getPosition() {
		// The mask stops a negative low word from sign-extending over the high word: high 1 and
		// low -1 give 0x1FFFFFFFF.
		return (long)registers.getGPR(0x20b) << 32L | (long)registers.getGPR(0x20c) & 0xffffffffL;
	}

	/**
	 * Sets the playback position.
	 *
	 * <p>Splits the position into two 32-bit halves and stores them in
	 * GPR registers 0x20b (high bits) and 0x20c (low bits).</p>
	 *
	 * @param position the position to set
	 */
	public final void setPosition(long position) {
		// The narrowing cast keeps the low 32 bits: 0x100000005 splits into high 1 and low 5.
		int low = (int)position;
		int high = (int)(position >>> 32L);

		// 523 is 0x20b and 524 is 0x20c; the high word is written first.
		registers.setGPR(523, high);
		registers.setGPR(524, low);
	}

	/**
	 * Returns GPR register 0x1f2.
	 *
	 * @return the index
	 */
	public final int getIndex() {
		// The index is stored and returned without any offset, unlike the mode.
		return registers.getGPR(498);
	}

	/**
	 * Stores the index in GPR register 0x1f2.
	 *
	 * @param i the index to set
	 */
	public final void setIndex(int i) {
		registers.setGPR(498, i);
	}

	/**
	 * Returns true if GPR register 0x204 is 1.
	 *
	 * @return the flag
	 */
	public final boolean isPaused() {
		return registers.getGPR(516) == 1;
	}

	/**
	 * Stores 1 in GPR register 0x204.
	 */
	public final void pause() {
		// This only ever sets 1; nothing in this class clears the register.
		registers.setGPR(516, 1);
	}

	/**
	 * Returns true if GPR register 0x1ff is 1.
	 *
	 * @return the flag
	 */
	public final boolean isActive() {
		return registers.getGPR(511) == 1;
	}

	/**
	 * Stores 1 in GPR register 0x1ff.
	 */
	public final void activate() {
		registers.setGPR(511, 1);
	}

	/**
	 * Returns true if GPR register 0x202 is 1.
	 *
	 * @return the flag
	 */
	public final boolean isSelected() {
		return registers.getGPR(514) == 1;
	}

	/**
	 * Stores 1 in GPR register 0x202.
	 */
	public final void select() {
		registers.setGPR(514, 1);
	}

	/**
	 * Returns true if GPR register 0x205 is 1.
	 *
	 * @return the flag
	 */
	public final boolean isVisible() {
		return registers.getGPR(517) == 1;
	}

	/**
	 * Stores 1 in GPR register 0x205.
	 */
	public final void show() {
		registers.setGPR(517, 1);
	}

	/**
	 * Returns GPR register 0x209.
	 *
	 * @return the count
	 */
	public final int getCount() {
		return registers.getGPR(521);
	}

	/**
	 * Stores the value in GPR register 0x209.
	 *
	 * @param i the count
	 */
	public final void setCount(int i) {
		registers.setGPR(521, i);
	}

	/**
	 * Returns GPR register 0x20a.
	 *
	 * @return the limit
	 */
	public final int getLimit() {
		return registers.getGPR(522);
	}

	/**
	 * Stores the value in GPR register 0x20a.
	 *
	 * @param i the limit
	 */
	public final void setLimit(int i) {
		registers.setGPR(522, i);
	}

	/**
	 * Returns true if GPR register 0x20d is 1.
	 *
	 * @return the flag
	 */
	public final boolean isEnabled() {
		return registers.getGPR(525) == 1;
	}

	/**
	 * Stores the flag as 0 or 1 in GPR register 0x20d.
	 *
	 * @param z the flag
	 */
	public final void setEnabled(boolean z) {
		registers.setGPR(525, z ? 1 : 0);
	}

	/**
	 * Returns true if GPR register 0x20e is 1.
	 *
	 * @return the flag
	 */
	public final boolean isHighlighted() {
		return registers.getGPR(526) == 1;
	}

	/**
	 * Stores the flag as 0 or 1 in GPR register 0x20e.
	 *
	 * @param z the flag
	 */
	public final void setHighlighted(boolean z) {
		registers.setGPR(526, z ? 1 : 0);
	}

	/**
	 * Returns GPR register 0x20f plus 1.
	 *
	 * @return the level
	 */
	public final int getLevel() {
		return 1 + registers.getGPR(527);
	}

	/**
	 * Stores the value minus 1 in GPR register 0x20f.
	 *
	 * <p>Accepts values in range [0, 32]; 0 is stored as 1. Values outside
	 * this range are ignored.</p>
	 *
	 * @param i level to set
	 */
	public final void setLevel(int i) {
		if(i < 0 || i >= 33)
			return;
		if(i <= 0)
			i = 1;
		registers.setGPR(527, i - 1);
	}

	/**
	 * Returns true if GPR register 0x211 is 1.
	 *
	 * @return the flag
	 */
	public final boolean isHidden() {
		return registers.getGPR(529) == 1;
	}

	/**
	 * Stores the flag as 0 or 1 in GPR register 0x211.
	 *
	 * @param z the flag
	 */
	public final void setHidden(boolean z) {
		registers.setGPR(529, z ? 1 : 0);
	}

	/**
	 * Returns GPR register 0x212 plus 1.
	 *
	 * @return the 1-based value
	 */
	public final int getTimeout() {
		return 1 + registers.getGPR(530);
	}

	/**
	 * Stores the value minus 1 in GPR register 0x212.
	 *
	 * <p>Accepts values in range [0, 32]; 0 is stored as 1. Values outside
	 * this range are ignored.</p>
	 *
	 * @param i value to set
	 */
	public final void setTimeout(int i) {
		if(i < 0 || i >= 33)
			return;
		if(i <= 0)
			i = 1;
		registers.setGPR(530, i - 1);
	}

	/**
	 * Returns true if GPR register 0x215 is 1.
	 *
	 * @return the flag
	 */
	public final boolean isRepeating() {
		return registers.getGPR(533) == 1;
	}

	/**
	 * Stores the flag as 0 or 1 in GPR register 0x215.
	 *
	 * @param z the flag
	 */
	public final void setRepeating(boolean z) {
		registers.setGPR(533, z ? 1 : 0);
	}

	/**
	 * Returns GPR register 0x216 plus 1.
	 *
	 * @return the register value
	 */
	public final int getDelay() {
		return 1 + registers.getGPR(534);
	}

	/**
	 * Stores the value minus 1 in GPR register 0x216.
	 *
	 * @param i value in range [0, 255]; others are ignored
	 */
	public final void setDelay(int i) {
		if(i >= 0 && i < 256) {
			if(i <= 0)
				i = 1;
			registers.setGPR(534, i - 1);
		}
	}

	/**
	 * Returns GPR register 0x217.
	 *
	 * @return the rate
	 */
	public final int getRate() {
		return registers.getGPR(535);
	}

	/**
	 * Stores the rate in GPR register 0x217.
	 *
	 * <p>Values outside [0, 8] are stored as 0.</p>
	 *
	 * @param i rate value
	 */
	public final void setRate(int i) {
		// Unlike the other setters, this writes out-of-range rates as 0 instead of ignoring them.
		if(i >= 0 && i <= 8) {
			registers.setGPR(535, i);
		} else {
			registers.setGPR(535, 0);
		}
	}

	/**
	 * Returns true if GPR register 0x21b is 1.
	 *
	 * @return the flag
	 */
	public final boolean isDirty() {
		return registers.getGPR(539) == 1;
	}

	/**
	 * Stores the flag as 0 or 1 in GPR register 0x21b.
	 *
	 * @param z the flag
	 */
	public final void setDirty(boolean z) {
		registers.setGPR(539, z ? 1 : 0);
	}

 	/**
 	 * Returns GPR register 0x21c plus 1.
 	 *
	 * @return the 1-based priority
	 */
	public final int getPriority() {
		return 1 + registers.getGPR(540);
	}

	/**
	 * Stores the value minus 1 in GPR register 0x21c.
	 *
	 * @param i value in range [0, 255]; others are ignored
	 */
	public final void setPriority(int i) {
		if(i >= 0 && i < 256) {
			if(i <= 0)
				i = 1;
			// 540 is 0x21c; storage is zero-based, as in the other [0, 255] setters.
			registers.setGPR(540, i - 1);
		}
	}
}
