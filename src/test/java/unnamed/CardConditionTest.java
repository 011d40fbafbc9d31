package unnamed;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;

/**
 * Card decisions that rest on PlayerState alone: once a card's end action has marked it, its
 * condition refuses before any player register is read.
 */
public class CardConditionTest {

	/** A PlayerState whose flags are set by activate (reset) and select (FBI card played). */
	private static PlayerState flags() {
		final boolean[] set = new boolean[2];
		return (PlayerState) Proxy.newProxyInstance(PlayerState.class.getClassLoader(),
				new Class[] { PlayerState.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						String n = m.getName();
						if (n.equals("activate")) set[0] = true;
						if (n.equals("select")) set[1] = true;
						if (n.equals("isActive")) return Boolean.valueOf(set[0]);
						if (n.equals("isSelected")) return Boolean.valueOf(set[1]);
						return null;
					}
				});
	}

	@After
	public void restore() {
		PlayerStateProvider.setInstance(new BluRayRegisterAccess());
	}

	@Test
	public void japanCardsStopOnceTheResetCardHasEnded() {
		PlayerStateProvider.setInstance(flags());
		new ResetPlayerEndAction().onHide();
		assertFalse(new JapanFallbackCondition(PlatformInfo.packCode("JP")).isSatisfied());
		PlayerStateProvider.setInstance(flags());
		new ResetCardEndAction().onHide();
		assertFalse(new JapanCondition(PlatformInfo.packCode("JP")).isSatisfied());
	}

	@Test
	public void fbiCardStopsOnceMarkedPlayed() {
		PlayerStateProvider.setInstance(flags());
		PlayerStateProvider.getInstance().select();
		assertFalse(new FbiCardCondition(65535).isSatisfied());
	}
}
