/*
 * Builds a PlaylistController over ExperienceTable.DEFAULT after swapping the global
 * PlayerStateProvider instance for a proxy. The @After method puts back the saved instance and
 * clears the registers, so other tests start from the earlier state. The tests check which item
 * class each playlist number gets, and the lookups by number, stream type, language and position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.bluray.system.RegisterAccess;
import org.junit.After;
import org.junit.Test;

/**
 * The item class each stream type of ExperienceTable gets, and the controller's lookups over them.
 */
public class PlaylistItemsTest {

	/**
	 * The provider's previous instance, taken in controller(); restore puts it back after every
	 * test.
	 */
	private PlayerState saved;

	/**
	 * Built without a host: the saved state reports subtitles on, so the features do not ask the
	 * host whether they are current while they are made.
	 */
	private PlaylistController controller() {
		saved = PlayerStateProvider.getInstance();
		PlayerStateProvider.setInstance((PlayerState) Proxy.newProxyInstance(PlayerState.class.getClassLoader(),
				new Class[] { PlayerState.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						Class r = m.getReturnType();
						// Of all boolean queries only isMuted answers true.
						if (r == boolean.class) return Boolean.valueOf(m.getName().equals("isMuted"));
						// Numeric answers must be non-null boxed zeros, because a proxy that
						// returns null for a primitive return type throws NullPointerException.
						if (r == int.class) return new Integer(0);
						if (r == long.class) return new Long(0L);
						return null;
					}
				}));
		return new PlaylistController(null, ExperienceTable.DEFAULT, new HandPlayer(false));
	}

	@After
	public void restore() {
		PlayerStateProvider.setInstance(saved);
		RegisterAccess.getInstance().clear();
	}

	@Test
	public void eachStreamTypeGetsItsItemClass() {
		PlaylistController c = controller();
		assertSame(VideoPlayer.class, c.getItemAt(800).getClass());
		assertSame(VideoPlayer.class, c.getItemAt(801).getClass());
		assertSame(KeyGuardedPlayer.class, c.getItemAt(20).getClass());
		assertSame(SpecialCardsAutoPlay.class, c.getItemAt(131).getClass());
		assertSame(SpecialCardsAutoPlay.class, c.getItemAt(230).getClass());
		assertSame(ProgressPlayer.class, c.getItemAt(133).getClass());
		assertSame(PlaybackItem.class, c.getItemAt(0).getClass());
		assertSame(PlaybackItem.class, c.getItemAt(150).getClass());
		assertSame(SpecialCardsPlaylist2.class, c.getItemAt(123).getClass());
		assertSame(SpecialCardsPlaylist2.class, c.getItemAt(121).getClass());
		assertSame(SpecialCardsPlaylist2.class, c.getItemAt(122).getClass());
	}

	@Test
	public void lookupsGoByPlaylistNumberTypeAndLanguage() {
		PlaylistController c = controller();
		// Numbers with no table entry, here 5 and 1999, give null rather than a default item.
		assertNull(c.getItemAt(5));
		assertNull(c.getItemAt(1999));
		assertEquals(10, c.getItemsOfType((byte) 13).length);
		assertEquals(151, c.findPlaylist((byte) 22, Language.WORLD).index);
		// Position 0 among the type 9 dual-plain playlists is playlist 60, and position 1 is
		// already past the matches, so it gives null.
		assertEquals(60, c.findPlaylistAt((byte) 9, Language.DUAL_PLAIN, 0).index);
		assertNull(c.findPlaylistAt((byte) 9, Language.DUAL_PLAIN, 1));
	}
}
