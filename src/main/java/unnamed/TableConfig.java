/*
 * Describes twelve glyphs of a bitmap font in parallel arrays, one entry per character of charset,
 * and combines them into table when initTable runs; table stays null until then.
 */
package unnamed;

/**
 * Glyph metrics for the bitmap font covering the digits, ':' and ')'.
 */
public final class TableConfig {

    public static BitmapFont table;

    /**
     * Each offset is the previous offset plus the previous width, for example 20 + 13 = 33 and 193
     * + 7 = 200.
     */
    private static int[] offsets   = { 0, 20, 33, 53, 73, 93, 113, 133, 153, 173, 193, 200 };
    private static int[] zeroes    = { 0,  0,  0,  0,  0,  0,   0,   0,   0,   0,   0,   0 };
    private static int[] widths    = { 20, 13, 20, 20, 20, 20,  20,  20,  20,  20,   7,  10 };
    public  static int   spacing   = 22;
    private static int   lineGap   = 19;
    private static String charset  = "0123456789:)";
    private static int[] advances  = { 20, 13, 20, 20, 20, 20,  20,  20,  20,  20,   7,  10 };
    private static GlyphEntry[] glyphs = new GlyphEntry[] {
        new GlyphEntry('1', '1', 13),
        new GlyphEntry('5', '1', 20),
        new GlyphEntry('7', '4', 20)
    };
    private static int lineHeight = 22;

    public static void initTable() {
        table = new BitmapFont(FoxTemplateAtlas.exportedFontStripNumbers, offsets, zeroes, widths, spacing, lineGap, charset, advances, glyphs, lineHeight);
    }
}
