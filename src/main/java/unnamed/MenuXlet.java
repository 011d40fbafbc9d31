package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The running menu xlet as the pages, players and menus reach it.
 *
 * Start: setUp shows the display, creates the StartupController and plays its studio playlist.
 * When that playlist reaches its mark or ends, the StartupController checks region, parental level
 * and 3D, and either shows a stop card (prepareStopCard) or calls endOfApplication, which runs
 * prepareScene: the controller, its playlists and the menus of the language are built through the
 * hooks below. Title changes, from the title-bound xlets through Clock2, go to the
 * SequenceController.
 */
public abstract class MenuXlet extends PlayerApplication {
	/**
	 * Menu glyph sets by language while the menus load; startStream empties and nulls it.
	 */
	public HashMap properties;
	public BasicController basicController;
	public StartupController startupController;
	public SequenceController sequence;
	/**
	 * The saved resume state of the disc.
	 */
	public ResumeLoader menuLoader;
	/**
	 * The language's menu context, made by createTitleTracker.
	 */
	public LanguageScreenLoader loadedTitle;
	/**
	 * The end-of-title bar (createScreen), shown when the feature ends.
	 */
	public Menu endMenu;
	/**
	 * The menu that gets the keys, or null when no menu is shown.
	 */
	public Menu currentMenu;
	/**
	 * The menu that was shown when a playlist took the screen, to show again on return.
	 */
	public Menu stateMap;
	/**
	 * The item whose playlist plays now: set when it starts showing, cleared when it ends.
	 */
	public PlaybackItem pendingItem;
	/**
	 * The item last played through playItem.
	 */
	public PlaybackItem currentItem;
	/**
	 * The item that played last, kept after it ended.
	 */
	public PlaybackItem activeItem;
	/**
	 * Items whose pop-up menus are open, oldest first.
	 */
	private final ArrayList queue = new ArrayList();
	/**
	 * 1 shows the 3D menus on one plane, 3 with an offset.
	 */
	private int displayMode = 1;
	private boolean suspended;
	/**
	 * Gets every event of the item that plays before the item's own listeners.
	 */
	private PlayerListener child;

	public void setUp() throws InterruptedException {
		this.properties = new HashMap();
		this.startupController = new StartupController(this);
		this.sequence = new SequenceController(this);
		this.menuLoader = new ResumeLoader(this);
		this.child = new PlayerStatusUpdater(this);
		// With autostart on, the disc's autostart player is taken with the StartupPlayer as its
		// listener (restartThread, waitForRestart), so its mark 1 or its end starts the checks.
		this.setupDisplay();
		if (!this.startupController.isAutostartEnabled()) {
			this.startupController.onComplete.run();
		} else if (Clock2.getPlayer() == null) {
			Logger.log(1, "no autostart player, studio playlist", this.startupController.playlist.index);
			this.startupController.playlist.select();
		}
	}

	public boolean restartThread() {
		return this.startupController.isAutostartEnabled();
	}

	public PlayerListener waitForRestart() {
		return this.startupController.playlist;
	}

	/**
	 * Loads on the xlet's own thread, so the studio playlist's end, which starts the first title,
	 * is handled only once the menus exist.
	 */
	public void prepareScene() throws InterruptedException {
		this.loadResources();
	}

	/**
	 * Builds the controller, its playlists and the menus of the player's language.
	 */
	public void loadResources() throws InterruptedException {
		this.basicController = this.createController();
		BookmarkFactory.getInstance().open(this);
		// The disc's registers (disc id, region and 3D capability that the resume file is checked by)
		this.sequence.checkAndInitializeGPRsIfNecessary();
		this.applyMenuState();
		((PlaylistController) this.basicController).setupPlaylists();
		final Language language = this.currentLanguage();
		Logger.log(1, "menu language", language);
		this.loadedTitle = this.createTitleTracker(language);
		this.startStream(language);
		this.setupMenu();
		this.endMenu = this.createScreen();
	}

	public void releaseResources() {
		this.unloadContent();
		this.menuLoader.stop();
	}

	/**
	 * A title reported started (Clock2.titleStarted) goes to its handler as a title change.
	 */
	public void onTitleChange(final int n) {
		if (this.basicController == null) {
			// The menus are built only after the start-up checks: the title waits for onStarted.
			this.startedTitle = n;
			return;
		}
		this.sequence.handleOnTitle(n);
	}

	/**
	 * A title reported before the menus existed, or -1.
	 */
	private int startedTitle = -1;

	/**
	 * The menus are built (endOfApplication): a title reported meanwhile is handled now.
	 */
	public void onStarted() {
		if (this.startedTitle != -1) {
			this.postMessage(new TitleChangeMessage(0, this.startedTitle));
			this.startedTitle = -1;
		}
	}

	/**
	 * The shown menu gets the key first; what it leaves goes to the item that plays.
	 */
	public void keyPressed(final KeyEvent e) {
		if (this.currentMenu != null && !this.suspended) {
			this.currentMenu.handleKeyEvent(e);
		}
		if (!e.isConsumed() && this.pendingItem != null) {
			this.pendingItem.onKeyEvent(e);
		}
	}

	public void keyReleased(final KeyEvent e) {
		if (this.currentMenu != null && !this.suspended) {
			this.currentMenu.handleKeyReleased(e);
		}
	}

	protected abstract BasicController createController();

	protected abstract void applyMenuState();

	public abstract Language currentLanguage();

	public abstract int[] getTrackIndexes();

	public abstract int[] getOtherIndexes();

	protected abstract LanguageScreenLoader createTitleTracker(Language language) throws InterruptedException;

	protected abstract void startStream(Language language) throws InterruptedException;

	protected abstract void unloadContent();

	protected abstract void setupMenu();

	/**
	 * The end-of-title bar over the language's OSM sheet (loadedTitle): Play All, Next, Top Menu.
	 */
	protected abstract Menu createScreen();

	public final BasicController getController() {
		return this.basicController;
	}

	public final BasicController getPlaylist() {
		return this.basicController;
	}

	public final BasicController getPlaylistController() {
		return this.basicController;
	}

	public final BasicController getPlayerState() {
		return this.basicController;
	}

	public final BasicController getPlayer() {
		return this.basicController;
	}

	/**
	 * The frame clock, which is also the root of the drawing tree.
	 */
	public final Timeline getTimeline() {
		return this.timer;
	}

	public final Timeline getAnimator() {
		return this.timer;
	}

	public final Container2 getContainer() {
		return this.timer;
	}

	public final Container2 getRootContainer() {
		return this.timer;
	}

	public final Container2 getHost() {
		return this.timer;
	}

	public final Container2 getHostController() {
		return this.timer;
	}

	/**
	 * Draws the whole screen again at the next frame.
	 */
	public final void redraw() {
		this.timer.markDirty(0, 0, 1920, 1080);
	}

	public final Container2 getControllerContext() {
		return this.timer;
	}

	public final StartupController getStartupController() {
		return this.startupController;
	}

	public final StartupController getPlaybackState() {
		return this.startupController;
	}

	public final SequenceController getMenuHandler() {
		return this.sequence;
	}

	public final LanguageScreenLoader getLoadedTitle() {
		return this.loadedTitle;
	}

	/**
	 * The disc's title configuration (rental, single audio, exclusive, forced).
	 */
	public final TitleConfig getPlayerStatus() {
		return this.startupController.titleConfig;
	}

	/**
	 * The disc's properties (format, 2D/3D output, movie versions...).
	 */
	public final DiscProperties getVideoStatus() {
		return this.startupController.discProps;
	}

	public final DiscProperties getSystemProps() {
		return this.startupController.discProps;
	}

	/**
	 * Called before a stop card is shown: the menus are not built, so only the display is needed.
	 */
	public void prepareStopCard() {
		Logger.log(1, "prepareStopCard");
	}

	/**
	 * Writes the disc's start values to the registers again.
	 */
	public final void resetGprs() {
		PlayerRegisters.resetAll();
		PlayerRegisters.loadDiscId(this);
	}

	public final boolean isMenuShowing() {
		return this.currentMenu != null;
	}

	public final boolean isMenuShown() {
		return this.currentMenu != null;
	}

	/**
	 * Shows menu in place of the current one; the menu keeps its selection.
	 */
	public final void showMenu(final Menu menu) {
		if (this.currentMenu != null && this.currentMenu != menu) {
			this.currentMenu.active = false;
			this.currentMenu.onLoseFocus();
		}
		this.currentMenu = menu;
		if (menu != null) {
			menu.active = true;
			menu.onIndexChanged(-1);
		}
	}

	public final void open(final Menu menu) {
		this.showMenu(menu);
	}

	public final void openMenu(final Menu menu) {
		this.open(menu, -1);
	}

	/**
	 * Opens the shown menu again on item index.
	 */
	public final void openMenu(final int index) {
		if (this.currentMenu != null) {
			this.currentMenu.onIndexChanged(index);
		}
	}

	public final void hideMenu() {
		final Menu menu = this.currentMenu;
		this.currentMenu = null;
		if (menu != null) {
			menu.active = false;
			menu.onClose();
		}
	}

	/**
	 * Keys stop reaching the menu until clearState; the menu stays where it is.
	 */
	public final void suspendMenu() {
		this.suspended = true;
	}

	/**
	 * Closes every menu and forgets the saved one.
	 */
	public final void resetMenus() {
		this.hideMenu();
		this.stateMap = null;
	}

	/**
	 * Ends a suspension, closes the shown menu and forgets the saved one: a resume answered for
	 * the feature leaves no dialog taking the keys.
	 */
	public final void clearState() {
		this.suspended = false;
		this.resetMenus();
	}

	/**
	 * Goes to a title's place in the menus as the controller's key codes name it: 0 is home,
	 * the controller's modes play the current item.
	 */
	public final void changeState(final int state) {
		((PlaylistController) this.basicController).handleKeyCode(state);
	}

	public final void setMode(final int mode) {
		this.changeState(mode);
	}

	public final void notifyTitle(final int title) {
		this.changeState(title);
	}

	/**
	 * Starts a title of the disc; its title-bound xlet reports it back through Clock2.
	 */
	public final void playTitle(final int title) {
		Clock2.jumpTitle(title);
	}

	public final void playItem(final PlaybackItem item) {
		this.currentItem = item;
		item.select();
	}

	public final boolean isCurrent(final PlaybackItem item) {
		return item != null && item == this.pendingItem;
	}

	public final PlayerListener getChild() {
		return this.child;
	}

	/**
	 * The item that played ends: its pop-up menus close.
	 */
	public final void onExit() {
		while (!this.queue.isEmpty()) {
			((PlaybackItem) this.queue.get(this.queue.size() - 1)).detach();
		}
	}

	public final void onSettled() {
		if (this.pendingItem != null) {
			this.activeItem = this.pendingItem;
		}
		this.pendingItem = null;
	}

	/**
	 * An item with no view and no callback ended: the controller goes home (the feature: the bar).
	 */
	public final void finishPlayback() {
		// The feature (type 1) ended in its title: the end-of-title bar offers Play All, Next and
		// Top Menu. Elsewhere activeItem may still be the feature left earlier (ROOT_MENU).
		if (this.endMenu != null && this.activeItem != null && this.activeItem.params.streamType == 1
				&& PlatformInfo.getLanguageId() == ((PlaylistController) this.basicController).getDefaultMode()) {
			this.open(this.endMenu, 0);
			return;
		}
		((PlaylistController) this.basicController).goHome();
	}

	public final ArrayList getQueue() {
		return this.queue;
	}

	public final void addItem(final PlaybackItem item) {
		if (!this.queue.contains(item)) {
			this.queue.add(item);
			((PlaylistController) this.basicController).showMenuFor(item);
		}
	}

	public final void removeItem(final PlaybackItem item) {
		if (this.queue.remove(item)) {
			((PlaylistController) this.basicController).hideMenuFor(item);
		}
	}

	public final void startItem(final PlaybackItem item) {
		item.attach();
	}

	public final int getOutputMode() {
		return this.startupController.discProps.getOutputModes();
	}

	/**
	 * The start-up's mode as the top bar's Play checks it: the player state once one is set (2D/3D
	 * choice 2 or 3, movie version 1 or 3, a 3D-only disc 3); before that 0 on a disc with 2D and 3D
	 * on a 3D player, which still has to choose, else 1 (2D).
	 */
	public final int getStartMode() {
		final int state = PlayerRegisters.getPlayerState();
		return state != 0 ? state : this.canOutput3D() && this.getOutputMode() == 3 ? 0 : 1;
	}

	/**
	 * True once 3D was chosen for the disc (player state 3).
	 */
	public final boolean isOutputActive() {
		return PlayerRegisters.getPlayerState() == 3;
	}

	public final boolean isStereoOutput() {
		return this.isOutputActive();
	}

	/**
	 * The disc has a 3D version and the player and display can show it.
	 */
	public final boolean canOutput3D() {
		return this.getOutputMode() != 1 && Stereo3D.is3DSupported();
	}

	public final boolean isExtendedMode() {
		return this.isOutputActive();
	}

	public final boolean hasDisc() {
		return PlaylistController.hasDisc();
	}

	/**
	 * Video on two planes (3D) or one, and menu graphics on two planes or one.
	 */
	public final void configureOutput(final boolean video, final boolean graphics) {
		Stereo3D.switchHiDefVideoMode(video);
		Stereo3D.setS3DMenuGraphicsMode(graphics ? "TWO_PLANES" : "ONE_PLANE");
	}

	/**
	 * Called once the player has started, with the video and graphics flags of configureOutput and
	 * an offset flag: with stereo video and graphics, offset lets the graphics follow the stream's
	 * first offset sequence; otherwise the graphics get a zero offset.
	 */
	public final void configureOutputMode(final boolean video, final boolean offset, final boolean graphics) {
		if (video && graphics && offset) {
			Stereo3D.setSequenceId(0);
		} else {
			Stereo3D.setMenu3DOffset((byte) 0);
		}
	}

	public final int getDisplayMode() {
		return this.displayMode;
	}

	public final void setDisplayMode(final int mode) {
		Logger.log(1, "3D menu display mode", mode);
		this.displayMode = mode;
	}

	/**
	 * The menus give way to the feature (the controller's focus item), which plays in the mode now
	 * in force (2D/3D choice, movie version: getDefaultMode); keys wait until the top menu is back.
	 */
	public final void disableUi() {
		// The whole chain goes: back to its first menu (the top bar), which is hidden too.
		this.reloadMenu();
		this.hideMenu();
		this.suspendMenu();
		((PlaylistController) this.basicController).selectIndex(this.basicController.getFocusItem().index);
	}

	/**
	 * A title is a menu title when its number is 2 or 4 (the menus that follow playback). 0 is not
	 * one: it is the reset value of the register ResumeLogic.persist asks about, which then saves
	 * the title last played (PSR 4, the top menu's 0 included).
	 */
	public static boolean isMenuTitle(final int title) {
		return title == 2 || title == 4;
	}

	/**
	 * The first button of the top-menu bar. In the top menu title (0) it reads Play and plays the
	 * menus' feature (its title first); over the feature (the pop-up bar) it reads Top Menu and
	 * goes home with key code 0.
	 */
	public final void onSelect(final int code) {
		if (PlatformInfo.getLanguageId() == 0) {
			this.hideMenu();
			((PlaylistController) this.basicController).selectIndex(this.basicController.getFocusItem().index);
			return;
		}
		this.changeState(code);
	}

	/**
	 * Plays the menus' feature (the controller's focus item) from chapter mark.
	 */
	public final void setSelection(final int mark) {
		final PlaybackItem item = this.basicController.getFocusItem();
		if (item != null) {
			this.basicController.jumpToIndex(mark, item.index);
		}
	}

	/**
	 * Plays the menus' feature from time, in nanoseconds.
	 */
	public final void playFrom(final long time) {
		final PlaybackItem item = this.basicController.getFocusItem();
		if (item != null) {
			this.basicController.jumpToTime(time, item.index);
		}
	}

	/**
	 * True while the menus are suspended (disableUi); a video menu then leaves its start alone.
	 */
	public final boolean isBusy() {
		return this.suspended;
	}

	/**
	 * Goes back to the first menu of the shown menu's chain, on the item it stood on.
	 */
	public final void reloadMenu() {
		Menu root = this.currentMenu;
		while (root != null && root.parent != null) {
			root = root.parent;
		}
		if (root != null) {
			this.open(root, -1);
		}
	}

	/**
	 * Paints the areas changed so far at once, without waiting for the next frame tick.
	 */
	public final void refresh() {
		this.timer.repaintDirtyAreas();
	}

	/**
	 * Opens menu on item index, -1 for the item it stood on. Going back to a menu below the shown
	 * one closes the menus above it and gives it the focus again; any other menu opens over the
	 * shown one, which loses the focus.
	 */
	public final void open(final Menu menu, final int index) {
		final Menu shown = this.currentMenu;
		if (menu == null) {
			return;
		}
		boolean below = false;
		for (Menu m = shown == null ? null : shown.parent; m != null; m = m.parent) {
			below |= m == menu;
		}
		if (below) {
			for (Menu m = shown; m != menu; m = m.parent) {
				m.active = false;
				m.onClose();
			}
			this.currentMenu = menu;
			menu.active = true;
			menu.onGainFocus(index, 0);
			menu.onIndexChanged(index);
			return;
		}
		if (shown != null && shown != menu) {
			shown.active = false;
			shown.onLoseFocus();
		}
		this.currentMenu = menu;
		menu.active = true;
		menu.onIndexChanged(index);
	}

	/**
	 * The xlet whose resources a load job (PlatformInfo) loads.
	 */
	static MenuXlet getLoader(final MenuXlet xlet) {
		return xlet;
	}

	/**
	 * Ends a load job. Loading runs on the xlet's thread (prepareScene), so nothing is left running.
	 */
	static void stopLoader(final MenuXlet xlet) {
	}

	/**
	 * A load job finished; the menus are shown by the title handlers, so nothing is due here.
	 */
	public void onResume() {
	}

	/**
	 * Wakes the threads that wait on the xlet for a change of title or state.
	 */
	public final synchronized void notifyWaiters() {
		this.notifyAll();
	}

	/**
	 * Bookmarks are kept per feature playlist: the key is the playlist of the menus' feature (the
	 * one that plays, else the focus item), in the 0..63 list ids that the bookmark file holds (its
	 * low six bits: 800 gives 32, 801 gives 33).
	 */
	public final int getBookmarkKey() {
		return this.basicController.getFocusItem().playlistId & 0x3F;
	}

	/**
	 * Puts the saved resume point back into the registers.
	 */
	public final void resume() {
		this.menuLoader.restore();
	}

	/**
	 * The theme (a menu) whose entries type 70 items play, and the entry that last played at speed
	 * in it (PlaybackChecker).
	 */
	public Menu activeTheme;
	public PlaybackEntry activeEntry;

	/**
	 * Starts an entry of the controller's playback source: it is marked started and its item plays.
	 */
	public final void startEntry(final PlaybackEntry entry) {
		entry.started = true;
		this.playItem(entry.item);
	}

	/**
	 * The playlist of the item that plays now, or -1 while no item plays (e.g. the studio
	 * playlist of the start-up, which has no item).
	 */
	public final int getCurrentTitle() {
		return this.pendingItem != null ? this.pendingItem.index : -1;
	}

	/**
	 * The Setup page's audio and subtitle lists act on the menus' feature (the controller's focus
	 * item), as the two-switch page's pair pages do on their item. Until a selection is in force
	 * (PlayerStateProvider ready) it holds the selector's pick for a fresh start, the player's
	 * languages; a choice puts it in force, so the feature keeps it when it plays.
	 */
	private PlaybackItem getFeature() {
		final PlaybackItem item = this.basicController.getFocusItem();
		if (!PlayerStateProvider.getInstance().isReady()) {
			BasicController.applySelection(this.basicController.selector.selectAll(item), item);
		}
		return item;
	}

	private void choose(final SelectionState state, final PlaybackItem item) {
		BasicController.applySelection(state, item);
		PlayerStateProvider.getInstance().markReady();
	}

	/**
	 * Its audio stream...
	 */
	public final int getSelectedIndex() {
		return this.getFeature().getLevel();
	}

	/**
	 * ...an audio stream chosen, with the subtitles the selector pairs with it...
	 */
	public final void setSelectedIndex(final int audio) {
		final PlaybackItem item = this.getFeature();
		this.choose(this.basicController.selector.selectFirst(item, audio), item);
	}

	/**
	 * ...whether its subtitles show, and their stream...
	 */
	public final boolean isSelectionSaved() {
		return this.getFeature().isEnabled();
	}

	public final int getSavedSelection() {
		return this.getFeature().getRate();
	}

	/**
	 * ...a subtitle stream chosen, shown or not, the audio kept...
	 */
	public final void selectEntry(final int subtitle, final boolean shown) {
		final PlaybackItem item = this.getFeature();
		final SelectionState state = new SelectionState();
		state.offset = item.getLevel();
		state.length = subtitle;
		state.active = shown;
		this.choose(state, item);
	}

	/**
	 * ...and the selector's default subtitles for its audio (the list's Off entry).
	 */
	public final void selectDefault() {
		final PlaybackItem item = this.getFeature();
		this.choose(this.basicController.selector.selectDefault(item), item);
	}
}
