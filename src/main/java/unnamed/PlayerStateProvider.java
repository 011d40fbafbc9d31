/*
 * Global holder of the PlayerState in use; setInstance replaces it for every later getInstance
 * caller.
 */
package unnamed;

public final class PlayerStateProvider {

	private static PlayerState instance = new BluRayRegisterAccess();

	public static PlayerState getInstance() {
		return instance;
	}

	public static void setInstance(PlayerState playerState) {
		instance = playerState;
	}
}
