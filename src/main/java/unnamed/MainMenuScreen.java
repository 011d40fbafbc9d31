/*
 * Supplies every page of the menu to the inherited service host: start loads the sprite sheet and
 * blocks until its composite image is ready, stop releases it, and each get method builds fresh
 * page objects on the MenuXlet container. Most array getters return two pages built with the same
 * arguments, while getEntries pairs the regular and alternate bottom rows.
 */
package unnamed;

public final class MainMenuScreen
  extends AbstractServiceHost
{
  private JapaneseMenuSpriteSheet resources;
  
  public MainMenuScreen(BaseMenuScreen screen)
  {
    super(screen);
  }
  
  public final void start() throws InterruptedException
  {
    // The host is started first, so the image wait below happens only after the base start has
    // completed without throwing.
    super.start();
    this.resources = new JapaneseMenuSpriteSheet();
    PlatformInfo.waitForImage(this.resources.compositeImage);
  }
  
  public final void stop()
  {
    super.stop();
    // resources stays null when stop runs before start reached the assignment, in which case there
    // is nothing to flush.
    if (this.resources != null) {
      PlatformInfo.flushImage(this.resources.compositeImage);
    }
  }
  
  public final ConfigEntry[] getEntries()
  {
    // Each call constructs new surfaces, so repeated calls do not reuse widgets; the regular row
    // comes first and the alternate row second.
    TopRowSurface topRow = new TopRowSurface(((MenuXlet)this.context).getContainer());
    
    AltTopRowSurface altTopRow = new AltTopRowSurface(((MenuXlet)this.context).getContainer());
    
    return new ConfigEntry[] { topRow, altTopRow };
  }
  
  public final ScreenLayer[] getLayers()
  {
    return new ScreenLayer[] { new TimelinePage2(((MenuXlet)this.context).getContainer(), 0, this.context), new TimelinePage2(((MenuXlet)this.context).getContainer(), 0, this.context) };
  }
  
  public final ScreenLayer getLayer()
  {
    return new SearchMenuPage(((MenuXlet)this.context).getContainer());
  }
  
  public final ScreenLayer[] getOverlayLayers()
  {
    return new ScreenLayer[] { new ScenesMenuPage(((MenuXlet)this.context).getContainer(), 0), 
      new ScenesMenuPage(((MenuXlet)this.context).getContainer(), 0) };
  }
  
  public final ScreenRegionSet[] getRegionSets()
  {
    return new ScreenRegionSet[] { new SetupMenuPage(((MenuXlet)this.context).getContainer(), 0), 
      new SetupMenuPage(((MenuXlet)this.context).getContainer(), 0) };
  }
  
  public final SlotSource[] getSlotSources()
  {
    return new SlotSource[] { new SubtitleMenuPage(((MenuXlet)this.context).getContainer(), 0), 
      new SubtitleMenuPage(((MenuXlet)this.context).getContainer(), 0) };
  }
  
  public final ScreenSurface[] getSurfaces()
  {
    return new ScreenSurface[] { new ExtrasMenuPage2(((MenuXlet)this.context).getContainer(), 0), 
      new ExtrasMenuPage2(((MenuXlet)this.context).getContainer(), 0) };
  }
  
  public final MenuItemSet getMenuItems()
  {
    return new SurfaceTitlePage(((MenuXlet)this.context).getContainer());
  }
  
  public final MenuButtonSet getButtonSet()
  {
    return new DualSurfacePage(((MenuXlet)this.context).getContainer());
  }
  
  public final MenuGraphicsSet getGraphicsSet()
  {
    return new SceneMenuPage(((MenuXlet)this.context).getContainer());
  }
  
  public final MenuSet[] getMenuSets()
  {
    return new MenuSet[] { new HeaderMenuPage(((MenuXlet)this.context).getContainer()),
      new HeaderMenuPage(((MenuXlet)this.context).getContainer()) };
  }
}
