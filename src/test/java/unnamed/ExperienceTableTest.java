package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;

/**
 * The lookups the controller makes in ExperienceTable: by playlist number, and by stream type and
 * language with WORLD as the fallback.
 */
public class ExperienceTableTest {

	private static StreamComponent find(int type, Language language) {
		for (int i = 0; i < ExperienceTable.DEFAULT.length; i++) {
			StreamComponent e = ExperienceTable.DEFAULT[i];
			if (e.streamType == type && e.language.equals(language)) {
				return e;
			}
		}
		return null;
	}

	@Test
	public void playlistNumbersAreUniqueAndFitTheItemTable() {
		HashSet seen = new HashSet();
		for (int i = 0; i < ExperienceTable.DEFAULT.length; i++) {
			int pid = ExperienceTable.DEFAULT[i].pid;
			// BasicController keeps items by playlist number 0 to 1998.
			assertTrue(pid >= 0 && pid < 1999);
			assertTrue("duplicate " + pid, seen.add(new Integer(pid)));
		}
	}

	@Test
	public void cardChainsFindTheirCountryCards() {
		assertEquals(123, find(22, Language.JAPANESE).pid);
		assertEquals(121, find(23, Language.GERMAN).pid);
		assertEquals(122, find(24, Language.DUTCH).pid);
	}

	@Test
	public void everyCardTypeLookedUpWithWorldFallbackHasAWorldEntry() {
		int[] types = {4, 7, 13, 22};
		for (int i = 0; i < types.length; i++) {
			assertNotNull("type " + types[i], find(types[i], Language.WORLD));
		}
		// A Japanese menu language is looked up as WORLD for type 22, so it gets the English card.
		assertEquals(151, find(22, Language.WORLD).pid);
	}

	@Test
	public void sharedAndCombinedLanguagesHaveAntipiracyCards() {
		// Spanish variants (SHARED) and Portuguese variants (COMBINED) fold onto one type 13 card.
		assertEquals(233, find(13, Language.SHARED).pid);
		assertEquals(238, find(13, Language.COMBINED).pid);
		assertEquals(197, find(22, Language.SPLIT_DEFAULT).pid);
	}

	@Test
	public void menuVariantsFindTheirIntroPlaylists() {
		// The type 9 intro of each menu language other than English and Dutch.
		assertEquals(0, find(9, Language.STANDARD).pid);
		assertEquals(1, find(9, Language.THIRD).pid);
		assertEquals(2, find(9, Language.FOURTH).pid);
		assertEquals(3, find(9, Language.FIFTH).pid);
		assertEquals(4, find(9, Language.DUAL_FLAGGED).pid);
		assertEquals(60, find(9, Language.DUAL_PLAIN).pid);
	}

	@Test
	public void featuresCarryTheirStreams() {
		StreamComponent feature = find(1, Language.ENGLISH);
		assertEquals(800, feature.pid);
		assertEquals(9, feature.resources.length);
		assertEquals(26, feature.tracks.length);
		assertTrue(feature.isHighDefinition());
		StreamComponent japanese = find(1, Language.FIFTH);
		assertEquals(801, japanese.pid);
		assertEquals(Language.JAPANESE, japanese.resources[1].language);
		assertEquals(SubtitleKind.FULL, japanese.tracks[0].subtitleKind);
	}
}
