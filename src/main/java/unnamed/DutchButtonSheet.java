package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * Container for retrieving images from the Dutch cursors.
 */
public final class DutchButtonSheet
implements MenuPanels {

	/**
	 * Single image for creating sprites from being contained.
	 */
	private Image sheet;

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
	 * Constructs a new Dutch button sheet instance.
	 */
	public DutchButtonSheet() {
		// baseDir is a shared static. It is set before loadImage, which gets only a bare file
		// name, and it is not restored when the constructor returns.
		PlatformInfo.baseDir = DutchButtonSheet.jarDirectory;
		sheet = PlatformInfo.loadImage("OSM_DUT_Composite1.png");
		new SpriteImage(sheet, "empty", 0, 0, 0, 0);
		// These sprites are static and reassigned on every construction. The getters of all
		// instances therefore return sprites cut from the newest Dutch sheet, while awaitSignal
		// and signalAll act on this instance's own image.
		nextActive  = new SpriteImage(sheet, "next_act", 10, 000, 424, 43);
		nextNormal  = new SpriteImage(sheet, "next_nor", 10, 129, 424, 43);
		nextSelected= new SpriteImage(sheet, "next_sel", 10,  43, 424, 43);
		// Top active, like Play selected, sits in a second column at x 241, which is 10 plus the
		// 231 width of Play.
		topActive   = new SpriteImage(sheet, "top_act" , 241,  86, 264, 43);
		// Read as x, y, width, height, every sprite is 43 high. The column at x 10 uses rows 0,
		// 43, 86, 129, 172, 215 and 258, ending at 301, inside the 302-high background strip.
		topNormal   = new SpriteImage(sheet, "top_nor" , 10, 172, 264, 43);
		topSelected = new SpriteImage(sheet, "top_sel" , 10, 258, 264, 43);
		playActive  = new SpriteImage(sheet, "play_act", 10,  86, 231, 43);
		playNormal  = new SpriteImage(sheet, "play_nor", 10, 215, 231, 43);
		playSelected= new SpriteImage(sheet, "play_sel", 241, 215, 231, 43);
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
	 * Retrieves the menu panel background.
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
	 * Returns the shared static sprite, which the next Dutch construction replaces.
	 */
	public final SpriteImage getTopActive() { return topActive; }
	
	public final SpriteImage getTopNormal() { return topNormal; }
	
	public final SpriteImage getTopSelected() { return topSelected; }

}
