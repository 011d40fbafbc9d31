/*
 * Draws a numbered bookmark list inside a MenuSet and keeps it in step with a playlist controller.
 * The two-set constructor picks menus[playlist type] as activeMenu. refreshSelection switches sets
 * when that type changes, hiding the old list and rebuilding the layout through refreshItems.
 * insertItem and removeItem keep bookmarkItems and each label's shown number in step, with numbers
 * counting from 1. refreshItems must run before show and hide, because it creates the
 * ProgressIndicator in buttonSet that they drive through hideAll and showAll.
 */
package unnamed;

import java.util.ArrayList;

public class BookmarksMenuGraphics
    implements MenuGraphicsListener, ResourceProvider
{

    public MenuSet activeMenu;
    private MenuSet menus[];
    private ButtonListener buttonSet;
    public ArrayList bookmarkItems;
    private int itemLeft;
    private int itemWidth;
    private int itemHeight;
    private int itemTop;
    private BitmapFont itemFont;
    public MenuXlet context;
    private int focusIndex;
    /**
     * Stays -1 unless the two-set constructor reads the playlist type.
     */
    private byte menuIndex = -1;

    public BookmarksMenuGraphics(MenuSet menuSets[], MenuXlet host)
    {
        // Any length other than 2 logs an error and falls back to the first element, and menus
        // stays null, so refreshSelection never switches sets. An empty array throws
        // ArrayIndexOutOfBoundsException here.
        if(menuSets.length != 2)
        {
            Logger.log(4, "ERROR BookmarksMenuGraphics, array must have 2 elements");
            activeMenu = menuSets[0];
        } else
        {
            menus = menuSets;
            // The playlist type indexes menuSets directly, so it must be 0 or 1.
            menuIndex = ((PlaylistController)((MenuXlet)host).getController()).getPlaylistType();
            activeMenu = menuSets[menuIndex];
        }
        context = host;
        bookmarkItems = new ArrayList();
        // refreshItems reads both activeMenu and context, so both are set before it runs.
        refreshItems();
    }

    /**
     * Leaves menus null, so refreshSelection never changes activeMenu for this instance.
     */
    public BookmarksMenuGraphics(MenuSet menu, MenuXlet host)
    {
        activeMenu = menu;
        context = host;
        bookmarkItems = new ArrayList();
        refreshItems();
    }

    public void refreshItems()
    {
        MenuSet menu = activeMenu;
        // Each call replaces any earlier animation with a new one over the active list panel.
        buttonSet = new ProgressIndicator(((MenuXlet) (context)).getAnimator(),
                menu.getListPanel(), menu.getListPanel().getLeft(), 1080,
                menu.getListPanel().getLeft(), menu.getListPanel().getTop(), 10);
        // Layout for new labels is cached from the active set's item template and frame.
        // insertItem builds every later label from these values.
        itemLeft = activeMenu.getItemTemplate().getLeft();
        itemWidth = activeMenu.getItemFrame().getWidth();
        itemHeight = activeMenu.getItemFrame().getHeight();
        itemTop = activeMenu.getItemTemplate().getTop();
        itemFont = activeMenu.getItemTemplate().getFont();
        activeMenu.getItemPanel().setVisible(true);
        activeMenu.getItemFrame().setVisible(true);
        activeMenu.getHeader().setVisible(true);
        activeMenu.getFirstDecoration().setVisible(true);
        activeMenu.getSecondDecoration().setVisible(true);
        activeMenu.getThirdDecoration().setVisible(true);
        // Optional parts go through setShown, which skips null drawables. The panels, header and
        // decorations above are called directly and must be non-null.
        setShown(activeMenu.getItemFrame(), true);
        setShown(activeMenu.getUpButton(), true);
        setShown(activeMenu.getDownButton(), true);
        setShown(activeMenu.getUpHint(), true);
        setShown(activeMenu.getDownHint(), true);
        updateItemState(true);
        setListVisible(true);
    }

    private void setListVisible(boolean flag)
    {
        activeMenu.getListPanel().setVisible(flag);
    }

    /**
     * Acts only with two menu sets and only when the playlist type differs from menuIndex. The old
     * list is hidden before activeMenu changes, because setListVisible works on activeMenu.
     * Example: with menuIndex 0 and type 1, menus[0]'s list is hidden and refreshItems then shows
     * menus[1]'s list.
     */
    public final void refreshSelection()
    {
        if(menus != null)
        {
            byte selected;
            if(menuIndex != (selected = ((PlaylistController)((MenuXlet)context).getController()).getPlaylistType()))
            {
                setListVisible(false);
                menuIndex = ((PlaylistController)((MenuXlet)context).getController()).getPlaylistType();
                activeMenu = menus[menuIndex];
                refreshItems();
            }
        }
    }

    /**
     * flag is not read, and index only reaches activate, which ignores it. The panel alpha is set,
     * focusIndex records the controller's current index, and the active indicator replaces the
     * idle one. hideAll then disables and hides the list animation.
     */
    public final void show(boolean flag, int index)
    {
        activate(index);
        updateItemState(true);
        focusIndex = ((MenuXlet)context).getController().getCurrentIndex();
        setShown(activeMenu.getActiveIndicator(), true);
        setShown(activeMenu.getIdleIndicator(), false);
        hideAll();
    }

    public void hideAll()
    {
        buttonSet.setEnabled(false);
        buttonSet.setVisible(false);
        buttonSet.onFocus();
    }

    /**
     * The idle and active indicators both end hidden. With flag true the list animation is enabled
     * and shown; with false the list panel itself is hidden instead.
     */
    public final void hide(boolean flag, int index)
    {
        setShown(activeMenu.getIdleIndicator(), false);
        if(flag)
            showAll();
        else
            activeMenu.getListPanel().setVisible(false);
        setShown(activeMenu.getActiveIndicator(), false);
    }

    public void showAll()
    {
        buttonSet.setEnabled(true);
        buttonSet.setVisible(true);
        buttonSet.onFocus();
    }

    /**
     * With at least one bookmark the item panel shows, and it goes to alpha 100 when select is
     * true. With none, the panel hides and drops to alpha 50. The arrows show only with two or
     * more bookmarks, so a single bookmark gives a visible panel and hidden arrows.
     */
    private void updateItemState(boolean select)
    {
        if(bookmarkItems.size() > 0)
        {
            setShown(activeMenu.getItemPanel(), true);
            if(select)
                activate(0);
        } else
        {
            setShown(activeMenu.getItemPanel(), false);
            deactivate(0);
        }
        updateArrow(activeMenu.getUpButton(), bookmarkItems.size() > 1);
        updateArrow(activeMenu.getDownButton(), bookmarkItems.size() > 1);
    }

    /**
     * position is zero-based and the shown number is position + 1. The bookmark value becomes the
     * label text through Bookmark.formatTime. Labels from position onward are bumped by one before
     * the insert. Example: with labels numbered 1, 2 and 3, inserting at 1 makes the new label 2,
     * and the old 2 and 3 become 3 and 4. position must lie between 0 and size, or ArrayList.add
     * throws.
     */
    public final void insertItem(int position, int bookmark, int selected)
    {
        BookmarkLabel label = new BookmarkLabel(this, activeMenu.getItemPanel(), itemFont, Bookmark.formatTime(bookmark), itemLeft, itemTop, itemWidth, itemHeight, activeMenu.getItemTemplate().getDepth());
        label.setNumberValue(position + 1);
        if(position < bookmarkItems.size())
        {
            for(int i = position; i < bookmarkItems.size(); i++)
            {
                NumberedItem item;
                (item = itemAt(i)).setNumberValue(item.numberValue() + 1);
            }

        }
        // The label at selected is hidden before the add, and the label found at selected
        // afterwards is shown.
        if(selected >= 0 && bookmarkItems.size() > 0)
            itemAt(selected).setVisible(false);
        bookmarkItems.add(position, label);
        updateItemState(false);
        if(selected >= 0)
            itemAt(selected).setVisible(true);
    }

    /**
     * Numbers from position onward drop by one, including the label about to be removed. Example:
     * 1, 2, 3 with position 0 become 0, 1, 2, and removing the first leaves 1, 2. The selected
     * label is hidden and detached from its parent before the list shrinks. position must be a
     * valid index, or remove throws.
     */
    public final void removeItem(int position, int selected)
    {
        if(position < bookmarkItems.size())
        {
            for(int i = position; i < bookmarkItems.size(); i++)
            {
                NumberedItem item;
                (item = itemAt(i)).setNumberValue(item.numberValue() - 1);
            }

        }
        if(selected >= 0)
        {
            itemAt(selected).setVisible(false);
            itemAt(selected).getParent().onChildRemoved(itemAt(selected));
        }
        bookmarkItems.remove(position);
        updateItemState(false);
    }

    /**
     * index is ignored; the whole item panel dims to alpha 50, and activate restores it to 100.
     */
    public final void deactivate(int index)
    {
        activeMenu.getItemPanel().setAlpha(50);
    }

    private static void updateArrow(Drawable drawable, boolean flag)
    {
        if(drawable != null)
            drawable.setVisible(flag);
    }

    public final void activate(int index)
    {
        activeMenu.getItemPanel().setAlpha(100);
    }

    private NumberedItem itemAt(int index)
    {
        return (NumberedItem)bookmarkItems.get(index);
    }

    /**
     * The up button must be non-null here, unlike in updateArrow. The highlight runs only while
     * updateItemState leaves the arrow visible, which needs two or more bookmarks.
     */
    public final void moveUpHighlight()
    {
        if(activeMenu.getUpButton().isVisible())
            activeMenu.getUpButton().highlight(this.context, 100);
    }

    public final void moveDownHighlight()
    {
        if(activeMenu.getDownButton().isVisible())
            activeMenu.getDownButton().highlight(this.context, 100);
    }

    /**
     * The visible label marks the highlight. An index at or past the list size is skipped, so
     * moving to or from the end changes only the other label.
     */
    public final void moveHighlight(int from, int to)
    {
        if(from < bookmarkItems.size())
            itemAt(from).setVisible(false);
        if(to < bookmarkItems.size())
            itemAt(to).setVisible(true);
    }

    /**
     * Returns the live list itself, so callers that change it bypass the renumbering in insertItem
     * and removeItem.
     */
    public final ArrayList getItems()
    {
        return bookmarkItems;
    }

    public final StreamSources getStreamSources()
    {
        return this.activeMenu;
    }

    private static void setShown(Drawable drawable, boolean flag)
    {
        if(drawable != null)
            drawable.setVisible(flag);
    }
}
