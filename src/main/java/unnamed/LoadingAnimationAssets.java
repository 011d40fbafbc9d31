/*
 * Cuts the loading-spinner frames out of one composite PNG, found under the root given by
 * bluray.vfs.root. The static block builds that directory once as the root followed by BDMV, JAR
 * and a fixed subpath. The constructor points PlatformInfo.baseDir at the directory, loads the
 * image and slices it into 178 by 178 pixel cells. The cells are stored in static fields, which
 * LoadingAnimationProvider reads. awaitSignal waits for the image to finish loading, and signalAll
 * flushes it.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public final class LoadingAnimationAssets implements Suspendable {

    Image compositeImage;

    /**
     * All the frame fields are static and written by every constructor call, so a second instance
     * replaces the frames every reader sees.
     */
    public static SpriteImage load01;

    public static SpriteImage load02;

    public static SpriteImage load03;

    public static SpriteImage load04;

    public static SpriteImage load05;

    public static SpriteImage load06;

    public static SpriteImage load07;

    public static SpriteImage load08;

    public static SpriteImage load09;

    public static SpriteImage load10;

    public static SpriteImage load11;

    public static SpriteImage load12;

    public static SpriteImage load13;

    public static SpriteImage load14;

    public static SpriteImage load15;

    public static SpriteImage load16;

    public static SpriteImage load17;

    public static SpriteImage load19;

    public static SpriteImage load20;

    public static SpriteImage load21;

    public static SpriteImage load22;

    public static SpriteImage load23;

    public static SpriteImage load24;

    public static SpriteImage load25;

    public static SpriteImage load26;

    private static final String relativeDir;

    private static final File rootDir;

    public LoadingAnimationAssets() {
        // Assigns the shared static PlatformInfo.baseDir before loadImage runs; the value stays
        // set after this constructor returns.
        PlatformInfo.baseDir = rootDir;
        compositeImage = PlatformInfo
                .loadImage("UHD_Loading_Composite1_bt709_SDR.png");

        new SpriteImage(compositeImage, "empty", 0, 0, 0, 0);
        // The cells form a 5 by 5 grid with columns and rows at 0, 178, 356, 534 and 712. The
        // first four columns hold their frames top to bottom in numeric order; the x 712 column
        // holds the rest.
        load01 = new SpriteImage(compositeImage, "load_01", 0, 0, 178, 178);
        load02 = new SpriteImage(compositeImage, "load_02", 0, 178, 178, 178);
        load03 = new SpriteImage(compositeImage, "load_03", 0, 356, 178, 178);
        load04 = new SpriteImage(compositeImage, "load_04", 0, 534, 178, 178);
        load05 = new SpriteImage(compositeImage, "load_05", 0, 712, 178, 178);
        load06 = new SpriteImage(compositeImage, "load_06", 712, 712, 178, 178);
        load07 = new SpriteImage(compositeImage, "load_07", 178, 0, 178, 178);
        load08 = new SpriteImage(compositeImage, "load_08", 178, 178, 178, 178);
        load09 = new SpriteImage(compositeImage, "load_09", 178, 356, 178, 178);
        load10 = new SpriteImage(compositeImage, "load_10", 178, 534, 178, 178);
        load11 = new SpriteImage(compositeImage, "load_11", 178, 712, 178, 178);
        load12 = new SpriteImage(compositeImage, "load_12", 712, 534, 178, 178);
        load13 = new SpriteImage(compositeImage, "load_13", 356, 0, 178, 178);
        load14 = new SpriteImage(compositeImage, "load_14", 356, 178, 178, 178);
        load15 = new SpriteImage(compositeImage, "load_15", 356, 356, 178, 178);
        load16 = new SpriteImage(compositeImage, "load_16", 356, 534, 178, 178);
        load17 = new SpriteImage(compositeImage, "load_17", 356, 712, 178, 178);
        // load19 sits in the x 712 column at y 356, not in the column order used above.
        load19 = new SpriteImage(compositeImage, "load_19", 712, 356, 178, 178);
        load20 = new SpriteImage(compositeImage, "load_20", 534, 0, 178, 178);
        load21 = new SpriteImage(compositeImage, "load_21", 534, 178, 178, 178);
        load22 = new SpriteImage(compositeImage, "load_22", 534, 356, 178, 178);
        load23 = new SpriteImage(compositeImage, "load_23", 534, 534, 178, 178);
        load24 = new SpriteImage(compositeImage, "load_24", 534, 712, 178, 178);
        load25 = new SpriteImage(compositeImage, "load_25", 712, 178, 178, 178);
        load26 = new SpriteImage(compositeImage, "load_26", 712, 0, 178, 178);
    }

    /**
     * Blocks until the composite image has loaded.
     */
    public final void awaitSignal() throws InterruptedException {
        PlatformInfo.waitForImage(compositeImage);
    }

    public final void signalAll() {
        PlatformInfo.flushImage(compositeImage);
    }

    static {
        // File.separator keeps the path in the platform's separator style.
        relativeDir = (new StringBuffer()).append("88888")
                .append(File.separator).append("bt709").toString();
        rootDir = new File((new StringBuffer())
                .append(System.getProperty("bluray.vfs.root"))
                .append(File.separator).append("BDMV").append(File.separator)
                .append("JAR").append(File.separator).append(relativeDir)
                .toString());
    }
}
