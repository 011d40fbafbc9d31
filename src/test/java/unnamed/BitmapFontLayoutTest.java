package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Text measuring of BitmapFont and of the text widgets built on it.
 */
public class BitmapFontLayoutTest {

    // "a" is 8 wide and advances 10, "b" is 9 wide and advances 11, "ab" is kerned to 7.
    private final BitmapFont font = new BitmapFont(null, new int[] {0, 10}, new int[] {0, 0},
            new int[] {8, 9}, 12, 5, "ab", new int[] {10, 11},
            new GlyphEntry[] {new GlyphEntry('a', 'b', 7)}, 14);

    @Test
    public void kerningPairReplacesTheAdvanceAndTheLastGlyphAddsItsWidth() {
        assertEquals(7 + 9, font.measureString("ab"));
        assertEquals(11 + 8, font.measureString("ba"));
        assertEquals(0, font.measureString(""));
    }

    @Test
    public void spaceAdvancesBySpaceWidthAndUnknownCharactersTakeNoRoom() {
        assertEquals(10 + 5 + 9, font.measureString("a b"));
        assertEquals(10 + 0 + 8, font.measureString("a?a"));
    }

    @Test
    public void textWidgetIsAsWideAsItsWidestLineAndOneLineHeightPerLine() {
        TextWidget text = new TextWidget(new RootContainer(), font, "a\nbab", 40, 60, 100, 1);
        assertEquals(11 + 7 + 9, text.getWidth());
        assertEquals(2 * 14, text.getHeight());
        assertEquals(40 + 27, text.right);
    }
}
