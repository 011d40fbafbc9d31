/*
 * Acts as the factory for a menu's screens. start loads a MenuTemplate after the base start and
 * waits on its image, and stop flushes that image. Each getter builds fresh screen objects on the
 * host taken from the context. Nothing is cached, so every call creates new widgets, and every
 * array getter except getEntries returns two instances built with identical arguments.
 */
package unnamed;

public final class MainScene extends AbstractServiceHost {
  private MenuTemplate resources;

  public MainScene(BaseMenuScreen screen) {
    super(screen);
  }

  public final void start() throws InterruptedException {
    super.start();
    // Assigned only after super.start() returns, so a failure there leaves resources null.
    this.resources = new MenuTemplate();
    PlatformInfo.waitForImage(this.resources.image);
  }

  public final void stop() {
    super.stop();
    // resources is null if start never ran or failed before this assignment, and then there is no
    // image to flush.
    if (this.resources != null) {
      PlatformInfo.flushImage(this.resources.image);
    } 
  }

  public final ConfigEntry[] getEntries() {
    // Every factory casts context to MenuXlet. A context of any other type throws
    // ClassCastException here.
    ResumeMenu panel1 = new ResumeMenu(((MenuXlet) this.context).getHost());
    ResumeMenuAlt panel2 = new ResumeMenuAlt(((MenuXlet) this.context).getHost());
    // This is the only getter whose two entries differ: the first uses play sprites and the second
    // uses topmenu sprites.
    return new ConfigEntry[] { panel1, panel2 };
  }

  public final ScreenLayer[] getLayers() {
    // The context is passed on uncast; each page hands it to its two toggle buttons.
    SettingsPage2 page1 = new SettingsPage2(((MenuXlet) this.context).getHost(), 0, this.context);
    SettingsPage2 page2 = new SettingsPage2(((MenuXlet) this.context).getHost(), 0, this.context);
    return new ScreenLayer[] { page1, page2 };
  }

  public final ScreenLayer getLayer() {
    TimelinePage page = new TimelinePage(((MenuXlet) this.context).getHost());
    return page;
  }

  public final ScreenLayer[] getOverlayLayers() {
    BookmarkPrompt prompt1 = new BookmarkPrompt(((MenuXlet) this.context).getHost(), 0);
    BookmarkPrompt prompt2 = new BookmarkPrompt(((MenuXlet) this.context).getHost(), 0);
    return new ScreenLayer[] { prompt1, prompt2 };
  }

  public final ScreenRegionSet[] getRegionSets() {
    ListGroup3 group1 = new ListGroup3(((MenuXlet) this.context).getHost(), 0);
    ListGroup3 group2 = new ListGroup3(((MenuXlet) this.context).getHost(), 0);
    return new ScreenRegionSet[] { group1, group2 };
  }

  public final SlotSource[] getSlotSources() {
    CardList card1 = new CardList(((MenuXlet) this.context).getHost(), 0);
    CardList card2 = new CardList(((MenuXlet) this.context).getHost(), 0);
    return new SlotSource[] { card1, card2 };
  }

  public final ScreenSurface[] getSurfaces() {
    AudioMenu menu1 = new AudioMenu(((MenuXlet) this.context).getHost(), 0);
    AudioMenu menu2 = new AudioMenu(((MenuXlet) this.context).getHost(), 0);
    return new ScreenSurface[] { menu1, menu2 };
  }

  public final MenuItemSet getMenuItems() {
    HeaderBar bar = new HeaderBar(((MenuXlet) this.context).getHost());
    return bar;
  }

  public final MenuButtonSet getButtonSet() {
    PopupDialog dialog = new PopupDialog(((MenuXlet) this.context).getHost());
    return dialog;
  }

  public final MenuGraphicsSet getGraphicsSet() {
    SettingsFooter footer = new SettingsFooter(((MenuXlet) this.context).getHost());
    return footer;
  }

  public final MenuSet[] getMenuSets() {
    ButtonBar bar1 = new ButtonBar(((MenuXlet) this.context).getHost());
    ButtonBar bar2 = new ButtonBar(((MenuXlet) this.context).getHost());
    return new MenuSet[] { bar1, bar2 };
  }
}
