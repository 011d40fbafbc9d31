/*
 * Hosts the menu as an AbstractServiceHost. start loads the MenuSprites sheet and waits for its
 * background image, and stop releases that image. Each get method assembles menu objects on the
 * host container taken from the context. Every array factory except getEntries returns two
 * separately built instances of one class, passing index 0 wherever the constructor takes one.
 */
package unnamed;

public final class MenuScreen3 extends AbstractServiceHost {
   private MenuSprites sprites;

   public MenuScreen3(BaseMenuScreen comp) {
      super(comp);
   }

   /**
    * The base start runs before the sprites are built, and this method returns only after
    * waitForImage returns for the background image.
    */
   public final void start() throws InterruptedException {
      super.start();
      this.sprites = new MenuSprites();
      PlatformInfo.waitForImage(this.sprites.backgroundImage);
   }

   public final void stop() {
      super.stop();
      // sprites is still null if stop runs before start, or if MenuSprites failed to build; the
      // check skips the flush in that case.
      if (this.sprites != null) {
         PlatformInfo.flushImage(this.sprites.backgroundImage);
      }

   }

   /**
    * Every factory builds new objects on each call and attaches them to the host of the context.
    * The context must be a MenuXlet, or the cast throws ClassCastException.
    */
   public final ConfigEntry[] getEntries() {
      ChapterSelectA chapterSelectA = new ChapterSelectA(((MenuXlet)super.context).getHost());
      ChapterSelectB chapterSelectB = new ChapterSelectB(((MenuXlet)super.context).getHost());
      return new ConfigEntry[]{chapterSelectA, chapterSelectB};
   }

   public final ScreenLayer[] getLayers() {
      // SubtitleMenu is the only class here that also receives the context itself.
      SubtitleMenu first = new SubtitleMenu(((MenuXlet)super.context).getHost(), 0, super.context);
      SubtitleMenu second = new SubtitleMenu(((MenuXlet)super.context).getHost(), 0, super.context);
      return new ScreenLayer[]{first, second};
   }

   public final ScreenLayer getLayer() {
      return new ConfirmDialog(((MenuXlet)super.context).getHost());
   }

   public final ScreenLayer[] getOverlayLayers() {
      SubtitleToggle first = new SubtitleToggle(((MenuXlet)super.context).getHost(), 0);
      SubtitleToggle second = new SubtitleToggle(((MenuXlet)super.context).getHost(), 0);
      return new ScreenLayer[]{first, second};
   }

   public final ScreenRegionSet[] getRegionSets() {
      OptionsPanel2 first = new OptionsPanel2(((MenuXlet)super.context).getHost(), 0);
      OptionsPanel2 second = new OptionsPanel2(((MenuXlet)super.context).getHost(), 0);
      return new ScreenRegionSet[]{first, second};
   }

   public final SlotSource[] getSlotSources() {
      ResumeButtons first = new ResumeButtons(((MenuXlet)super.context).getHost(), 0);
      ResumeButtons second = new ResumeButtons(((MenuXlet)super.context).getHost(), 0);
      return new SlotSource[]{first, second};
   }

   public final ScreenSurface[] getSurfaces() {
      AudioMenu2 first = new AudioMenu2(((MenuXlet)super.context).getHost(), 0);
      AudioMenu2 second = new AudioMenu2(((MenuXlet)super.context).getHost(), 0);
      return new ScreenSurface[]{first, second};
   }

   public final MenuItemSet getMenuItems() {
      return new TitleOverlay(((MenuXlet)super.context).getHost());
   }

   /**
    * PlayerControlPanel, TitleOverlay and ResumeMenu2 take only the host, with no index.
    */
   public final MenuButtonSet getButtonSet() {
      return new PlayerControlPanel(((MenuXlet)super.context).getHost());
   }

   public final MenuGraphicsSet getGraphicsSet() {
      return new ResumeMenu2(((MenuXlet)super.context).getHost());
   }

   public final MenuSet[] getMenuSets() {
      // Filled by index, which gives the same result as an initializer: two distinct panels.
      MenuSet[] panels = new MenuSet[2];
      panels[0] = new ExtrasMenuPanel(((MenuXlet)super.context).getHost());
      panels[1] = new ExtrasMenuPanel(((MenuXlet)super.context).getHost());
      return panels;
   }
}
