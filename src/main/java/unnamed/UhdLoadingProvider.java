/*
 * Supplies the UHD loading animation. awaitSignal creates the UHD sprites once and waits for their
 * sheet image. It then builds one 26-entry frame array, places it in a MultiFrameSprite and wraps
 * that in a LoopingAnimation that cycles it. getAnimation returns null until awaitSignal has built
 * the animation. signalAll flushes the sheet and needs the sprites to exist, so awaitSignal must
 * run first.
 */
package unnamed;

public final class UhdLoadingProvider implements SceneProvider {
   private TimedTask animation;
   private Timeline context;
   private UhdLoadingSprites sprites;

   public UhdLoadingProvider(Timeline context) {
      this.context = context;
   }

   public final FocusItem getAnimation() {
      return this.animation;
   }

   public final void awaitSignal() throws InterruptedException {
      if(this.sprites == null) {
         this.sprites = new UhdLoadingSprites();
      }

      PlatformInfo.waitForImage(this.sprites.image);
      if(this.animation == null) {
    	  // The eighteenth entry repeats frame17 because the sprites class defines no frame18. The
    	  // array still holds 26 entries, matching the modulo 26 in LoopingAnimation.
    	  SpriteImage[] frames =  {
              UhdLoadingSprites.frame01,
              UhdLoadingSprites.frame02,
              UhdLoadingSprites.frame03,
              UhdLoadingSprites.frame04,
              UhdLoadingSprites.frame05,
              UhdLoadingSprites.frame06,
              UhdLoadingSprites.frame07,
              UhdLoadingSprites.frame08,
              UhdLoadingSprites.frame09,
              UhdLoadingSprites.frame10,
              UhdLoadingSprites.frame11,
              UhdLoadingSprites.frame12,
              UhdLoadingSprites.frame13,
              UhdLoadingSprites.frame14,
              UhdLoadingSprites.frame15,
              UhdLoadingSprites.frame16,
              UhdLoadingSprites.frame17,
              UhdLoadingSprites.frame17,
              UhdLoadingSprites.frame19,
              UhdLoadingSprites.frame20,
              UhdLoadingSprites.frame21,
              UhdLoadingSprites.frame22,
              UhdLoadingSprites.frame23,
              UhdLoadingSprites.frame24,
              UhdLoadingSprites.frame25,
              UhdLoadingSprites.frame26
          };
          
          // This constructor form takes single values for position and size rather than the
          // per-frame arrays FrameSequenceAnimation passes.
          MultiFrameSprite sprite = new MultiFrameSprite(this.context, frames, 871, 451, 100, 100);
          // The Timeline is passed as LoopingAnimation's ItemCollection. The animation is built
          // only once; later calls keep it.
          this.animation = new LoopingAnimation(this, this.context, Integer.MAX_VALUE, sprite);
      }

   }

   public final void signalAll() {
      PlatformInfo.flushImage(this.sprites.image);
   }
}
