package unnamed;

public final class MenuScreen3 extends AbstractServiceHost {
   private MenuSprites sprites;

   public MenuScreen3(MenuXlet comp) {
      super(comp);
   }

   /**
    * The superclass start runs first. The sprites are then built, and the call blocks until their
    * background image is ready, which is why InterruptedException can escape.
    */
   public final void start() throws InterruptedException {
      super.start();
      this.sprites = new MenuSprites();
      PlatformInfo.waitForImage(this.sprites.backgroundImage);
   }

   /**
    * sprites is still null if stop runs before start, or if start failed before assigning it, so
    * the flush is guarded.
    */
   public final void stop() {
      super.stop();
      if (this.sprites != null) {
         PlatformInfo.flushImage(this.sprites.backgroundImage);
      }

   }

   /**
    * Every factory builds new objects on each call and attaches them to the host of the context.
    * The context must be a Controller2, or the cast throws ClassCastException.
    */
   public final ConfigEntry[] createChapterSelects() {
      ChapterSelectA chapterSelectA = new ChapterSelectA(((Controller2)super.context).getHost());
      ChapterSelectB chapterSelectB = new ChapterSelectB(((Controller2)super.context).getHost());
      return new ConfigEntry[]{chapterSelectA, chapterSelectB};
   }

   /**
    * Both entries get identical arguments, including index 0, so they differ only as separate
    * instances. The paired factories below follow the same rule.
    */
   public final ScreenLayer[] createSubtitleMenus() {
      SubtitleMenu first = new SubtitleMenu(((Controller2)super.context).getHost(), 0, super.context);
      SubtitleMenu second = new SubtitleMenu(((Controller2)super.context).getHost(), 0, super.context);
      return new ScreenLayer[]{first, second};
   }

   public final ScreenLayer createConfirmDialog() {
      return new ConfirmDialog(((Controller2)super.context).getHost());
   }

   public final ScreenLayer[] createSubtitleSets() {
      SubtitleToggle first = new SubtitleToggle(((Controller2)super.context).getHost(), 0);
      SubtitleToggle second = new SubtitleToggle(((Controller2)super.context).getHost(), 0);
      return new ScreenLayer[]{first, second};
   }

   public final ScreenRegionSet[] createOptionsSets() {
      OptionsPanel2 first = new OptionsPanel2(((Controller2)super.context).getHost(), 0);
      OptionsPanel2 second = new OptionsPanel2(((Controller2)super.context).getHost(), 0);
      return new ScreenRegionSet[]{first, second};
   }

   /**
    * Returns two ResumeButtons panels as SlotSource entries.
    */
   public final SlotSource[] createSubtitleToggles() {
      ResumeButtons first = new ResumeButtons(((Controller2)super.context).getHost(), 0);
      ResumeButtons second = new ResumeButtons(((Controller2)super.context).getHost(), 0);
      return new SlotSource[]{first, second};
   }

   public final ScreenSurface[] createAudioMenus() {
      AudioMenu2 first = new AudioMenu2(((Controller2)super.context).getHost(), 0);
      AudioMenu2 second = new AudioMenu2(((Controller2)super.context).getHost(), 0);
      return new ScreenSurface[]{first, second};
   }

   public final MenuItemSet createOptionsPanel() {
      return new TitleOverlay(((Controller2)super.context).getHost());
   }

   public final MenuButtonSet createPlayerControls() {
      return new PlayerControlPanel(((Controller2)super.context).getHost());
   }

   public final MenuGraphicsSet createResumeMenu() {
      return new ResumeMenu2(((Controller2)super.context).getHost());
   }

   /**
    * Two separate panels. Each constructor also attaches its own help sprite directly to the host.
    */
   public final MenuSet[] createExtrasPanels() {
      MenuSet[] panels = new MenuSet[2];
      panels[0] = new ExtrasMenuPanel(((Controller2)super.context).getHost());
      panels[1] = new ExtrasMenuPanel(((Controller2)super.context).getHost());
      return panels;
   }
}
