/*
 * Supplies the loading animation cut from the legacy sprite sheet. awaitSignal must run first: it
 * creates the sprites once, blocks until the sheet image has loaded, then builds a single
 * LoadingAnimation2. getAnimation returns that animation, or null if awaitSignal has not run.
 * signalAll flushes the sheet image afterwards.
 */
package unnamed;

public final class LegacyLoadingProvider implements SceneProvider {
   private TimedTask animation;
   private Timeline context;
   private LegacyLoadingSprites sprites;

   public LegacyLoadingProvider(Timeline context) {
      this.context = context;
   }

   /**
    * Synchronized with awaitSignal, so a call made during loading waits until loading finishes.
    */
   public final synchronized FocusItem getAnimation() {
      return this.animation;
   }

   public final synchronized void awaitSignal() throws InterruptedException {
      if(this.sprites == null) {
         this.sprites = new LegacyLoadingSprites();
      }

      // Waits on every call, even when the sprites were created by an earlier call.
      PlatformInfo.waitForImage(this.sprites.image);
      if(this.animation == null) {
         // Fifteen left frames in 01 to 15 order, then fifteen right frames, the text strip and
         // the logo, matching the parameter order of LoadingAnimation2.
         this.animation = new LoadingAnimation2(this.context, new SpriteImage[]{LegacyLoadingSprites.loading01L, LegacyLoadingSprites.loading02L, LegacyLoadingSprites.loading03L, LegacyLoadingSprites.loading04L, LegacyLoadingSprites.loading05L, LegacyLoadingSprites.loading06L, LegacyLoadingSprites.loading07L, LegacyLoadingSprites.loading08L, LegacyLoadingSprites.loading09L, LegacyLoadingSprites.loading10L, LegacyLoadingSprites.loading11L, LegacyLoadingSprites.loading12L, LegacyLoadingSprites.loading13L, LegacyLoadingSprites.loading14L, LegacyLoadingSprites.loading15L}, new SpriteImage[]{LegacyLoadingSprites.loading01R, LegacyLoadingSprites.loading02R, LegacyLoadingSprites.loading03R, LegacyLoadingSprites.loading04R, LegacyLoadingSprites.loading05R, LegacyLoadingSprites.loading06R, LegacyLoadingSprites.loading07R, LegacyLoadingSprites.loading08R, LegacyLoadingSprites.loading09R, LegacyLoadingSprites.loading10R, LegacyLoadingSprites.loading11R, LegacyLoadingSprites.loading12R, LegacyLoadingSprites.loading13R, LegacyLoadingSprites.loading14R, LegacyLoadingSprites.loading15R}, LegacyLoadingSprites.loadingText, LegacyLoadingSprites.logo);
      }

   }

   /**
    * Dereferences the sprites, so awaitSignal must have created them first or this throws
    * NullPointerException.
    */
   public final void signalAll() {
      PlatformInfo.flushImage(this.sprites.image);
   }
}
