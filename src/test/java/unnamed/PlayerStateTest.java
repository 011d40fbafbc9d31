package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

/**
 * The default PlayerState keeps the resume values in registers of its own: writing them leaves the
 * disc id and the card flags of PlayerRegisters alone, and each value reads back as written.
 */
public class PlayerStateTest {

	@Test
	public void resumeValuesKeepToTheirOwnRegisters() {
		RegisterAccess.getInstance().clear();
		PlayerState state = PlayerStateProvider.getInstance();
		state.activate();
		state.select();
		state.setMode(3);
		state.setLevel(5);
		state.setDelay(7);
		state.setRate(2);
		state.setMuted(true);
		state.setVolume(4);
		assertEquals("0", PlayerRegisters.readDiscId());
		assertFalse(PlayerRegisters.isAntiCopyDone());
		assertFalse(PlayerRegisters.isAntipiracyPlayed());
		assertFalse(PlayerRegisters.isForcedPlayed());
		assertEquals(3, state.getMode());
		assertEquals(5, state.getLevel());
		assertEquals(7, state.getDelay());
		assertEquals(2, state.getRate());
		RegisterAccess.getInstance().clear();
	}
}
