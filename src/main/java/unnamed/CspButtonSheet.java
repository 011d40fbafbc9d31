package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * Container for retrieving images from the CSP cursors.
 */
public final class CspButtonSheet
implements MenuPanels {

	/**
	 * Single image for creating sprites from being contained.
	 */
	private Image sheet;

	/**
	 * Sprite for play all button in active state.
	 */
	private static SpriteImage playActive;
	
	/**
	 * Sprite for play all button in normal state.
	 */
	private static SpriteImage playNormal;
	
	/**
	 * Sprite for play all button in selected state.
	 */
	private static SpriteImage playSelected;
	
	/**
	 * Sprite for top menu button in active state.
	 */
	private static SpriteImage topActive;
	
	/**
	 * Sprite for top menu button in normal state.
	 */
	private static SpriteImage topNormal;
	
	/**
	 * Sprite for top menu button in selected state.
	 */
	private static SpriteImage topSelected;
	
	/**
	 * Sprite for next page button in active state.
	 */
	private static SpriteImage nextActive;
	
	/**
	 * Sprite for next page button in normal state.
	 */
	private static SpriteImage nextNormal;
	
	/**
	 * Sprite for next page button in selected state.
	 */
	private static SpriteImage nextSelected;

	/**
	 * Sprite for painting the background of a menu layout group.
	 */
	private static SpriteImage navBackground;

	/**
	 * Directory of the disc's JAR folder the sheet image is loaded from.
	 */
	private static final File jarDirectory = new File(
			System.getProperty("bluray.vfs.root") + File.separator + 
			"BDMV" + File.separator + "JAR" + File.separator + "01001");
	
	/**
	 * Constructs a new CSP button sheet instance.
	 */
	public CspButtonSheet() {
		// baseDir is a shared static. It is set before loadImage, which gets only a bare file
		// name, and it is not restored when the constructor returns.
		PlatformInfo.baseDir = CspButtonSheet.jarDirectory;
		sheet = PlatformInfo.loadImage("OSM_CSP_Composite1.png");
		new SpriteImage(sheet, "empty", 0, 0, 0, 0);
		// These sprites are static and reassigned on every construction. The getters of all
		// instances therefore return sprites cut from the newest CSP sheet, while awaitSignal and
		// signalAll act on this instance's own image.
		playActive  = new SpriteImage(sheet, "play_act", 10, 000, 471, 51);
		playNormal  = new SpriteImage(sheet, "play_nor", 10, 102, 471, 51);
		// Read as x, y, width, height, the column at x 10 stacks six 51-high rows at y 0, 51, 102,
		// 153, 204 and 255, ending at 306.
		playSelected= new SpriteImage(sheet, "play_sel", 10,  51, 471, 51);
		topActive   = new SpriteImage(sheet, "top_act" , 10, 204, 342, 51);
		topNormal   = new SpriteImage(sheet, "top_nor" , 10, 153, 342, 51);
		topSelected = new SpriteImage(sheet, "top_sel" , 10, 255, 342, 51);
		// The Next column starts at x 352, which is 10 plus the 342 width of Top. Its rows step by
		// its own height of 42: 153, 195, 237.
		nextActive  = new SpriteImage(sheet, "next_act", 352, 153, 393, 42);
		nextNormal  = new SpriteImage(sheet, "next_nor", 352, 195, 393, 42);
		nextSelected= new SpriteImage(sheet, "next_sel", 352, 237, 393, 42);
		navBackground=new SpriteImage(sheet, "nav_bg", 000, 000, 10, 302);
	}

	/**
	 * Waits for the sheet image to be ready.
	 * @throws InterruptedException If the current thread is interrupted while waiting.
	 */
	public final void awaitSignal()
	throws InterruptedException {
		PlatformInfo.waitForImage(sheet);
	}

	/**
	 * Flushes the sheet image.
	 */
	public final void signalAll() {
		PlatformInfo.flushImage(sheet);
	}

	/**
	 * @return The sprite for the panel background.
	 */
	public final SpriteImage getNavBackground() { return navBackground; }

	/**
	 * @return The next page button sprite in active state.
	 */
	public final SpriteImage getNextActive() { return nextActive; }
	
	/**
	 * @return The next page button sprite in normal state.
	 */
	public final SpriteImage getNextNormal() { return nextNormal; }
	
	/**
	 * @return The next page button sprite in selected state.
	 */
	public final SpriteImage getNextSelected() { return nextSelected; }
	
	/**
	 * @return The play all button sprite in active state.
	 */
	public final SpriteImage getPlayActive() { return playActive; }
	
	/**
	 * @return The play all button sprite in normal state.
	 */
	public final SpriteImage getPlayNormal() { return playNormal; }
	
	/**
	 * @return The play all button sprite in selected state.
	 */
	public final SpriteImage getPlaySelected() { return playSelected; }
	
	/**
	 * Returns the shared static sprite, which the next CSP construction replaces.
	 */
	public final SpriteImage getTopActive() { return topActive; }
	
	public final SpriteImage getTopNormal() { return topNormal; }
	
	public final SpriteImage getTopSelected() { return topSelected; }

}
