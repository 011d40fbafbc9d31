/*
 * Supplies a menu host's pages. start loads the screen image atlas and blocks until its image is
 * ready, and stop flushes that image. Each getter builds fresh page objects on the container of
 * the MenuXlet context. The array getters other than getEntries return two pages of one class
 * built with the same arguments.
 */
package unnamed;

public final class MenuScreen4 extends AbstractServiceHost {
   /**
    * Set during start and read by stop; null until start reaches the assignment.
    */
   private ScreenImageAtlas assets;

   public MenuScreen4(BaseMenuScreen screen) {
      super(screen);
   }

   public final void start() throws InterruptedException {
      // The base host starts before the atlas loads; if this call throws, assets stays null and
      // stop skips the flush.
      super.start();
      // The field is set before the wait, so an interrupt during waitForImage still leaves an
      // atlas for stop to flush.
      ScreenImageAtlas assets = this.assets = new ScreenImageAtlas();
      PlatformInfo.waitForImage(assets.image);
   }

   public final void stop() {
      // The base stop runs before the flush; the null check covers a stop when start never reached
      // the assignment.
      super.stop();
      if(this.assets != null) {
         ScreenImageAtlas assets = this.assets;
         PlatformInfo.flushImage(assets.image);
      }
   }

   /**
    * Every getter builds new page objects on each call and casts context to MenuXlet. A context of
    * another type throws ClassCastException.
    */
   public final ConfigEntry[] getEntries() {
      TopMenuPanel topMenuPanel = new TopMenuPanel(((MenuXlet) this.context).getContainer());
      ExtrasMenuPanel2 extrasMenuPanel = new ExtrasMenuPanel2(((MenuXlet) this.context).getContainer());
      // Index 0 is TopMenuPanel, whose first button uses the play images; index 1 is
      // ExtrasMenuPanel2.
      return new ConfigEntry[]{topMenuPanel, extrasMenuPanel};
   }

   public final ScreenLayer[] getLayers() {
      return new ScreenLayer[]{new MainMenuPage(((MenuXlet)this.context).getContainer(), 0, this.context), new MainMenuPage(((MenuXlet)this.context).getContainer(), 0, this.context)};
   }

   public final ScreenLayer getLayer() {
      return new FadePage(((MenuXlet)this.context).getContainer());
   }

   public final ScreenLayer[] getOverlayLayers() {
      return new ScreenLayer[]{new SubtitleMenuPanel(((MenuXlet)this.context).getContainer(), 0), new SubtitleMenuPanel(((MenuXlet)this.context).getContainer(), 0)};
   }

   public final ScreenRegionSet[] getRegionSets() {
      return new ScreenRegionSet[]{new PlaybackOptionsPage(((MenuXlet)this.context).getContainer(), 0), new PlaybackOptionsPage(((MenuXlet)this.context).getContainer(), 0)};
   }

   public final SlotSource[] getSlotSources() {
      return new SlotSource[]{new ItemSelectionPage(((MenuXlet)this.context).getContainer(), 0), new ItemSelectionPage(((MenuXlet)this.context).getContainer(), 0)};
   }

   public final ScreenSurface[] getSurfaces() {
      return new ScreenSurface[]{new AudioMenuPage2(((MenuXlet)this.context).getContainer(), 0), new AudioMenuPage2(((MenuXlet)this.context).getContainer(), 0)};
   }

   public final MenuItemSet getMenuItems() {
      return new HeaderPanel2(((MenuXlet)this.context).getContainer());
   }

   public final MenuButtonSet getButtonSet() {
      return new TwoLayerPanel(((MenuXlet)this.context).getContainer());
   }

   public final MenuGraphicsSet getGraphicsSet() {
      return new SetupPage(((MenuXlet)this.context).getContainer());
   }

   public final MenuSet[] getMenuSets() {
      return new MenuSet[]{new ExtrasDetailPage(((MenuXlet)this.context).getContainer()), new ExtrasDetailPage(((MenuXlet)this.context).getContainer())};
   }
}
