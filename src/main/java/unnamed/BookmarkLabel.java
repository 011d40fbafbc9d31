/*
 * A numbered label whose format pattern comes from the owning BookmarksMenuGraphics' active menu
 * at the moment its number is set.
 */
package unnamed;

final class BookmarkLabel extends NumberLabel
{

    private final BookmarksMenuGraphics owner;

    BookmarkLabel(BookmarksMenuGraphics owner1, Container2 container, BitmapFont font, String s, int x, int y, int width, int height,
            int layer)
    {
        super(container, font, s, x, y, width, height, layer);
        owner = owner1;
    }

    protected final String formatPattern()
    {
        return this.owner.activeMenu.getNumberFormat();
    }
}
