/*
 * Acts as a factory for the menu's screens. start loads the shared image atlas and blocks until
 * its composite image is ready, and stop releases it. Each get method builds fresh widget objects
 * on the context's root container, so calling a factory twice gives two independent trees. Several
 * array factories return two instances built with identical arguments.
 */
package unnamed;

public final class MainScreen2 extends AbstractServiceHost {

   private MenuImageAtlas2 state;


   public MainScreen2(BaseMenuScreen screen) {
      super(screen);
   }

   /**
    * super.start runs before the atlas is created, and the thread then waits on the composite
    * image, so InterruptedException can leave this method during that wait.
    */
   public final void start() throws InterruptedException {
      super.start();
      this.state = new MenuImageAtlas2();
      PlatformInfo.waitForImage(this.state.compositeImage);
   }

   public final void stop() {
      super.stop();
      // The null check covers stop running when start never reached the atlas assignment, for
      // example because super.start threw.
      if(this.state != null) {
         PlatformInfo.flushImage(this.state.compositeImage);
      }

   }

   public final ConfigEntry[] getEntries() {
      // The cast assumes context is a MenuXlet. The same cast appears in every factory below.
      SubtitleMenu2 first = new SubtitleMenu2(((MenuXlet)this.context).getRootContainer());
      SubtitleOverlayMenu second = new SubtitleOverlayMenu(((MenuXlet)this.context).getRootContainer());
      // Unlike the other paired factories, the two entries here are different menu bars that share
      // the same four-tile background layout.
      return new ConfigEntry[]{first, second};
   }

   public final ScreenLayer[] getLayers() {
      // Two identical pages, both with index 0. The context also serves as the page's MenuXlet
      // argument.
      return new ScreenLayer[]{new PlayerSettingsPage(((MenuXlet)this.context).getRootContainer(), 0, this.context), new PlayerSettingsPage(((MenuXlet)this.context).getRootContainer(), 0, this.context)};
   }

   public final ScreenLayer getLayer() {
      // Returns a single resume-prompt layer, not a pair.
      return new AudioMenu3(((MenuXlet)this.context).getRootContainer());
   }

   public final ScreenLayer[] getOverlayLayers() {
      return new ScreenLayer[]{new ResumeMenu3(((MenuXlet)this.context).getRootContainer(), 0), new ResumeMenu3(((MenuXlet)this.context).getRootContainer(), 0)};
   }

   public final ScreenRegionSet[] getRegionSets() {
      return new ScreenRegionSet[]{new ListOptionGroup(((MenuXlet)this.context).getRootContainer(), 0), new ListOptionGroup(((MenuXlet)this.context).getRootContainer(), 0)};
   }

   public final SlotSource[] getSlotSources() {
      return new SlotSource[]{new ExtrasOptionGroup(((MenuXlet)this.context).getRootContainer(), 0), new ExtrasOptionGroup(((MenuXlet)this.context).getRootContainer(), 0)};
   }

   public final ScreenSurface[] getSurfaces() {
      return new ScreenSurface[]{new SearchMenu(((MenuXlet)this.context).getRootContainer(), 0), new SearchMenu(((MenuXlet)this.context).getRootContainer(), 0)};
   }

   public final MenuItemSet getMenuItems() {
      return new ButtonPanel(((MenuXlet)this.context).getRootContainer());
   }

   public final MenuButtonSet getButtonSet() {
      return new DualChoicePanel(((MenuXlet)this.context).getRootContainer());
   }

   public final MenuGraphicsSet getGraphicsSet() {
      return new TimelineScreen(((MenuXlet)this.context).getRootContainer());
   }

   public final MenuSet[] getMenuSets() {
      return new MenuSet[]{new SliderPanel(((MenuXlet)this.context).getRootContainer()), new SliderPanel(((MenuXlet)this.context).getRootContainer())};
   }
}
