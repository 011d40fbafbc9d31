package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * Container for retrieving images from the English cursors.
 */
public final class EnglishButtonSheet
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
	 * Constructs a new English button sheet instance.
	 */
	public EnglishButtonSheet() {
		// baseDir is a shared static. It is set before loadImage, which gets only a bare file
		// name, and it is not restored when the constructor returns.
		PlatformInfo.baseDir = EnglishButtonSheet.jarDirectory;
		sheet = PlatformInfo.loadImage("OSM_ENG_Composite1.png");
		new SpriteImage(sheet, "empty", 0, 0, 0, 0);
		// These sprites are static and reassigned on every construction. The getters of all
		// instances therefore return sprites cut from the newest English sheet, while awaitSignal
		// and signalAll act on this instance's own image.
		nextActive  = new SpriteImage(sheet, "next_act", 10, 000, 308, 44);
		nextNormal  = new SpriteImage(sheet, "next_nor", 10,  88, 308, 44);
		nextSelected= new SpriteImage(sheet, "next_sel", 10,  44, 308, 44);
		// Read as x, y, width, height, every sprite is 44 high. The column at x 10 holds Next at
		// 0, 44 and 88, then Play at 132, 176 and 220, ending at 264.
		playActive  = new SpriteImage(sheet, "play_act", 10, 220, 243, 44);
		playNormal  = new SpriteImage(sheet, "play_nor", 10, 132, 243, 44);
		playSelected= new SpriteImage(sheet, "play_sel", 10, 176, 243, 44);
		// The Top column starts at x 253, which is 10 plus the 243 width of Play, and reuses
		// Play's rows 132, 176 and 220.
		topActive   = new SpriteImage(sheet, "top_act" , 253, 132, 211, 44);
		topNormal   = new SpriteImage(sheet, "top_nor" , 253, 220, 211, 44);
		topSelected = new SpriteImage(sheet, "top_sel" , 253, 176, 211, 44);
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
	 * Returns the shared static sprite, which the next English construction replaces.
	 */
	public final SpriteImage getTopActive() { return topActive; }
	
	public final SpriteImage getTopNormal() { return topNormal; }
	
	public final SpriteImage getTopSelected() { return topSelected; }

}
