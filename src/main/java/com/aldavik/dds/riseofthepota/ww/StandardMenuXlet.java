/*
 * Adapts a menu component to the platform it runs on. currentLanguage probes PlatformInfo to pick
 * one Language value. createController, applyMenuState and getMenuId branch on whether that value
 * is FIFTH, which chooses the controller's selector and the menu id 801 or 800. onInit registers
 * one screen for each of the eight Language values that currentLanguage can return. Each of these
 * calls probes the platform again instead of caching the result.
 */
package com.aldavik.dds.riseofthepota.ww;

import java.util.HashMap;

import unnamed.BaseComponent;
import unnamed.BasicController;
import unnamed.ExperienceTable;
import unnamed.HandPlayer;
import unnamed.InitialSelector;
import unnamed.Language;
import unnamed.MainMenuScene;
import unnamed.MainMenuScreen;
import unnamed.MainScene;
import unnamed.MainScreen2;
import unnamed.MenuController;
import unnamed.MenuXlet;
import unnamed.MenuController2;
import unnamed.MenuScreen3;
import unnamed.MenuScreen4;
import unnamed.MenuScreenPage;
import unnamed.PlatformInfo;
import unnamed.PlaylistController;
import unnamed.ScreenComponents;
import unnamed.StreamRef;

public class StandardMenuXlet extends BaseComponent
{

    protected final BasicController createController()
    {

	// FIFTH platforms get an InitialSelector. Every other language gets a HandPlayer whose map
	// sends the STANDARD stream with an UNSET reference to STANDARD.
	if (currentLanguage().equals(Language.FIFTH)) {
            return new PlaylistController(this, ExperienceTable.DEFAULT, new InitialSelector(false));
        } else {
            HashMap hashmap = new HashMap();
            hashmap.put(new StreamRef(Language.STANDARD, StreamRef.UNSET), Language.STANDARD);
            return new PlaylistController(this, ExperienceTable.DEFAULT, new HandPlayer(false, hashmap));
        }
    }

    protected final void applyMenuState()
    {
    	// The controller must be a PlaylistController here, the type createController builds in
    	// both branches, or the cast fails.
    	if(currentLanguage().equals(Language.FIFTH)){
	    ((PlaylistController) ((MenuXlet)this).getController()).setMenuId(801);
    	}else{
    	    ((PlaylistController) ((MenuXlet)this).getController()).setMenuId(800);
    	}

    }

    /**
     * Uses the same rule and ids as applyMenuState, so the two must change together.
     */
    public final int getMenuId()
    {
    	if(currentLanguage().equals(Language.FIFTH)){
    	    return 801;
    	}
    	return 800;

    }

    public final void onInit()
    {
	registerScreen(    new MenuScreen3(this), Language.DEFAULT);
	registerScreen(    new MainMenuScene(this), Language.DUAL_PLAIN);
	registerScreen(    new MenuController2(this), Language.SECOND);
	registerScreen(    new MainScene(this), Language.THIRD);
	registerScreen(    new MainScreen2(this), Language.STANDARD);
	registerScreen(    new MenuScreen4(this), Language.FOURTH);
	registerScreen(    new MainMenuScreen(this), Language.FIFTH);
	registerScreen(    new MenuScreenPage(this), Language.DUAL_FLAGGED);
    }

    /**
     * Returns a new empty array on each call, as getOtherIndexes does.
     */
    public final int[] getTrackIndexes()
    {
	return new int[0];
    }

    public final int[] getOtherIndexes()
    {
	return new int[0];
    }

    /**
     * Does nothing when the components have no list group. Otherwise the items at indexes 1 and 2
     * of the group get state 3.
     */
    public final void onMenuDevice(ScreenComponents components)
    {
	MenuController group;
	if((group = components.getListGroup()) != null){
    	    group.getItem(1).setState((byte) 3);
    	    group.getItem(2).setState((byte) 3);
	}
    }


    /**
     * The probes run in a fixed order and the first match wins. DUAL splits on capability 1 into
     * DUAL_FLAGGED or DUAL_PLAIN, and DUAL_LEGACY also maps to DUAL_PLAIN. STANDARD is chosen only
     * without capability 1. A STANDARD match with capability 1 falls through to the FOURTH and
     * FIFTH probes, and with no further match it ends at DEFAULT.
     */
    public final Language currentLanguage()
    {
        if(PlatformInfo.matchesId(Language.DUAL)) {
            if(PlatformInfo.hasCapability(1))
                return Language.DUAL_FLAGGED;
            else
                return Language.DUAL_PLAIN;
        } else if(PlatformInfo.matchesId(Language.DUAL_LEGACY)) {
            return Language.DUAL_PLAIN;
        } else if(PlatformInfo.matchesId(Language.SECOND)) {
            return Language.SECOND;
        } else if(PlatformInfo.matchesId(Language.THIRD)) {
            return Language.THIRD;
        } else if(PlatformInfo.matchesId(Language.STANDARD) && !PlatformInfo.hasCapability(1)) {
            return Language.STANDARD;
        } else if(PlatformInfo.matchesId(Language.FOURTH)) {
            return Language.FOURTH;
        } else if(PlatformInfo.matchesId(Language.FIFTH)) {
            return Language.FIFTH;
        } else {
            return Language.DEFAULT;
        }
    }
}
