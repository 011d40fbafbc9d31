package unnamed;

/**
 * A kerning pair of BitmapFont: when first is followed by second, the pen advances by advance
 * instead of first's own advance.
 */
public final class GlyphEntry {

    public final char first;
    public final char second;
    public final int advance;

    public GlyphEntry(char first, char second, int advance) {
        this.first = first;
        this.second = second;
        this.advance = advance;
    }
}
