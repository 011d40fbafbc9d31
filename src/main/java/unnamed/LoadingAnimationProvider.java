/*
 * Builds the loading spinner lazily. awaitSignal creates LoadingAnimationAssets on its first call
 * and waits for the composite image. On its first completion it assembles a 26-entry frame array,
 * a 100 by 100 MultiFrameSprite at 871, 451 on the player timeline, and a LoadingAnimation over
 * them. getAnimation returns null until awaitSignal has completed once. signalAll flushes the
 * image and needs awaitSignal to have created the assets first.
 */
package unnamed;

public final class LoadingAnimationProvider implements SceneProvider {

    /**
     * Declared as TimedTask but returned as FocusItem, so every TimedTask is a FocusItem.
     */
    private TimedTask animation;

    private Timeline playerHost;

    private LoadingAnimationAssets assets;

    public LoadingAnimationProvider(Timeline itemcollection) {
        playerHost = itemcollection;
    }

    public final FocusItem getAnimation() {
        return animation;
    }

    public final void awaitSignal() throws InterruptedException {
        if (assets == null) {
            assets = new LoadingAnimationAssets();
        }
        // The wait comes before the frames are read. If it throws InterruptedException, animation
        // stays null and the next call tries again with the same assets.
        PlatformInfo.waitForImage(assets.compositeImage);
        if (animation == null) {
            // The 26 slots give LoadingAnimation.applyProgress a 26-step cycle.
            SpriteImage aspriteimage[] = new SpriteImage[26];
            aspriteimage[0] = LoadingAnimationAssets.load01;
            aspriteimage[1] = LoadingAnimationAssets.load02;
            aspriteimage[2] = LoadingAnimationAssets.load03;
            aspriteimage[3] = LoadingAnimationAssets.load04;
            aspriteimage[4] = LoadingAnimationAssets.load05;
            aspriteimage[5] = LoadingAnimationAssets.load06;
            aspriteimage[6] = LoadingAnimationAssets.load07;
            aspriteimage[7] = LoadingAnimationAssets.load08;
            aspriteimage[8] = LoadingAnimationAssets.load09;
            aspriteimage[9] = LoadingAnimationAssets.load10;
            aspriteimage[10] = LoadingAnimationAssets.load11;
            aspriteimage[11] = LoadingAnimationAssets.load12;
            aspriteimage[12] = LoadingAnimationAssets.load13;
            aspriteimage[13] = LoadingAnimationAssets.load14;
            aspriteimage[14] = LoadingAnimationAssets.load15;
            aspriteimage[15] = LoadingAnimationAssets.load16;
            aspriteimage[16] = LoadingAnimationAssets.load17;
            aspriteimage[17] = LoadingAnimationAssets.load17;
            aspriteimage[18] = LoadingAnimationAssets.load19;
            aspriteimage[19] = LoadingAnimationAssets.load20;
            aspriteimage[20] = LoadingAnimationAssets.load21;
            aspriteimage[21] = LoadingAnimationAssets.load22;
            aspriteimage[22] = LoadingAnimationAssets.load23;
            aspriteimage[23] = LoadingAnimationAssets.load24;
            aspriteimage[24] = LoadingAnimationAssets.load25;
            aspriteimage[25] = LoadingAnimationAssets.load26;
            MultiFrameSprite multiframesprite = new MultiFrameSprite(
                    playerHost, aspriteimage, 871, 451, 100, 100);
            // One array backs both the sprite and the animation's modulo, so their lengths always
            // agree.
            this.animation = new LoadingAnimation(this, playerHost,
                    Integer.MAX_VALUE, multiframesprite, aspriteimage);
        }
    }

    public final void signalAll() {
        // assets is null until awaitSignal runs, so calling this first throws
        // NullPointerException.
        PlatformInfo.flushImage(assets.compositeImage);
    }
}
