/*
 * Sets the player's audio, subtitle and region registers through RegisterAccess and builds a
 * PlaybackItem for a playlist from ExperienceTable.DEFAULT. It then checks the SelectionState that
 * HandPlayer or InitialSelector returns from selectAll: its offset, length and active flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.bluray.system.RegisterAccess;
import org.junit.After;
import org.junit.Test;

/**
 * The audio and subtitle streams a feature starts with: HandPlayer follows the player's audio
 * (PSR 16) and subtitle (PSR 17) languages and the region (PSR 20); InitialSelector, for the
 * Japanese menu, takes English audio with Japanese subtitles.
 */
public class StreamChoiceTest {

	/**
	 * Linear search by pid. An unknown pid throws, so a mistyped playlist fails the test instead
	 * of passing a null item on.
	 */
	private static PlaybackItem feature(int pid) {
		for (int i = 0; i < ExperienceTable.DEFAULT.length; i++) {
			if (ExperienceTable.DEFAULT[i].pid == pid) {
				return new PlaybackItem(null, ExperienceTable.DEFAULT[i]);
			}
		}
		throw new IllegalArgumentException("no playlist " + pid);
	}

	/**
	 * Language tags are packed into register values; the region goes into PSR 20 unchanged.
	 */
	private static void player(String audio, String subtitles, int region) {
		RegisterAccess.getInstance().setPSR(16, LanguageCodes.packLanguageTag(audio));
		RegisterAccess.getInstance().setPSR(17, LanguageCodes.packLanguageTag(subtitles));
		RegisterAccess.getInstance().setPSR(20, region);
	}

	@After
	public void clear() {
		// Resets the shared registers so one test's languages do not carry into the next.
		RegisterAccess.getInstance().clear();
	}

	@Test
	public void spanishAudioTakesTheRegionsVariantWithItsHybridSubtitles() {
		player("spa", "spa", 1);
		SelectionState latin = new HandPlayer(false).selectAll(feature(800));
		// The same Spanish preferences give offset 3 and length 2 in region 1, but offset 5 and
		// length 4 in region 2.
		assertEquals(3, latin.offset);
		assertEquals(2, latin.length);
		assertFalse(latin.active);

		player("spa", "spa", 2);
		SelectionState castilian = new HandPlayer(false).selectAll(feature(800));
		assertEquals(5, castilian.offset);
		assertEquals(4, castilian.length);
	}

	@Test
	public void englishAudioShowsTheSubtitleLanguage() {
		player("eng", "dan", 2);
		SelectionState s = new HandPlayer(false).selectAll(feature(800));
		assertEquals(1, s.offset);
		assertEquals(5, s.length);
		assertTrue(s.active);
	}

	@Test
	public void englishAudioAndSubtitlesShowOnlyTheNarrativeTrack() {
		player("eng", "eng", 2);
		SelectionState s = new HandPlayer(false).selectAll(feature(800));
		assertEquals(1, s.offset);
		assertEquals(26, s.length);
		assertTrue(s.active);
	}

	@Test
	public void anAudioLanguageTheDiscLacksFallsBackToEnglish() {
		// Korean is absent from the feature, so the result matches the English case at offset 1.
		player("kor", "kor", 4);
		assertEquals(1, new HandPlayer(false).selectAll(feature(800)).offset);
	}

	@Test
	public void theMenusMapKeepsFrenchFromTheRegionalVariants() {
		// With a map passed in, FRENCH resolves to itself; the one-argument constructor resolves
		// it to CANADIAN_FRENCH instead.
		HashMap map = new HashMap();
		map.put(new StreamRef(Language.STANDARD, StreamRef.UNSET), Language.STANDARD);
		assertEquals(Language.FRENCH, new HandPlayer(false, map).resolveLanguage(Language.FRENCH));
		assertEquals(Language.CANADIAN_FRENCH, new HandPlayer(false).resolveLanguage(Language.FRENCH));
	}

	@Test
	public void initialSelectorTakesEnglishAudioWithJapaneseSubtitles() {
		player("jpn", "jpn", 4);
		SelectionState s = new InitialSelector(false).selectAll(feature(801));
		assertEquals(1, s.offset);
		assertEquals(1, s.length);
		assertTrue(s.active);
	}
}
