/*
 * Builds the three-button rows (Play All, Next Page, Top Menu) for a menu layout screen. build()
 * creates a root widget group under the host's root container and a child group inside it, then
 * runs the MenuScreen build. Each of the thirteen item-list methods returns a new list of three
 * MultiFrameSprite objects, always in the same order, and they differ only in the coordinates they
 * pass. Every sprite takes its three frames from the cursor's current button sheet, in normal,
 * selected, active order, and is constructed with childGroup as its parent. That makes build() a
 * precondition for every list method.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Screen controls for menu layout selection system
 */
public final class MenuLayoutScreen
extends MenuScreen {

	/**
	 * Root group created under the host's root container.
	 */
	private WidgetGroup rootGroup;

	/**
	 * Child group holding the menu buttons.
	 */
	private WidgetGroup childGroup;

	/**
	 * Constructs a screen for the specified window using the specified screen loader.
	 * @param window The window that this screen belongs to.
	 * @param screenLoader The generator for new screens.
	 */
	public MenuLayoutScreen(MenuXlet window, LanguageScreenLoader screenLoader) {
		// Only hands the window and loader to MenuScreen. Both group fields stay null here, so a
		// list method called between construction and build() constructs sprites with a null
		// parent, and both panel getters return null.
		super(window, screenLoader);
	}

	/**
	 * Each call creates two new groups and overwrites both fields. Groups from an earlier call are
	 * not removed here, and the panel getters only ever return the newest pair.
	 */
	public final void build() {
		// The groups hang under the host's root container.
		rootGroup = new WidgetGroup(((MenuXlet)host).getRootContainer(), 20);
		// Nested inside rootGroup, so every item sprite sits one level below the group getBarPanel
		// returns. The cast on the line above throws ClassCastException if host is not a MenuXlet.
		childGroup = new WidgetGroup(rootGroup, 1);
		// Runs only after both groups are assigned. Every item-list method passes childGroup
		// as the sprite parent, so a build run before this point would pass null.
		super.build();
	}

	/**
	 * Play All sits at x 230, Next Page at 810 and Top Menu at 1378. Next Page uses y 965 while
	 * the other two share 956. seventhItems keeps the same x values with different y values.
	 */
	public final ArrayList dualPlainItems() {
		// Each add below passes three parallel int arrays whose indexes match the frame at the
		// same index in the SpriteImage array. The first two arrays hold the same value three
		// times, so a button keeps its place across normal, selected and active states. The third
		// array holds 30 for the normal frame and 100 for the other two. A frame added to one
		// array needs a matching entry in all three.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 230, 230, 230 },
				new int[] { 956, 956, 956 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 810, 810, 810 },
				new int[] { 965, 965, 965 },
				new int[] { 30, 100, 100 },
				1
				)
		);
		
		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1378, 1378, 1378 },
				new int[] { 956, 956, 956 },
				new int[] { 30, 100, 100 },
				1
				)
		);
	
		// The list always has three entries: index 0 Play All, 1 Next Page, 2 Top Menu. Reordering
		// the adds changes which index each button gets in every caller.
		return menuLayouts;
	}

	/**
	 * All three items share y 966, and x runs 231, 849, 1362. Compared with dualPlainItems, Play
	 * All moves 1 to the right, Next Page moves 39 to the right (849 − 810), and Top Menu moves 16
	 * to the left (1378 − 1362).
	 */
	public final ArrayList dualFlaggedItems() {
		// A fresh raw ArrayList, so callers get Object elements and must cast them to
		// MultiFrameSprite. Nothing is cached between calls.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 231, 231, 231 },
				new int[] { 966, 966, 966 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 849, 849, 849 },
				new int[] { 966, 966, 966 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1362, 1362, 1362 },
				new int[] { 966, 966, 966 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Same index order as every other list method: Play All, Next Page, Top Menu.
		return menuLayouts;
	}

	/**
	 * The items share y 974, with x at 359, 735 and 1304. The gaps are 376 and 569, so Top Menu
	 * stands much further off than the first pair.
	 */
	public final ArrayList secondItems() {
		// getButtonSheet() is called again for every frame. A list built after the cursor's sheet
		// changes therefore uses that sheet's sprites, while the coordinates here stay the same
		// for every sheet.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 359, 359, 359 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 735, 735, 735 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1304, 1304, 1304 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Calling this method twice builds two separate sets of sprites, both constructed with the
		// same childGroup as parent.
		return menuLayouts;
	}

	/**
	 * Play All and Top Menu sit at y 974, while Next Page alone uses 966. x runs 302, 804, 1290,
	 * giving gaps of 502 and 486.
	 */
	public final ArrayList standardItems() {
		// A new list on each call. Its three entries follow the order shared by all the list
		// methods.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 302, 302, 302 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 804, 804, 804 },
				new int[] { 966, 966, 966 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1290, 1290, 1290 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Returns the three sprites in Play All, Next Page, Top Menu order.
		return menuLayouts;
	}

	/**
	 * Play All sits at y 974, while Next Page and Top Menu share 967. x runs 336, 813, 1382, and
	 * Top Menu is placed the furthest right of any layout here.
	 */
	public final ArrayList thirdItems() {
		// Like the other list methods, every sprite here takes childGroup, so this method depends
		// on build() having run.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 336, 336, 336 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 813, 813, 813 },
				new int[] { 967, 967, 967 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1382, 1382, 1382 },
				new int[] { 967, 967, 967 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Index 0 is Play All, 1 Next Page, 2 Top Menu.
		return menuLayouts;
	}

	/**
	 * Play All and Next Page share y 974, and Top Menu uses 968. x runs 333, 732, 1254, giving
	 * gaps of 399 and 522.
	 */
	public final ArrayList fourthItems() {
		// A new, uncached list for each call.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 333, 333, 333 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 732, 732, 732 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1254, 1254, 1254 },
				new int[] { 968, 968, 968 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Returns three entries in the fixed order.
		return menuLayouts;
	}

	/**
	 * x runs 541, 888, 1136 with gaps of 347 and 248, the narrowest spacing among these layouts.
	 * The y values are 968, 968 and 969.
	 */
	public final ArrayList fifthItems() {
		// The frames come from the button sheet in normal, selected, active order, matching the
		// order of the 30, 100, 100 entries.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 541, 541, 541 },
				new int[] { 968, 968, 968 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 888, 888, 888 },
				new int[] { 968, 968, 968 },
				new int[] { 30, 100, 100 },
				1
				)
		);
		
		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1136, 1136, 1136 },
				new int[] { 969, 969, 969 },
				new int[] { 30, 100, 100 },
				1
				)
		);
	
		// Three entries, in the same index order as every other list method.
		return menuLayouts;
	}

	/**
	 * x runs 475, 819, 1292. The y values are 972, 971 and 972, so Next Page sits one unit off the
	 * other two.
	 */
	public final ArrayList sixthItems() {
		// A new list on each call. Its sprites are constructed with childGroup as parent.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 475, 475, 475 },
				new int[] { 972, 972, 972 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 819, 819, 819 },
				new int[] { 971, 971, 971 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1292, 1292, 1292 },
				new int[] { 972, 972, 972 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Returns Play All, Next Page, Top Menu at indexes 0 to 2.
		return menuLayouts;
	}

	/**
	 * Play All and Top Menu share y 974, while Next Page uses 966. x runs 457, 930, 1264, giving
	 * gaps of 473 and 334.
	 */
	public final ArrayList pairedItems() {
		// A new, uncached list for each call.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 457, 457, 457 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 930, 930, 930 },
				new int[] { 966, 966, 966 },
				new int[] { 30, 100, 100 },
				1
				)
		);
		
		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1264, 1264, 1264 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);
	
		// Three entries, in the fixed order.
		return menuLayouts;
	}

	/**
	 * Uses the same x values as dualPlainItems (230, 810, 1378). Play All and Top Menu move from y
	 * 956 to 974, and Next Page stays at 965.
	 */
	public final ArrayList seventhItems() {
		// The sprites are built afresh, so this list shares no objects with the list from
		// dualPlainItems, even though the positions mostly match.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 230, 230, 230 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 810, 810, 810 },
				new int[] { 965, 965, 965 },
				new int[] { 30, 100, 100 },
				1
				)
		);
		
		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1378, 1378, 1378 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);
	
		// Returns the three sprites in the shared index order.
		return menuLayouts;
	}

	/**
	 * x runs 613, 942, 1198, with y at 970, 969 and 970. Top Menu sits 256 to the right of Next
	 * Page, closer than in most layouts.
	 */
	public final ArrayList eighthItems() {
		// A new list on each call, parented to childGroup through each sprite's constructor.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 613, 613, 613 },
				new int[] { 970, 970, 970 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 942, 942, 942 },
				new int[] { 969, 969, 969 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1198, 1198, 1198 },
				new int[] { 970, 970, 970 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Index 0 Play All, 1 Next Page, 2 Top Menu.
		return menuLayouts;
	}

	/**
	 * All three items share y 970, and x runs 572, 904, 1236. Both gaps are exactly 332 (904 − 572
	 * and 1236 − 904), so the row is evenly spaced.
	 */
	public final ArrayList ninthItems() {
		// A new, uncached list for each call.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 572, 572, 572 },
				new int[] { 970, 970, 970 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 904, 904, 904 },
				new int[] { 970, 970, 970 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1236, 1236, 1236 },
				new int[] { 970, 970, 970 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Returns three entries, in the fixed order.
		return menuLayouts;
	}

	/**
	 * All three items share y 974, and x runs 444, 825, 1271, giving gaps of 381 and 446.
	 */
	public final ArrayList defaultItems() {
		// Built the same way as the other twelve list methods. Only the coordinates differ, and
		// the 30, 100, 100 entries and the final 1 are the same for every item.
		ArrayList menuLayouts = new ArrayList();

		// Item 1 - Play All
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlaySelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getPlayActive()
				},
				// Position
				new int[] { 444, 444, 444 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 2 - Next Page
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getNextActive()
				},
				// Position
				new int[] { 825, 825, 825 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Item 3 - Top Menu
		menuLayouts.add(new MultiFrameSprite(
				childGroup,
				new SpriteImage[] {
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopNormal(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopSelected(),
					MenuLayoutScreen.this.cursor.getButtonSheet().getTopActive()
				},
				// Position
				new int[] { 1271, 1271, 1271 },
				new int[] { 974, 974, 974 },
				new int[] { 30, 100, 100 },
				1
				)
		);

		// Three entries: Play All, Next Page, Top Menu.
		return menuLayouts;
	}

	/**
	 * Null until build() runs, and replaced by a new group each time it runs.
	 */
	public final WidgetGroup getBarPanel() { return rootGroup; }

	/**
	 * Null until build() runs. This is the parent of every sprite the build methods create.
	 */
	public final WidgetGroup getItemPanel() { return childGroup; }

}
