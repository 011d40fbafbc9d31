package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The controller of the disc's playlists. It makes one item per ExperienceTable entry, keeps them
 * by playlist number (0 to 1998) and in table order, and selects, jumps in and switches between
 * them. The selector picks the audio and subtitle streams an item starts with; menus attached to
 * items are kept in the menu map.
 */
public abstract class BasicController {

    public static final int MAX_PLAYLISTS = 1999;

    protected MenuXlet host;
    public StreamSelector selector;
    public int currentIndex = -1;
    /** The top menu playlist the controller starts on; goHome in title 0 goes back to it. */
    public int homeIndex = -1;
    /**
     * The index of the last jumpToIndex, or -1. handleKeyCode repeats it.
     */
    public int jumpTargetIndex = -1;
    /**
     * The time of the last jumpToTime, or -1. handleKeyCode repeats it.
     */
    public long deferredStartTime = -1L;
    /**
     * Playlist number of the feature whose settings the menus show.
     */
    private int menuId = -1;

    private final PlaybackItem[] items = new PlaybackItem[MAX_PLAYLISTS];
    private final ArrayList ordered = new ArrayList();
    private final HashMap menuMap = new HashMap();

    public BasicController(MenuXlet host, StreamComponent[] menuTree, StreamSelector config) {
        this.host = host;
        this.selector = config;
        for (int i = 0; i < menuTree.length; i++) {
            StreamComponent e = menuTree[i];
            PlaybackItem item;
            // The feature (type 1), the video menu group (type 3) and the other group types get
            // their own factories; every other type goes through createDefaultItem.
            if (e.streamType == 1) {
                item = createDefaultItem2(e);
            } else if (e.streamType == 3) {
                item = createGroup2(e);
            } else if (isGroupItem(e)) {
                item = createButton(e);
            } else {
                item = createDefaultItem(e);
            }
            if (e.pid < 0 || e.pid >= MAX_PLAYLISTS) {
                Logger.log(2, "BasicController - playlist id out of range: ", e.pid);
                continue;
            }
            item.slot = e.pid;
            items[e.pid] = item;
            ordered.add(item);
            // The controller starts on the top menu playlist (type 2), which goHome plays in title 0.
            if (e.streamType == 2 && currentIndex == -1) {
                currentIndex = e.pid;
                homeIndex = e.pid;
            }
        }
    }

    protected abstract PlaybackItem createButton(StreamComponent e);

    protected abstract RegisterPlayback createDefaultItem2(StreamComponent e);

    protected abstract MenuGroup createGroup2(StreamComponent e);

    public abstract boolean isGroupItem(StreamComponent e);

    /**
     * Title number of the feature; startDefault jumps there.
     */
    public abstract int getDefaultMode();

    /**
     * The top menu playlist (type 2) guards its keys during a resume; any other type plays as a
     * PlaylistPlayer.
     */
    protected PlaybackItem createDefaultItem(StreamComponent e) {
        if (e.streamType == 2) {
            return new KeyGuardedPlayer(host, e);
        }
        return new PlaylistPlayer(host, e);
    }

    public MenuXlet getHostXlet() {
        return host;
    }

    /**
     * Null for a number out of range or without a playlist.
     */
    public PlaybackItem getItemAt(int index) {
        if (index < 0 || index >= MAX_PLAYLISTS) {
            return null;
        }
        return items[index];
    }

    /**
     * The item whose slot (its playlist number, as the registers store it) is id, or null.
     */
    public PlaybackItem findById(int id) {
        for (int i = 0; i < ordered.size(); i++) {
            PlaybackItem item = (PlaybackItem) ordered.get(i);
            if (item.slot == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * True for the item the host last settled on as playing.
     */
    public boolean isActive(PlaybackItem item) {
        return item != null && host.activeItem == item;
    }

    public PlaybackItem[] getItems() {
        return (PlaybackItem[]) ordered.toArray(new PlaybackItem[ordered.size()]);
    }

    /**
     * All items of the stream type, in table order.
     */
    public PlaybackItem[] getItemsOfType(byte type) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < ordered.size(); i++) {
            PlaybackItem item = (PlaybackItem) ordered.get(i);
            if (item.params.streamType == type) {
                list.add(item);
            }
        }
        return (PlaybackItem[]) list.toArray(new PlaybackItem[list.size()]);
    }

    /**
     * The first item of the stream type in the language, or null.
     */
    public PlaybackItem findPlaylist(byte type, Language language) {
        PlaybackItem[] found = getItemsOfType(type);
        for (int i = 0; i < found.length; i++) {
            if (found[i].params.language.equals(language)) {
                return found[i];
            }
        }
        return null;
    }

    public PlaybackItem findFirstPlaylist(byte type) {
        PlaybackItem[] found = getItemsOfType(type);
        return found.length > 0 ? found[0] : null;
    }

    public HashMap getMenuMap() {
        return menuMap;
    }

    public void setMenuId(int id) {
        menuId = id;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentPosition(int index) {
        currentIndex = index;
    }

    public PlaybackItem getCurrentItem() {
        return getItemAt(currentIndex);
    }

    /**
     * The item the audio and subtitle settings belong to: the current item when it keeps them in
     * registers, else the menu's feature.
     */
    public RegisterPlayback getFocusItem() {
        PlaybackItem item = getCurrentItem();
        if (item instanceof RegisterPlayback) {
            return (RegisterPlayback) item;
        }
        item = getItemAt(menuId);
        if (item instanceof RegisterPlayback) {
            return (RegisterPlayback) item;
        }
        return null;
    }

    /**
     * Gives the item at index the streams the selector picks for a fresh start. The features keep
     * their streams in one store (PlayerStateProvider); once a selection is in force there (the
     * feature showed, a resume restored it, a Setup list chose), they keep it.
     */
    protected void prepareForIndex(int index) {
        PlaybackItem item = getItemAt(index);
        if (item != null && selector != null
                && !(item instanceof RegisterPlayback && PlayerStateProvider.getInstance().isReady())) {
            applySelection(selector.selectAll(item), item);
        }
    }

    /**
     * Stream numbers are applied only when positive and when the item has such streams; the
     * subtitle flag always.
     */
    public static void applySelection(SelectionState state, PlaybackItem item) {
        if (state.offset > 0 && item.getPrimaryCount() > 0) {
            item.setLevel(state.offset);
        }
        if (state.length > 0 && item.getSecondaryCount() > 0) {
            item.setRate(state.length);
        }
        item.setEnabled(state.active);
    }

    /**
     * Carries the selection of one item over to the next, as the selector maps it.
     */
    public void transitionItems(PlaybackItem from, PlaybackItem to) {
        if (from == null || to == null || from == to || selector == null) {
            return;
        }
        applySelection(selector.selectRange(from, to), to);
    }

    public void activateItem(PlaybackItem item) {
        transitionItems(getCurrentItem(), item);
    }

    protected void setStateValue(int index) {
        setCurrentPosition(index);
    }

    /**
     * Plays the item at index from its start.
     */
    protected void selectIndex(int index) {
        PlaybackItem item = getItemAt(index);
        if (item == null) {
            Logger.log(2, "BasicController.selectIndex - no playlist: ", index);
            return;
        }
        setCurrentPosition(index);
        prepareForIndex(index);
        host.playItem(item);
    }

    /**
     * Plays the item at index from chapter (mark) defIndex.
     */
    public void jumpToIndex(int defIndex, int index) {
        PlaybackItem item = getItemAt(index);
        if (item == null) {
            return;
        }
        setCurrentPosition(index);
        if (startsTitleFirst(item)) {
            return;
        }
        prepareForIndex(index);
        item.scheduleAt(defIndex);
    }

    /**
     * The feature plays in its own title (getDefaultMode), as VideoPlayer.select has it: a jump to
     * it from another title (the scene menu in the top menu title) goes to that title first, whose
     * handler repeats the jump (handleKeyCode with jumpTargetIndex or deferredStartTime).
     */
    private boolean startsTitleFirst(PlaybackItem item) {
        if (item instanceof VideoPlayer && PlatformInfo.getLanguageId() != getDefaultMode()) {
            startDefault();
            return true;
        }
        return false;
    }

    /**
     * Plays the item at index from the time in nanoseconds.
     */
    public void jumpToTime(long time, int index) {
        PlaybackItem item = getItemAt(index);
        if (item == null) {
            return;
        }
        setCurrentPosition(index);
        if (startsTitleFirst(item)) {
            return;
        }
        prepareForIndex(index);
        item.seekTo(time);
    }

    /**
     * Goes to title index of the disc (0: the top menu title), whose handler then plays its items.
     */
    public void playIndex(int index) {
        Clock2.jumpTitle(index);
    }

    public void playAtOffset(int offset) {
        selectIndex(offset);
    }

    public void selectGroupItem(int index, int selected) {
        PlaybackItem item = getItemAt(index);
        if (item != null) {
            selectItem(item, selected);
        }
    }

    /**
     * Makes the item current and plays it; selected is the menu entry it was chosen from.
     */
    public void selectItem(PlaybackItem item, int selected) {
        setCurrentPosition(item.index);
        prepareForIndex(item.index);
        host.playItem(item);
    }

    /**
     * Jumps to the feature's title, where the feature plays.
     */
    public void startDefault() {
        Clock2.jumpTitle(getDefaultMode());
    }

    public void showMenuFor(PlaybackItem item) {
        Menu menu = (Menu) menuMap.get(item);
        if (menu != null) {
            host.showMenu(menu);
        }
    }

    public void hideMenuFor(PlaybackItem item) {
        if (menuMap.get(item) != null) {
            host.hideMenu();
        }
    }

    public void closeAllMenus(Menu menu, boolean menuIsRootMenu) {
        host.hideMenu();
    }

    /**
     * Attaches the menu to the item, so it opens and closes with the item.
     */
    public void closeMenuTransition(PlaybackItem item, Menu menu) {
        menuMap.put(item, menu);
    }

    /**
     * True for a card that plays only under PlatformInfo's access check (the type 7 progress
     * card) while that check passes.
     */
    public boolean isAccessAllowed(PlaybackItem item) {
        return (item instanceof ProgressPlayer) && PlatformInfo.isAccessAllowed((PlaylistController) this);
    }

    /**
     * Keys go to the host while no menu is showing.
     */
    public boolean isFocusedOnHost() {
        return !host.isMenuShowing();
    }
}
