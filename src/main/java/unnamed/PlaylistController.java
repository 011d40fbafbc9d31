/*
 * Builds the player's playback items from the disc's stream entries, links start-up and card
 * playlists into chains, and routes title jumps, key codes, menu opens and track switches through
 * them on top of BasicController. createButton and createDefaultItem turn each entry's streamType
 * into a PlaybackItem subclass. setupPlaylists and getPlaylistCore look playlists up by type and
 * language and link them through next, chain and callback, so that the end of one playlist leads
 * to the next. The jump methods first play pendingPlaylist when one exists and store the jump as
 * that playlist's callback. PlayerRegisters, PlatformInfo and MenuResumeStateHelper hold the
 * shared state that the key, menu and switch handlers read, set and clear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;

public final class PlaylistController extends BasicController {

    /**
     * Head of the chain of TopMenuPlayer items that setupPlaylists builds from the host's track or
     * other index list. It is null when the region check returns null or when no listed id names a
     * TopMenuPlayer.
     */
    public TopMenuPlayer forcedPlaylist;
    /**
     * First type 16 playlist. setupPlaylists sets it only when capability 1 and the disc.vam
     * property hold and the region code is US, CA or 65535. selectStartPlaylist links it after the
     * start playlist.
     */
    private PlaybackItem vamPlaylist;
    /**
     * Head of the region card chain from getPlaylistCore. goHome plays it once and then sets it to
     * null, so a later goHome falls through to the primary playlist until rebuildPlaylists fills
     * it again.
     */
    public SpecialCardsPlaylist2 menuPlaylist;
    /**
     * Head of the chain that setupPlaylists builds from the region cards plus the type 4 or type
     * 13 card.
     */
    public SpecialCardsPlaylist2 trailerPlaylist;
    /**
     * Type 42 WORLD playlist. When it is set, selectIndex, jumpToIndex and jumpToTime play it
     * first and store the requested jump in its callback.
     */
    private SpecialCardsPlaylist2 pendingPlaylist;
    /**
     * Visible type 22 playlist for the country language, or for WORLD when there is none. It is
     * the last link of the chain that selectStartPlaylist builds.
     */
    private PlaybackItem trailerMenuPlaylist;
    public HashMap stateMap;
    /**
     * Receives every highlight change from onHighlight before any browser update.
     */
    public ToggleListener2 subtitleHandler;
    /**
     * Supplies the browser, the left and right menus, subtitles, playback and video.
     * handleNavLeft, notifyListeners, onHighlight and the getters use it without a null check, so
     * it has to be set before they are called.
     */
    public ScreenComponents controls;
    /**
     * Has to be true for notifyListeners and onHighlight to update the browser overlay.
     */
    public boolean seekEnabled;
    /**
     * showMenuFor and hideMenuFor compare it with 1 to choose the flag they pass to
     * MenuResumeStateHelper.resumeMenuState.
     */
    public int returnMode = 0;

    private StreamSelector config;
    /**
     * Focus items from before and after the last setStateValue. They are kept when the language id
     * is not 0, so that swapSavedIfDifferent can transition between them later.
     */
    private PlaybackItem savedTop = null;
    private PlaybackItem savedBottom = null;
    private Runnable pendingAction = null;
    /**
     * Created by the first addListener call. While it is null, notifyListeners goes straight to
     * the browser update.
     */
    private ArrayList listeners;
    int playerState;
    /** Entries that type 70 items play (PlaybackChecker), and its poll count, reset as one starts. */
    PlaybackSource source;
    int pollCount;

    public PlaylistController(MenuXlet host, StreamComponent[] menuTree, StreamSelector config) {
        super(host, menuTree, config);
        seekEnabled = true;
        this.config = config;

    }

    public final void updateHost() {
    }

    public final MenuXlet getHost() {
        return (MenuXlet)host;
    }

    public final HashMap getMenuMap()
    {
        return super.getMenuMap();
    }

    /**
     * Chooses the class by streamType. Types 10, 8, 71 or 72, and 70 each get their own class, and
     * any other value, including 3, gets PlaylistPlayer. The values named here plus 3 are exactly
     * the ones isGroupItem accepts.
     */
    protected final PlaybackItem createButton(StreamComponent e) {

        if ((e.streamType == 10)) {
            return new FeatureIntroPlaylist(getHost(), e);
        }
        else if ((e.streamType == 8)) {
            return new PlaylistMenu(getHost(), e);
        }
        else if ((e.streamType == 71) || (e.streamType == 72)) {
            return new SpeedControlPlayer(getHost(), e);
        }
        else if ((e.streamType == 70)) {
            return new PlaybackChecker(getHost(), e);
        }
        else {
            return new PlaylistPlayer(getHost(), e);
        }
    }

    public final void setCurrentPosition(int index) {
        super.setCurrentPosition(index);
    }

    /**
     * After the base class moves to index, stores the focus item's dataPosition as
     * PlayerStateProvider's count. Nothing is stored when getFocusItem returns null.
     */
    protected final void prepareForIndex(int index) {
        super.prepareForIndex(index);
        PlaybackItem lt1;
        if ((lt1 = getFocusItem()) != null) {
            PlayerStateProvider.getInstance().setCount(lt1.params.dataPosition);
        }
    }

    protected final RegisterPlayback createDefaultItem2(StreamComponent streamComponent)
    {
        return new VideoPlayer(getHost(), streamComponent);
    }

    protected final MenuGroup createGroup2(StreamComponent streamComponent) {
        return new TopMenuVideo(getHost(), streamComponent);
    }

    /**
     * Unlisted streamType values go to the base class. Types 5, 22, 23, 24 and 47 all map to
     * SpecialCardsPlaylist2, and 4 and 13 map to SpecialCardsAutoPlay. setupPlaylists and
     * getPlaylistCore cast the items of types 22, 23, 24 and 42 to SpecialCardsPlaylist2 and type
     * 7 to ProgressPlayer, so those casts depend on this mapping.
     */
    protected final PlaybackItem createDefaultItem(StreamComponent e) {

            switch(e.streamType) {
                case 5 :
                case 22 :
                case 23 :
                case 47 :
                    return new SpecialCardsPlaylist2(getHost(), e);
                case 4:
                case 13:
                    return new SpecialCardsAutoPlay(getHost(), e);

                case 7:
                    return new ProgressPlayer(getHost(), e);

                case 16:
                case 9:
                    return new PlaybackItem(getHost(), e);

                case 17:
                    return new TopMenuPlayer(getHost(), e);
                case 62:
                    return new CardPlaylist(getHost(), e);

                case 42:
                    return new SpecialCardsMenuPlaylist(getHost(), e);
                case 12:
                    return new GuardedPlayer(getHost(), e);

                case 48:
                    return new ClipTrackPlayer(getHost(), e);

                case 24:
                    return new SpecialCardsPlaylist2(getHost(), e);
            }

       return super.createDefaultItem(e);
    }

    /**
     * Each step may override the one before. The item at the host's current title is used when its
     * streamType is 1; otherwise the base focus item is used. Then, when the platform language id
     * equals getReturnMode() and the host's current item is a RegisterPlayback, that item wins.
     * Example: the current title is 3 and the item there has type 1, so that item is returned
     * unless the return-mode check replaces it.
     */
    public final RegisterPlayback getFocusItem() {
        RegisterPlayback retVal = null;
        getCurrentIndex();

        int currentIndex;
        if ((currentIndex = getHost().getCurrentTitle()) >= 0) {
            PlaybackItem lt1;
            if ((lt1 = getItemAt(currentIndex)).params.streamType == 1) {
                retVal = (RegisterPlayback)lt1;
            }
        }
        if (retVal == null) {
            retVal = superGetFocusItem();
        }
        if ((PlatformInfo.getLanguageId() == getReturnMode()) && (host.currentItem instanceof RegisterPlayback)) {
            retVal = (RegisterPlayback)host.currentItem;
        }
        return retVal;
    }

    /**
     * Type 12 playlist for the host's current language, falling back to WORLD. Returns null when
     * neither exists. goHome calls it twice, and each call repeats the lookup.
     */
    public final SpecialCardsPlaylist2 getPrimaryPlaylist() {
        SpecialCardsPlaylist2 primary;
        if ((primary = (SpecialCardsPlaylist2)findPlaylist((byte)12, getHost().currentLanguage())) == null) {
            primary = (SpecialCardsPlaylist2)findPlaylist((byte)12, Language.WORLD);
        }
        return primary;
    }

    /**
     * Rebuilds the card chain and stores its head in menuPlaylist again, which goHome clears after
     * playing it.
     */
    public final void rebuildPlaylists() {
        menuPlaylist = getPlaylistCore();
    }

    private RegisterPlayback superGetFocusItem() {
        return super.getFocusItem();
    }

    /**
     * Links the Japanese (22), German (23) and Dutch (24) cards in that order, skipping any card
     * that is missing. Each card gets a region condition from the region code and an end action in
     * chain. Only the last card gets a callback: ReturnTask, RestartTask or RefreshTask, depending
     * on which card ends the chain. Returns the first card present, or null. Example: only German
     * and Dutch exist, so German.next is Dutch, Dutch gets RefreshTask, and German is returned.
     */
    private SpecialCardsPlaylist2 getPlaylistCore()
    {
        SpecialCardsPlaylist2 lt1 = null;
        SpecialCardsPlaylist2 lt2;
        SpecialCardsPlaylist2 lt3;
        SpecialCardsPlaylist2 lt4;
        lt2 = (SpecialCardsPlaylist2)findPlaylist((byte)22,  Language.JAPANESE);
        lt4 = (SpecialCardsPlaylist2)findPlaylist((byte)24,  Language.DUTCH);
        lt3 = (SpecialCardsPlaylist2)findPlaylist((byte)23,  Language.GERMAN);
        int ii3 = PlatformInfo.getRegionCode();

        if (lt2 != null) {
            lt2.addCondition(new JapanCondition(ii3));

            lt2.chain = new ResetCardEndAction();

            if (lt3 != null) {

                lt2.next = lt3;
            } else if (lt4 != null) {

                lt2.next = lt4;
            } else {

                lt2.callback = new ReturnTask(this);
            }
        }
        if (lt3 != null) {
            lt3.addCondition(new GermanyCondition(ii3));
            lt3.chain = new AntiCopyCardListener();

            if (lt4 != null) {

                lt3.next = lt4;
            } else {

                lt3.callback = new RestartTask(this);
            }
        }
        if (lt4 != null) {
            lt4.addCondition(new NetherlandsCondition(ii3));
            lt4.chain = new DiscCheckCardListener();
            lt4.callback = new RefreshTask(this);

        }

        if (lt2 != null) {
            lt1 = lt2;
        }
        else {
            if (lt3 != null) {
                lt1 = lt3;

            }
            else {
                if (lt4 != null) {
                    lt1 = lt4;

                }
            }
        }
        return lt1;
    }

    /**
     * True only for streamType 3, 10, 8, 71, 72 or 70. getPlaylistType, handleKeyCode and
     * bindGroupsTo use it to tell group items from single titles.
     */
    public final boolean isGroupItem(StreamComponent e) {
        if ((e.streamType != 3) && (e.streamType != 10) && (e.streamType != 8) && (e.streamType != 71) && (e.streamType != 72) && (e.streamType != 70)) {
            return false;
        }
        return true;
    }

    /**
     * Fills six fields in one pass: forcedPlaylist, menuPlaylist, trailerPlaylist,
     * pendingPlaylist, trailerMenuPlaylist and vamPlaylist. Most lookups go through findPlaylist
     * by type and language with a WORLD fallback, and their results are linked through next, chain
     * and callback.
     */
    public final void setupPlaylists() {
        TopMenuPlayer forced = null;
        Object obj;

        // The region check picks which host index list names the forced playlists: the track
        // indexes when it is true, the other indexes when it is false. A null result skips the
        // forced chain entirely.
        if ((obj = PlatformInfo.isRegionMatch()) != null) {

            int[] forcedListIds;
            if (((Boolean)obj).booleanValue() == true) {
                forcedListIds = getHost().getTrackIndexes();
            }
            else {
                forcedListIds = getHost().getOtherIndexes();
            }


            if (forcedListIds != null) {

                ArrayList v0 = new ArrayList();
                ArrayList v = v0;

                for (int ii = 0; ii < forcedListIds.length; ++ii) {

                    // Ids of 1999 or more, and negative ids, are logged and skipped without a
                    // lookup.
                    if ((forcedListIds[ii] >= 1999) || (forcedListIds[ii] < 0)) {
                        Logger.log(4, "PlaylistHelper.ForcedTrailerPlaylist- Playlist Id Out Of Range: ", forcedListIds[ii]);
                    }
                    else {


                        PlaybackItem lt1;
                        // Only TopMenuPlayer items are kept, in list order. Anything else at that
                        // id is logged and dropped.
                        if (((lt1 = getItemAt(forcedListIds[ii])) != null) && (lt1 instanceof TopMenuPlayer)) {
                            v.add(lt1);
                        }
                        else {
                            Logger.log(4, "PlaylistHelper.setupPlaylist - Playlist Id not a ForecedTrailerPlaylist: ", forcedListIds[ii]);
                        }
                    }
                }

                if (v.size() > 0) {

                    TopMenuPlayer lt2;

                    // chain the forced playlists in order, the last one gets the stop task
                    ListIterator it = v.listIterator();
                    // Each pass reads the current item and peeks at the following one. It sets
                    // current.next to it and the peeked item's nested back to current, then calls
                    // previous() so the peeked item becomes current on the next pass. Example with
                    // A, B, C: A.next=B and B.nested=A, then B.next=C and C.nested=B, and C, which
                    // has no successor, gets StopPlaybackTask.
                    for (; it.hasNext(); ) {

                        lt2 = (TopMenuPlayer) it.next();


                        if (it.hasNext()) {

                            PlaybackItem lt3;
                            TopMenuPlayer lt4;
                            lt3 = (TopMenuPlayer) it.next();
                            lt4 = (TopMenuPlayer) lt3;

                            // If the peeked item already had a previous item, that item's next is
                            // cleared before the new backward link replaces it.
                            if (lt3.nested != null) {
                                Logger.log(2, "InteractivePlaylist.setPreviousPlaylist - WARNINGset Previous playlist already defined");
                                ((PlaybackItem) lt3.nested).next = null;
                            }

                            lt2.next = lt4;

                            lt3.nested = lt2;

                            it.previous();


                        } else {

                            lt2.callback = new StopPlaybackTask(this);
                        }

                    }

                    // The head is the first valid id from the list.
                    forced = (TopMenuPlayer)v.get(0);

                }

            }   // forcedListIds

        }     //if region match

        forcedPlaylist = forced;

        // The same three types and languages as in getPlaylistCore are looked up again below and
        // given other conditions and end actions. Unlike in getPlaylistCore, no callback is set on
        // the last of them.
        menuPlaylist = getPlaylistCore();
        SpecialCardsPlaylist2 lt1 = null;

        Language playlistDigit = getHost().currentLanguage();

        int ii3 = PlatformInfo.getRegionCode();
        SpecialCardsPlaylist2 pl1;
        SpecialCardsPlaylist2 pl2;
        SpecialCardsPlaylist2 pl0;
        pl1 = (SpecialCardsPlaylist2)findPlaylist((byte)22, Language.JAPANESE);
        pl2 = (SpecialCardsPlaylist2)findPlaylist((byte)23, Language.GERMAN);
        pl0 = (SpecialCardsPlaylist2)findPlaylist((byte)24, Language.DUTCH);

        if (pl1 != null) {

            pl1.addCondition(new JapanFallbackCondition(ii3));
            pl1.chain = new ResetPlayerEndAction();
            if (pl2 != null) {

                pl1.next = pl2;

            } else if (pl0 != null) {

                pl1.next = pl0;
            }
        }

        if (pl2 != null) {
            pl2.addCondition(new GermanyRegionCondition(ii3));
            pl2.chain = new AntiCopyEndAction();

            if (pl0 != null) {

                pl2.next = pl0;
            }
        }

        if (pl0 != null) {
            pl0.addCondition(new NetherlandsRegionCondition(ii3));
            pl0.chain = new DiscCheckEndAction();
        }

        // Same head rule as getPlaylistCore: the first card present, in Japanese, German, Dutch
        // order.
        if (pl1 != null) {
            lt1 = pl1;
        }
        else {
            if (pl2 != null) {
                lt1 = pl2;

            }
            else {
                if (pl0 != null) {
                    lt1 = pl0;
                }
            }
        }

        SpecialCardsPlaylist2 pl4;
        // On a region match, the type 4 card is appended with a type 7 idle playlist after it.
        // Otherwise the language is folded and the type 13 card is appended.
        if (PlatformInfo.isRegionMatch()) {
               // A SPECIAL country switches both the type 4 and the type 7 lookups to WORLD.
               if (LanguageCodes.languageFromCode(PlatformInfo.getCountryCode()).equals(Language.SPECIAL))
                    playlistDigit = Language.WORLD;
            if ((pl4 = (SpecialCardsPlaylist2)findPlaylist((byte)4, playlistDigit)) == null) {
                pl4 = (SpecialCardsPlaylist2)findPlaylist((byte)4, Language.WORLD);
            }

            if (pl4 != null) {
                pl4.addCondition(new FbiCardCondition(ii3));

                pl4.callback = new IdleTask(this);

                pl4.chain = new FbiCardEndAction(this);

                // pl4.next becomes the type 7 ProgressPlayer for the language, or the WORLD one.
                // pl4 keeps its old next when neither exists.
                ProgressPlayer idlePl = (ProgressPlayer)findPlaylist((byte)7, playlistDigit);
                if (idlePl == null) {
                    // use "the world" version
                    idlePl = (ProgressPlayer)findPlaylist((byte)7, Language.WORLD);
                }
                if (idlePl != null) {

                    pl4.next = idlePl;
                }

                // The card goes after the last region card present, checked as Dutch, then German,
                // then Japanese, or it becomes the head when there are none. Example: Japanese and
                // German present, no Dutch, gives German.next = card.
                if (lt1 != null) {

                    (pl0 != null ? pl0 : pl2 != null ? pl2 : pl1).next = pl4;
                }
                else {
                    lt1 = pl4;
                }


            }

        }

        else {

            // Both alias pairs and SPECIAL fold into their shared language before the type 13
            // lookup, which then falls back to WORLD.
            if ((Language.SHARED_ALIAS_FIRST.equals(playlistDigit)) || (Language.SHARED_ALIAS_SECOND.equals(playlistDigit)) || (Language.SPECIAL.equals(playlistDigit))) {
                playlistDigit = Language.SHARED;
            }
            else if ((Language.COMBINED_ALIAS_FIRST.equals(playlistDigit)) || (Language.COMBINED_ALIAS_SECOND.equals(playlistDigit))) {
                playlistDigit = Language.COMBINED;
            }

            if ((pl4 = (SpecialCardsPlaylist2)findPlaylist((byte)13, playlistDigit)) == null) {

                pl4 = (SpecialCardsPlaylist2)findPlaylist((byte)13, Language.WORLD);
            }

            if (pl4 != null) {
                pl4.addCondition(new AntipiracyCardLog());

                pl4.callback = new HandlerTask(this);

                pl4.chain = new AntipiracyCardListener(this);

                // Appended after the last region card, as in the region-match branch, or made the
                // head.
                if (lt1 != null) {

                    (pl0 != null ? pl0 : pl2 != null ? pl2 : pl1).next = pl4;
                }
                else {
                    lt1 = pl4;
                }

            }
        }

        trailerPlaylist = lt1;

        // The type 42 WORLD playlist becomes pendingPlaylist whether or not a trailer chain
        // exists. Its condition is given this controller and a freshly read region code.
        lt1 = (SpecialCardsPlaylist2)findPlaylist((byte)42, Language.WORLD);
        if (lt1 != null) {
            ii3 = PlatformInfo.getRegionCode();
            lt1.addCondition(new ForcedPlaylistCondition(this, ii3));
            lt1.chain = new ForcedPlaylistEndAction();
        }
        pendingPlaylist = lt1;

        // The country language is read again here, so the SHARED and WORLD folding above does not
        // carry over to the type 22 lookup.
        playlistDigit = LanguageCodes.languageFromCode(PlatformInfo.getCountryCode());
        // the split language picks its variant from capability 4
        if (playlistDigit.equals(Language.SPLIT)) {
            if (PlatformInfo.hasCapability(4))
                playlistDigit = Language.SPLIT_WITH_CAPABILITY;
            else
                playlistDigit = Language.SPLIT_DEFAULT;
        }

        // After the SPLIT step, JAPANESE folds to WORLD and SPECIAL folds to SHARED before the
        // visible type 22 lookup.
        if (playlistDigit.equals(Language.JAPANESE))
            playlistDigit = Language.WORLD;
        if (playlistDigit.equals(Language.SPECIAL))
            playlistDigit = Language.SHARED;

        PlaybackItem lt3;
        if ((lt3 = findPlaylist((byte)22, playlistDigit)) == null) {

            lt3 = findPlaylist((byte)22, Language.WORLD);
        }
        // setVisible(true) is called whether the item came from the country lookup or from the
        // WORLD fallback.
        if (lt3 != null) {
            ((SpecialCardsPlaylist2)lt3).setVisible(true);
        }

        trailerMenuPlaylist = lt3;

        PlaybackItem vam = null;

        int ii = PlatformInfo.getRegionCode();
        // vamPlaylist stays null unless capability 1 holds, the disc.vam property is true, and the
        // region is US, CA or 65535.
        if ((PlatformInfo.hasCapability(1)) && (getHost().getSystemProps().getBool("disc.vam"))) {
            if ((ii == PlatformInfo.packCode("US")) || (ii == PlatformInfo.packCode("CA")) || (ii == 65535)) {
                vam = findFirstPlaylist((byte)16);
            }
        }
        vamPlaylist = vam;
    }

    /**
     * Does nothing unless the host has a menu handler and it is active. Otherwise it resets menus,
     * clears the loaded flag and plays the first available option: menuPlaylist, which is used
     * once; the primary type 12 playlist when the language id is 0; the item at homeIndex when the
     * language id is 0 and there is no primary; or index 0 for any other language id. A pending
     * resume is then handled.
     */
    public final void goHome() {
        if (getHost().getMenuHandler() != null) {

            if (getHost().getMenuHandler().isActive()) {

                host.resetMenus();

                PlayerRegisters.setLoaded(false);

                Logger.log(4, "Attempting to play a title 0 playlist.");

                if (this.menuPlaylist != null) {
                    Logger.log(4, "We have a title 0 playlist to play!");
                    // menuPlaylist is cleared before select, so a later goHome does not play it
                    // again.
                    PlaybackItem lt1 = this.menuPlaylist;
                    this.menuPlaylist = null;
                    lt1.select();
                }
                else {
                    Logger.log(4, "We do not have a title 0 playlist to play.");

                    if (PlatformInfo.getLanguageId() == 0) {
                        PlayerRegisters.setHidden(false);
                        if (getPrimaryPlaylist() != null)   {

                            // Saved menu state is cleared when the active item's streamType is 1,
                            // 7 or 10; for other types it is kept.
                            if (host.activeItem != null) {

                                if (host.activeItem.params.streamType == 1) {

                                    MenuResumeStateHelper.clearSavedState();
                                }

                                else if (host.activeItem.params.streamType == 7) {
                                    MenuResumeStateHelper.clearSavedState();
                                }

                                else if (host.activeItem.params.streamType == 10) {

                                    MenuResumeStateHelper.clearSavedState();
                                }

                            }

                            getPrimaryPlaylist().select();
                        }
                        else {
                            setCurrentPosition(homeIndex);
                            superGetCurrentItem().select();

                        }
                    }
                    else {
                        playIndex(0);
                    }
                }

                if (ResumeController.pendingResume)
                    ResumeController.resumeIfPending();
            }
        }
    }

    /**
     * A key equal to getReturnMode() selects the item at currentIndex again. Any other key
     * advances that item with onNext.
     */
    protected final void onNavigate(int osdKey) {

        if (osdKey == getReturnMode()) {

            showPlaylist(currentIndex);
        }
        else {

            getItemAt(currentIndex).onNext();
        }
    }

    protected final void onSwitchStart(int ii) {

        // playerState records every value. The saved audio stream, subtitle stream and subtitle
        // display (what TopMenuState saves while flagged) are sent to the clock only for 5 and 65534.
        if (((playerState = ii) == 5) || (ii == 65534)) {

            PlayerRegisters.setFlagged(true);

            Clock2.setAudio(PlayerStateProvider.getInstance().getMode());
            Clock2.setSubtitle(PlayerStateProvider.getInstance().getOffset());
            Clock2.showSubtitle(PlayerStateProvider.getInstance().isMuted());
        }
    }

    /**
     * Saved menu state is dropped when the active item has type 1, 7 or 10, unless the current
     * item has type 70. A saved state is then restored, and the base class shows the menu normally
     * only when resumeMenuState returns false.
     */
    public final void showMenuFor(PlaybackItem uiItem)
    {
        if (host.activeItem != null) {

                if ((host.activeItem.params.streamType == 1)
                        || (host.activeItem.params.streamType == 7)
                        || (host.activeItem.params.streamType == 10)) {

                    if (host.currentItem.params.streamType != 70) {
                        MenuResumeStateHelper.clearSavedState();
                    }

                }

        }

        HashMap stateMap = super.getMenuMap();
        if (!MenuResumeStateHelper.resumeMenuState(uiItem, stateMap, host, (returnMode == 1))) {

            super.showMenuFor(uiItem);
        }
    }

    /**
     * Hides the browser first. If resumeMenuState restores a saved state, the base hide is
     * skipped, and for a type 1 item the saved state is dropped afterwards. Otherwise the base
     * class hides the menu.
     */
    public final void hideMenuFor(PlaybackItem uiItem)
    {

        if ((controls != null)) {
            if (controls.getBrowser() != null) {
                controls.getBrowser().setVisible(false);
            }
        }
        System.err.println("                >>>>>>>>>>>>>>>>>>>>>   returnMode " + returnMode);

        HashMap stateMap = super.getMenuMap();

        if (MenuResumeStateHelper.resumeMenuState(uiItem, stateMap, host, (returnMode == 1))) {

                if (uiItem.params.streamType == 1) {

                    MenuResumeStateHelper.clearSavedState();
                }

        }
        else {

            super.hideMenuFor(uiItem);
        }
    }

    /**
     * Steps shared by the three jump methods: clear saved menu state when the language id is 0,
     * clear the loaded flag, and record the target in jumpTargetIndex and deferredStartTime, where
     * -1 means unused, so that handleKeyCode can repeat the jump. With a pendingPlaylist, the jump
     * is stored as that playlist's callback and the pending playlist plays first. Without one, the
     * base class jumps at once.
     */
    protected final void selectIndex(int defIndex)
    {

        if (PlatformInfo.getLanguageId() == 0) {
            MenuResumeStateHelper.clearSavedState();
        }

        PlayerRegisters.setLoaded(false);

        jumpTargetIndex = -1;
        deferredStartTime = -1L;

        PlaybackItem p;
        if ((p = pendingPlaylist) != null) {

            p.callback = new MenuDelayedAction(this, defIndex);

            p.select();
        }
        else {
            super.selectIndex(defIndex);
        }
    }

    /**
     * Also clears the busy and pending registers. jumpTargetIndex keeps defIndex, so a
     * default-mode key in handleKeyCode repeats this jump with the index current at that moment.
     */
    public final void jumpToIndex(int defIndex, int idx)
    {

        PlayerRegisters.clearBusy(false);

        if (PlatformInfo.getLanguageId() == 0) {
            MenuResumeStateHelper.clearSavedState();
        }

        PlayerRegisters.setLoaded(false);
        PlayerRegisters.clearPending(false);

        jumpTargetIndex = defIndex;
        deferredStartTime = -1L;

        PlaybackItem p;
        if ((p = pendingPlaylist) != null) {

            p.callback = new ResumeTask(this, idx, defIndex);

            p.select();
        }
        else {
            super.jumpToIndex(defIndex, idx);
        }
    }

    /**
     * Works like jumpToIndex, but the time goes into deferredStartTime and jumpTargetIndex is
     * reset, so handleKeyCode's repeat takes the time branch. A time of 0 still counts, because
     * the check there is greater than -1.
     */
    public final void jumpToTime(long j, int idx)
    {

        PlayerRegisters.clearBusy(false);

        if (PlatformInfo.getLanguageId() == 0) {
            MenuResumeStateHelper.clearSavedState();
        }

        PlayerRegisters.setLoaded(false);
        PlayerRegisters.clearPending(false);

        jumpTargetIndex = -1;
        deferredStartTime = j;

        PlaybackItem p;
        if ((p = pendingPlaylist) != null) {

            p.callback = new DeferredSeekTask(this, idx, j);

            p.select();
        }
        else {
            super.jumpToTime(j, idx);
        }
    }

    /**
     * Selecting the current item, or any item whose next links reach the current item's slot, only
     * opens the menu with -1 and returns. Otherwise the showing menu's state is saved with message
     * 4 for a PlaylistMenu or 1 for anything else, and then the base selection runs.
     */
    public final void selectItem(PlaybackItem uiItem, int selected)
    {

        if (host.currentItem != null) {

            if (uiItem.slot == host.currentItem.slot) {

                host.openMenu(-1);

                return;
            }

            else if (isInChain(uiItem, host.currentItem.slot))
            {

                host.openMenu(-1);

                return;
            }
        }

        if ((uiItem instanceof PlaylistMenu)) {
            dispatchMessage((byte)4);
        }
        else {
            dispatchMessage((byte)1);
        }
        super.selectItem(uiItem, selected);
    }

    /**
     * Walks the next links from p, without checking p itself, and reports whether any item on them
     * has slot i. The walk stops after 100 steps, so a cycle that never reaches slot i ends with
     * false. Example: for A→B→C with C.slot == i, true is returned on the second step.
     */
    public static boolean isInChain(PlaybackItem p, int i)
    {
        int count = 0;

        while ((p.next != null) && (count++ < 100)) {

            if ((p = (PlaybackItem)p.next).slot == i)
                return true;
        }
        return false;
    }

    /**
     * Saves the menu state tagged with type only while a menu is showing; otherwise it does
     * nothing.
     */
    private void dispatchMessage(byte type)
    {

        if (host.isMenuShowing()) {
            MenuResumeStateHelper.saveMenuState(host.stateMap, type);
        }
    }

    /**
     * Needs a left menu. In menu mode, it shows that menu, hiding the browser first, when no menu
     * is showing, or activates it again when it is already active. Outside menu mode, it hides the
     * host menu when the left menu is active.
     */
    public final void handleNavLeft(boolean inMenu)
    {

        if (controls.getLeftMenu() != null) {

            if (inMenu) {

                if (!host.isMenuShowing()) {

                    controls.getBrowser().setVisible(false);
                    host.showMenu((Menu)controls.getLeftMenu());
                }
                else {

                    if (controls.getLeftMenu().active) {

                        controls.getLeftMenu().activate();
                    }
                }
            }
            else
                if (controls.getLeftMenu().active) {

                    host.hideMenu();
                }
        }
    }

    /**
     * Same steps as handleNavLeft but for the right menu, and the browser is left as it is.
     */
    public final void handleNavRight(boolean inMenu)
    {

        if (controls.getRightMenu() != null) {

            if (inMenu) {

                if (!host.isMenuShowing()) {

                    host.showMenu((Menu)controls.getRightMenu());
                }
                else {

                    if (controls.getRightMenu().active) {

                        controls.getRightMenu().activate();
                    }
                }
            }
            else
                if (controls.getRightMenu().active) {

                    host.hideMenu();
                }
        }
    }

    /**
     * Works on the right menu like handleNavRight, but hides the browser before showing it, as
     * handleNavLeft does.
     */
    public final void handleNavUp(boolean inMenu)
    {

        if (controls.getRightMenu() != null) {

            if (inMenu) {

                if (!host.isMenuShowing()) {

                    controls.getBrowser().setVisible(false);
                    host.showMenu((Menu)controls.getRightMenu());
                }
                else {

                    if (controls.getRightMenu().active) {

                        controls.getRightMenu().activate();
                    }
                }
            }
            else {

                if (controls.getRightMenu().active) {

                    host.hideMenu();
                }
            }
        }
    }

    /**
     * Calls each listener with defIndex in the order they were added. Then, when the current item
     * is not access-allowed, a browser exists and seekEnabled holds, it shows overlay frame
     * defIndex - 1 for 5000 ms. Example: defIndex 3 shows frame 2 when the overlay has at least 3
     * frames.
     */
    public final void notifyListeners(int defIndex) {

        if (listeners != null) {

            Iterator iter = listeners.iterator();
            while (iter.hasNext()) {

                ItemActionListener lt1 = (ItemActionListener)iter.next();
                lt1.onAction(defIndex);
            }
        }

        if ((!isAccessAllowed(host.currentItem)) && (controls.getBrowser() != null) && (seekEnabled == true)) {

            BrowserWrapper bw1 = controls.getBrowser();
            int select = defIndex;
            int frameIndex = select - 1;
            MenuGraphicsSet j5 = bw1.source;

            ((MenuXlet)bw1.host).cancelTimer(bw1);

            // This check also stores the overlay in bw1.listener. When the index is out of range,
            // the timer cancelled above stays cancelled and nothing is shown.
            if ((frameIndex) < (bw1.listener = j5.getOverlay()).frames.length) {

                bw1.view.stop();
                bw1.refreshItems();

                bw1.listener.showFrame(frameIndex);
                bw1.listener.setVisible(true);

                // Opens the browser only when it is closed, then starts the 5000 ms timer again.
                if (!bw1.active)
                    bw1.open();

                ((PlayerApplication)bw1.host).scheduleTimer(5000L, bw1);
            }
        }
    }

    /**
     * After the subtitle handler, updates a browser sprite under the same three conditions as
     * notifyListeners. The sprite index is defIndex itself, while the track read is
     * tracks[defIndex - 1]. In menu mode, that sprite shows frame 0. After the update, the overlay
     * is hidden, the sprite is shown, the browser is opened if needed, and the 5000 ms timer
     * starts.
     */
    public final void onHighlight(int defIndex, boolean inProgress) {

        if (subtitleHandler != null) {
            subtitleHandler.onToggle(defIndex, inProgress);
        }

        if ((!isAccessAllowed(host.currentItem)) && (controls.getBrowser() != null) && (seekEnabled == true)) {

            BrowserWrapper bw1 = controls.getBrowser();

            int select = defIndex;
            int frameIndex = select;
            boolean inMenu = inProgress;

            ((MenuXlet)bw1.host).cancelTimer(bw1);

            final BrowserWrapper controller = bw1;
            final MenuGraphicsSet g = controller.source;
            SwitchableSprite[] uiList = g.getSprites();


            // An index at or beyond the sprite count returns after the timer is cancelled, leaving
            // the browser as it was.
            if(!(frameIndex < (uiList.length))) {
                return;
            }

            controller.view.stop();
            boolean changed = false;

            if (!inMenu) {
                MediaTrack mediaTrack = null;
                PlaybackItem current = ((MenuXlet)controller.host).currentItem;
                // A select value of 0, or one above the track count, leaves mediaTrack null, which
                // leads to the fallback below.
                if ((select > 0) && (select <= current.params.tracks.length))
                    mediaTrack = current.params.tracks[ frameIndex - 1];

                // An EXTENDED track shows the sprite's second frame only when the sprite has more
                // than one frame. With a single frame it falls through to the fallback.
                if ((mediaTrack != null) && ((mediaTrack).audioKind == AudioKind.EXTENDED) && (uiList[ frameIndex].frameCount > 1))
                {

                    uiList[frameIndex].showFrame(1);
                    changed = true;
                }

                if ((mediaTrack != null) && ((mediaTrack).audioKind == AudioKind.STANDARD)) {
                    uiList[frameIndex].showFrame(0);
                    changed = true;
                }

                // The fallback also sets frameIndex to 0, so sprite 0 is the one made visible
                // below. Example: select 4 with no matching track shows sprite 0 at frame 0.
                if (!changed) {
                    uiList[frameIndex = 0].showFrame(0);
                }
            }
            else {
                uiList[frameIndex].showFrame(0);
            }

            // Hides the overlay that notifyListeners uses, so only the sprite shows.
            g.getOverlay().setVisible(false);
            controller.refreshItems();
            uiList[frameIndex].setVisible(true);

            if (!controller.active) {
                controller.open();
            }
            ((PlayerApplication)controller.host).scheduleTimer(5000L, controller);
        }
    }

    /**
     * After the base close, hides the browser and turns off the subtitle overlay, each only when
     * controls and that part exist.
     */
    public final void closeAllMenus(Menu menu, boolean menuIsRootMenu) {

        super.closeAllMenus(menu, menuIsRootMenu);
        if (controls != null) {
            if (controls.getBrowser() != null) {
                controls.getBrowser().setVisible(false);
            }

            if (controls.getSubtitles() != null) {
                controls.getSubtitles().updateOverlay(false);
            }
        }
    }

    /**
     * Uses the base answer, but forces false while the loaded register is set and the language id
     * differs from getDefaultMode().
     */
    public final boolean isFocusedOnHost() {

 {
            boolean focused = super.isFocusedOnHost();
            if ((PlayerRegisters.isLoaded()) && (PlatformInfo.getLanguageId() != getDefaultMode())) {
                focused = false;
            }

            return focused;
        }
    }

    /**
     * Busy is stored in the hidden register, the same register that goHome clears and switchTo
     * sets.
     */
    public final boolean isBusy() {
        return PlayerRegisters.isHidden();
    }

    public final void setBusy(boolean busy) {
        PlayerRegisters.setHidden(busy);
    }

    /**
     * Listeners are kept in the order added, and the same listener can be added twice.
     */
    public final void addListener(ItemActionListener listener) {

        if (listeners == null) {

            listeners = new ArrayList();
        }
        listeners.add(listener);
    }


    /**
     * Returns the first item of type whose language equals language and whose dataPosition is idx,
     * or null. Example: two type 9 items in the same language at positions 0 and 2 with idx 2
     * return the second.
     */
    public final PlaybackItem findPlaylistAt(byte type, Language language, int idx) {

        PlaybackItem InteractivePlaylist;
        PlaybackItem[] players = getItemsOfType(type);

        InteractivePlaylist = null;

        for (int ii = 0; ii < players.length; ++ii) {

            PlaybackItem lt1;
            if (((lt1 = players[ii]).params.language.equals(language)) && (players[ii].params.dataPosition == idx)) {
                InteractivePlaylist = players[ii];
                break;
            }
        }

        return InteractivePlaylist;
    }

    /**
     * Gives the type 48 item at textSelection the track list for trackSelection, unless that track
     * is already current on a type 48 current item. For other current types, currentTrack stays
     * -1. On a switch, the loaded register is set for language id 0 and cleared for the default
     * mode, the menu state is saved with message 2, busy is set, and the item is activated and
     * given the list. The position then moves, and the item either plays or the title jumps.
     */
    public final void switchTo(int trackSelection, int textSelection)
    {

        PlaybackItem current = host.currentItem;
        int currentTrack = -1;

        if (current.params.streamType == 48)
        {

            currentTrack = ((ClipTrackPlayer)current).playlist.getTrackIndex();
        }


        int languageId = PlatformInfo.getLanguageId();

        if (trackSelection != currentTrack)
        {

            TrackListController l;
            PlaybackItem lt2;

            l = ImageRegistry.getInstance().getImage(trackSelection);
            lt2 = getItemAt(textSelection);

            if ((l != null) && (lt2 != null)) {

                    if (lt2.params.streamType == 48) {


                        if (languageId == 0) {

                            PlayerRegisters.setLoaded(true);
                        }
                        else if (languageId == getDefaultMode()) {

                            PlayerRegisters.setLoaded(false);
                        }

                        dispatchMessage((byte)2);

                        PlayerRegisters.setHidden(true);


                        activateItem(lt2);

                        ((ClipTrackPlayer)lt2).setPlaylist(l);

                        super.setCurrentPosition(textSelection);

                        // Outside return mode, the title jump passes getReturnMode(), 2 or 4, to
                        // Clock2.jumpTitle; in return mode the item is selected directly.
                        if (languageId != getReturnMode()) {
                            Clock2.jumpTitle(getReturnMode());

                        }
                        else {

                            showPlaylist(textSelection);
                        }

                    }

            }

        }

        // In return mode the menu opens with -1, whether or not a switch took place.
        if (languageId == getReturnMode()) {

            host.openMenu(-1);
        }
    }

    /**
     * 1 when isRunning() is false and the host is not in extended mode, 3 otherwise.
     * handleKeyCode, switchTo and isFocusedOnHost compare against it.
     */
    public final int getDefaultMode()
    {
        return ((!isRunning()) && (!((MenuXlet)host).isExtendedMode())) ? 1 : 3;
    }

    /**
     * 3 only when hasDisc(), a 3D-capable display, a profile 5 player and stereo output all hold;
     * 1 otherwise.
     */
    public final int getSecondaryMode()
    {
        return ((hasDisc()) && (Stereo3D.isDisplay3DCapable()) && (Stereo3D.isProfile5Player()) && (((MenuXlet)host).isStereoOutput())) ? 3 : 1;
    }

    /**
     * 4 when the player is running and 3D is supported, 2 otherwise. It is compared both with key
     * codes and with the platform language id.
     */
    private int getReturnMode()
    {
        return ((isRunning()) && (Stereo3D.is3DSupported())) ? 4 : 2;
    }

    public final PlaybackItem getCurrentItem() {

        return super.getCurrentItem();
    }

    /**
     * onNavigate and switchTo use this to select an item again by index.
     */
    private void showPlaylist(int index) {

        getItemAt(index).select();
    }

    /**
     * Replaces any callback the item at index already had with a PlaybackRunnable for this
     * controller.
     */
    public final void markPlaylist(int index)
    {
        (getItemAt(index)).callback = new PlaybackRunnable(this);
    }

    /**
     * Chains up to three playlists, skipping any that are null: the type 9 playlist for the chosen
     * language at the current index, or at position 0; then vamPlaylist; then trailerMenuPlaylist.
     * Returns the first one present. Example: a start playlist and a trailer but no VAM give
     * start.next = trailer. The last link keeps whatever next it already had.
     */
    public final PlaybackItem selectStartPlaylist()
    {
        PlaybackItem lt2, lt4, lt6, retVal = null;

        // The language comes from LanguageSelector, given the item at PlayerStateProvider's limit
        // and the disc id read from the registers.
        Language loc = LanguageSelector.select(getItemAt(PlayerStateProvider.getInstance().getLimit()), PlayerRegisters.readDiscId());

        if ((lt6 = findPlaylistAt((byte)9, loc, getCurrentIndex())) == null) {
            lt6 = findPlaylistAt((byte)9, loc, 0);
        }

        lt2 = lt6;

        lt6 = vamPlaylist;

        lt4 = trailerMenuPlaylist;

        if (lt2 != null) {

            retVal = lt2;
            if (lt6 != null) {
                lt2.next = lt6;
                if (lt4 != null) {
                    lt6.next = lt4;
                }
            }
            else if (lt4 != null) {
                lt2.next = lt4;
            }

        }
        else if (lt6 != null) {

            retVal = lt6;
            if (lt4 != null) {
                lt6.next = lt4;
            }

        }
        else if (lt4 != null) {
            retVal = lt4;
        }

        return retVal;
    }

    /**
     * These getters forward to controls without a null check.
     */
    public final PlaybackController getPlayback() {
        return controls.getPlayback();
    }

    public final SubtitleOverlay getSubtitles() {
        return controls.getSubtitles();
    }

    public final TrackController getVideo() {
        return controls.getVideo();
    }

    public final Language getLocation() {
        return getHost().currentLanguage();
    }

    /**
     * Passes each type 17 item with uiMenu to closeMenuTransition, then calls setRate2(5000) on
     * it.
     */
    public final void playAll(Menu uiMenu)
    {
        PlaybackItem[] items = getItemsOfType((byte)17);
        int ii = 0;
        for (; ii < items.length; ++ii) {

            closeMenuTransition(items[ii], uiMenu);
            items[ii].setRate2(5000);
        }
    }

    /**
     * Key 0 goes home. The default-mode key on an item of type 1, 7, 4 or 13 repeats the last
     * recorded jump: the index, then the time, else a plain select. The secondary-mode key on a
     * group item selects it as group item 0, and any other key goes to onNavigate. Example:
     * getDefaultMode() is 1, the key is 1, the item has type 7 and jumpTargetIndex is 5, so
     * jumpToIndex(5, currentIndex) runs.
     */
    public final void handleKeyCode(int keyCode)
    {
        int index = this.currentIndex;
        PlaybackItem i = getItemAt(index);

        if (keyCode == 0) {
            goHome();
            return;

        }

        if (keyCode == getDefaultMode()) {

            if ((i.params.streamType == 1) || (i.params.streamType == 7) || (i.params.streamType == 4) || (i.params.streamType == 13))
            {
                if (jumpTargetIndex >= 0) {
                    jumpToIndex(jumpTargetIndex, index);
                }
                else if (deferredStartTime > -1L) {
                    jumpToTime(deferredStartTime, index);
                }
                else {

                    selectIndex(index);
                }
            }
            else if ((keyCode == getSecondaryMode()) && (isGroupItem(i.params))) {

                selectGroupItem(index, 0);
            }
            else {

                onNavigate(keyCode);
            }
        }
        else if ((keyCode == getSecondaryMode()) && (isGroupItem(i.params))) {

            selectGroupItem(this.currentIndex, 0);
        }
        else {

            onNavigate(keyCode);
        }
    }

    /**
     * Finds the first LINKED resource of the focus item whose level equals defIndex and uses its
     * id. An id of 0 or less, or no match, does nothing. In menu mode the id plays through
     * playAtOffset; otherwise Clock2 jumps to it as a title.
     */
    public final void jumpToLinkedEntry(boolean inMenu, int defIndex) {

        RegisterPlayback ls1 = getFocusItem();

        int offsetType = defIndex;
        int offset = -1;

        TypedStreamEntry[] resources;
        int ii1 = (resources = ls1.params.resources).length;
        for (int ii = 0; ii < ii1; ++ii) {

            TypedStreamEntry lr1;
            if ((((lr1 = resources[ii]).codingType == EntryKind.LINKED)) && (lr1.level == offsetType)) {
                offset = lr1.id;
                break;
            }

        }

        if (offset > 0) {
            if (inMenu) {
                playAtOffset(offset);
            }
            else {

                Clock2.jumpTitle(offset);
            }
        }
    }

    /**
     * True when the focus item's primary track at its current level is a LINKED entry with level
     * equal to bitrate. A negative level or a null track gives false. getPrimary's result is cast
     * to TypedStreamEntry, so it has to be one.
     */
    public final boolean isCurrentOption(int bitrate)
    {

        boolean isCurrent = false;

        int trackIndex = -1;

        MediaTrack mediaTrack = null;
        if ((trackIndex = getFocusItem().getLevel()) >= 0) {

            mediaTrack = getFocusItem().getPrimary(trackIndex);

        }
        if (mediaTrack != null) {

            isCurrent = (((TypedStreamEntry)mediaTrack).codingType == EntryKind.LINKED) && (((TypedStreamEntry)mediaTrack).level == bitrate);
        }

        return isCurrent;
    }

    /**
     * 0 when there is no current item or its type is unmatched, 1 for types 1 and 48, and 2 for
     * group items.
     */
    public final byte getPlaylistType()
    {
        int selectionType;

        PlaybackItem p;
        if ((p = host.currentItem) == null) {
            selectionType = 0;
        }
        else if ((p.params.streamType == 1) || (p.params.streamType == 48)) {
            selectionType = 1;
        }
        else if (isGroupItem(p.params)) {
            selectionType = 2;
        }
        else {
            selectionType = 0;

        }

        return (byte)selectionType;
    }

    /**
     * Records the focus item before and after the base setStateValue. For a language id other than
     * 0, it drops saved menu state and transitions between the two, keeping them for
     * swapSavedIfDifferent. For id 0, it first opens the menu mapped to the base current item at
     * index 0, then transitions and clears both.
     */
    public final void setStateValue(int idx) {

        this.savedTop = getFocusItem();

        superSetStateValue(idx);

        this.savedBottom = getFocusItem();

        if (PlatformInfo.getLanguageId() != 0) {

            MenuResumeStateHelper.clearSavedState();
            transitionItems(savedTop, savedBottom);
        }
        else {

            host.open((Menu)superGetMenuMap().get(superGetCurrentItem()), 0);

            transitionItems(savedTop, savedBottom);

            this.savedTop = null;
            this.savedBottom = null;

        }
    }

    private PlaybackItem superGetCurrentItem() {
         return super.getCurrentItem();
    }

    private HashMap superGetMenuMap() {
        return super.getMenuMap();
    }

    private void superSetStateValue(int idx) {
        super.setStateValue(idx);
    }

    /**
     * Acts only when both saved items exist and their indexes differ. It then transitions and
     * clears both, so a second call does nothing. Equal indexes leave both saved.
     */
    public final void swapSavedIfDifferent() {
        PlaybackItem t;
        PlaybackItem u;
        if ((this.savedTop != null) && (savedBottom != null)) {

            if ((t = this.savedTop).index != (u = savedBottom).index) {

                this.transitionItems(savedTop, savedBottom);

                this.savedTop = null;
                savedBottom = null;
            }
        }
    }

    protected static boolean isAllowed()
    {
        return true;
    }

    /**
     * True when the player state register is 3; isStopped checks for 0 instead.
     */
    public static boolean isRunning()
    {
        return (int)PlayerRegisters.getPlayerState() == 3;
    }

    /**
     * Reads the disc flags register, not the player state.
     */
    public static boolean isPaused()
    {
        return PlayerRegisters.getDiscFlags() == 3;
    }

    public static boolean isStopped()
    {
        return (int)PlayerRegisters.getPlayerState() == 0;
    }

    /**
     * True for a full or a limited stereo player.
     */
    public static boolean hasDisc()
    {
        return (Stereo3D.isPlayerFullStereo()) || (Stereo3D.isPlayerLimitedStereo());
    }

    // entry points for the deferred tasks that run once the pending playlist ends
    static void callSuperSelectIndex(PlaylistController controller, int index) {
        controller.superSelectIndex(index);
    }

    static void callSuperJumpToIndex(PlaylistController controller, int defIndex, int idx) {
        controller.superJumpToIndex(defIndex, idx);
    }

    static void callSuperJumpToTime(PlaylistController controller, long time, int idx) {
        controller.superJumpToTime(time, idx);
    }

    /**
     * These private bridges let the static entry points reach the base versions directly, skipping
     * this class's pending-playlist step so the deferred jump does not play pendingPlaylist again.
     */
    private void superSelectIndex(int index) {
        super.selectIndex(index);
    }

    private void superJumpToIndex(int defIndex, int idx) {
        super.jumpToIndex(defIndex, idx);
    }

    private void superJumpToTime(long time, int idx) {
        super.jumpToTime(time, idx);
    }

    // menus attached by BaseMenuScreen.setupMenu

    /**
     * Attaches menu to the current item and, when that item plays now, opens it on item index.
     * BaseMenuScreen passes 1 and 2; the second number has no use here.
     */
    public final void openCurrentMenu(Menu menu, int index, int flags) {
        PlaybackItem item = getCurrentItem();
        if (item != null) {
            closeMenuTransition(item, menu);
            // The menu is attached even when the item is not current; only the open depends on it.
            if (host.isCurrent(item)) {
                host.open(menu, index);
            }
        }
    }

    /**
     * Attaches menu to item as its pop-up: the POPUP key (PlaybackItem.onKeyAction) opens and
     * closes it, and it closes by itself after POPUP_TIMEOUT ms without a key, as the other
     * overlays of the feature do.
     */
    public final void attachMenu(PlaybackItem item, Menu menu) {
        closeMenuTransition(item, menu);
        item.setKeyId(POPUP_TIMEOUT);
    }

    private static final int POPUP_TIMEOUT = 5000;

    /**
     * Every group item (isGroupItem) gets menu.
     */
    public final void bindGroupsTo(Menu menu) {
        PlaybackItem[] items = getItems();
        for (int i = 0; i < items.length; i++) {
            // Null entries in the item array are skipped.
            if (items[i] != null && isGroupItem(items[i].params)) {
                closeMenuTransition(items[i], menu);
            }
        }
    }

    /**
     * Attaches menu to item. The callers pass flag 1 (shown with the item) and index -1 (opens on
     * the item it stood on), which is how showMenuFor opens every attached menu.
     */
    public final void attachMenuWithFlags(PlaybackItem item, Menu menu, int flags, int index) {
        closeMenuTransition(item, menu);
    }

}
