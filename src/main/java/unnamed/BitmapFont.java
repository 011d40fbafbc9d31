/*
 * Draws and measures single-line or multi-line text with a bitmap font whose glyphs are cut from
 * one sprite sheet. A character's position in the charset string is the index into the parallel
 * widths, sheetX, sheetY and advances arrays. drawString blits each known glyph through
 * SpriteImage.drawRegion and moves the pen by getKernedAdvance. measureString sums the same
 * advances but counts the last character by its glyph width instead.
 */
package unnamed;

import java.awt.Graphics2D;

public final class BitmapFont
{
	public int lineHeight;
	public int glyphHeight;
	private SpriteImage sheet;
	/**
	 * Indexed like charset: widths[i], sheetX[i], sheetY[i] and advances[i] all describe
	 * charset.charAt(i).
	 */
	private int[] widths;
	private int spaceWidth;
	private int[] sheetX;
	private int[] sheetY;
	private String charset;
	private int[] advances;
	/**
	 * Pair-specific advances; the first entry matching both characters overrides the per-character
	 * advance.
	 */
	private GlyphEntry[] kernings;
	
	public BitmapFont(SpriteImage sheet, int[] sheetX, int[] sheetY, int[] widths, int glyphHeight, int spaceWidth, String charsetKey, int[] advances, GlyphEntry[] kernings, int lineHeight)
	{
		this.sheet = sheet;
		this.widths = widths;
		this.spaceWidth = spaceWidth;
		this.glyphHeight = glyphHeight;
		this.sheetX = sheetX;
		this.sheetY = sheetY;
		this.charset = charsetKey;
		this.advances = advances;
		this.kernings = kernings;
		this.lineHeight = lineHeight;
	}

	public final void drawString(Graphics2D g, String s, int x, int y)
	{
		int n = s.length();
		int cx = x, cy = y;
		for (int i = 0; i < n; ++i)
		{
			char cc = s.charAt(i);

			if (cc == '\n')
			{
				cy += this.lineHeight;
				cx = x;
			}
			else
			{
				// The last character is paired with char 0, so only a kerning entry whose second
				// is 0 can match it.
				char nc = (i < s.length() - 1 ? s.charAt(i + 1) : 0);

				if (cc != ' ')
				{
					int n2 = this.charset.indexOf(cc);
					// Characters missing from the charset draw nothing but still move the pen.
					if (n2 >= 0)
					{
						int w = this.widths[n2], cwx = this.sheetX[n2], cwy = this.sheetY[n2];
						this.sheet.drawRegion(g, cx, cy, cx + w, cy + this.glyphHeight, cwx, cwy, cwx
								+ w, cwy + this.glyphHeight);
					}
				}
				cx += getKernedAdvance(cc, nc);
			}
		}
	}

	public final int getKernedAdvance(char c, char nc)
	{
		if (c == ' ') return this.spaceWidth;

		GlyphEntry[] kernings = this.kernings;
		for (int i = 0; i < kernings.length; ++i)
		{
			GlyphEntry kerning = kernings[i];
			// -1 marks no match, so an entry whose advance is itself -1 is skipped.
			int advance = (kerning.first == c && kerning.second == nc) ? kerning.advance : -1;
			if (advance != -1) return advance;
		}

		String charsetKey = this.charset;

		int n2 = charsetKey.indexOf(c);
		if (n2 == -1) return 0;

		return this.advances[n2];
	}

	public final int measureString(String s)
	{
		int w = 0;
		// For "AB" this gives advance(A,B) + width(B); an empty string gives 0.
		for (int index = 0; index < s.length() - 1; ++index)
		{
			w += getKernedAdvance(s.charAt(index), s.charAt(index + 1));
		}
		if (s.length() > 0)
		{
			w += getCharWidth(s.charAt(s.length() - 1));
		}
		return w;
	}
	
	public final int getCharWidth(char c)
	{
		if (c == ' ') return this.spaceWidth;
		String charsetKey = this.charset;
		int n2 = charsetKey.indexOf(c);
		if (n2 < 0) return 0;
		return this.widths[n2];
	}

	public static int countLines(String msg)
	{
		// Starts at 1, so "" gives 1 and "a\n" gives 2.
		int lines = 1;
		for (int i = 0, len = msg.length(); i < len; i++)
		{
			if (msg.charAt(i) == '\n') lines++;
		}
		return lines;
	}
}
