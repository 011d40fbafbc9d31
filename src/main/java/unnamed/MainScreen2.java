package unnamed;

/**
 * Builds this menu's screens, all on the controller's root container. Every factory creates new
 * objects on each call.
 */
public final class MainScreen2 extends AbstractServiceHost {

   private MenuImageAtlas2 state;


   public MainScreen2(BaseMenuScreen screen) {
      super(screen);
   }

   /**
    * The atlas is created only after super.start() returns, so if that call throws, state stays
    * null.
    */
   public final void start() throws InterruptedException {
      super.start();
      this.state = new MenuImageAtlas2();
      PlatformInfo.waitForImage(this.state.compositeImage);
   }

   /**
    * stop may run when start never created the atlas, hence the null check before flushing.
    */
   public final void stop() {
      super.stop();
      if(this.state != null) {
         PlatformInfo.flushImage(this.state.compositeImage);
      }

   }

   public final ConfigEntry[] createTopPanels() {
      // The cast assumes context is a Controller2. The same cast appears in every factory below.
      SubtitleMenu2 first = new SubtitleMenu2(((Controller2)this.context).getRootContainer());
      SubtitleOverlayMenu second = new SubtitleOverlayMenu(((Controller2)this.context).getRootContainer());
      return new ConfigEntry[]{first, second};
   }

   public final ScreenLayer[] createSettingsPages() {
      // Two identical pages, both with index 0. The context also serves as the page's MenuXlet
      // argument.
      return new ScreenLayer[]{new PlayerSettingsPage(((Controller2)this.context).getRootContainer(), 0, this.context), new PlayerSettingsPage(((Controller2)this.context).getRootContainer(), 0, this.context)};
   }

   public final ScreenLayer createTimeline() {
      return new AudioMenu3(((Controller2)this.context).getRootContainer());
   }

   public final ScreenLayer[] createSubtitlePages() {
      // As in the other list factories, two equal instances are built, both with index 0.
      return new ScreenLayer[]{new ResumeMenu3(((Controller2)this.context).getRootContainer(), 0), new ResumeMenu3(((Controller2)this.context).getRootContainer(), 0)};
   }

   public final ScreenRegionSet[] createListOptions() {
      return new ScreenRegionSet[]{new ListOptionGroup(((Controller2)this.context).getRootContainer(), 0), new ListOptionGroup(((Controller2)this.context).getRootContainer(), 0)};
   }

   public final SlotSource[] createButtons() {
      return new SlotSource[]{new ExtrasOptionGroup(((Controller2)this.context).getRootContainer(), 0), new ExtrasOptionGroup(((Controller2)this.context).getRootContainer(), 0)};
   }

   public final ScreenSurface[] getSettingsSurfaces() {
      return new ScreenSurface[]{new SearchMenu(((Controller2)this.context).getRootContainer(), 0), new SearchMenu(((Controller2)this.context).getRootContainer(), 0)};
   }

   public final MenuItemSet createHeader() {
      return new ButtonPanel(((Controller2)this.context).getRootContainer());
   }

   public final MenuButtonSet createFooter() {
      return new DualChoicePanel(((Controller2)this.context).getRootContainer());
   }

   public final MenuGraphicsSet createNavigation() {
      return new TimelineScreen(((Controller2)this.context).getRootContainer());
   }

   public final MenuSet[] createPanels() {
      return new MenuSet[]{new SliderPanel(((Controller2)this.context).getRootContainer()), new SliderPanel(((Controller2)this.context).getRootContainer())};
   }
}
