/*
 * Acts as the scene host. It loads the MenuSpriteSheet backdrop on start and flushes it on stop.
 * Each factory getter builds fresh panels, rows and layers from the host context's controller
 * context on every call. Nothing is cached, so repeated calls produce new widget trees. Most array
 * getters return two instances built with identical arguments.
 */
package unnamed;

public final class MainMenuScene extends AbstractServiceHost
{
  private MenuSpriteSheet menuState;

  public MainMenuScene(BaseMenuScreen paramState)
  {
    super(paramState);
  }

  /**
   * super.start runs before the sprite sheet is created. waitForImage then blocks until the
   * backdrop is ready and can throw InterruptedException.
   */
  public final void start()
    throws InterruptedException
  {
    super.start();
    this.menuState = new MenuSpriteSheet();
    PlatformInfo.waitForImage(this.menuState.backdrop);
  }

  public final void stop()
  {
    super.stop();
    // The null check covers stop being called without a prior start, or after start failed before
    // menuState was assigned.
    if (this.menuState != null)
    {
      PlatformInfo.flushImage(this.menuState.backdrop);
    }
  }

  public final ConfigEntry[] getEntries()
  {
    // this.context must be a MenuXlet at runtime, or every factory here throws
    // ClassCastException.
    FirstReplayRow localFirstReplayRow = new FirstReplayRow(((MenuXlet)this.context).getControllerContext());
    SecondReplayRow localSecondReplayRow = new SecondReplayRow(((MenuXlet)this.context).getControllerContext());
    
    ConfigEntry[] arr = new ConfigEntry[] { localFirstReplayRow, localSecondReplayRow };

    return arr;
  }

  public final ScreenLayer[] getLayers()
  {
    // this.context is also passed straight in as the MenuXlet argument, which PlaybackScene
    // forwards to its ToggleButtons.
    PlaybackScene localPlaybackScene1 = new PlaybackScene(((MenuXlet)this.context).getControllerContext(), 0, this.context);
    PlaybackScene localPlaybackScene2 = new PlaybackScene(((MenuXlet)this.context).getControllerContext(), 0, this.context);

    ScreenLayer[] screenLayers = new ScreenLayer[] { localPlaybackScene1, localPlaybackScene2 };

    return screenLayers;
  }

  /**
   * Returns a single DetailsScene, built anew on each call.
   */
  public final ScreenLayer getLayer()
  {
    return new DetailsScene(((MenuXlet)this.context).getControllerContext());
  }

  public final ScreenLayer[] getOverlayLayers()
  {
    ChapterScene localChapterScene1 = new ChapterScene(((MenuXlet)this.context).getControllerContext(), 0);
    ChapterScene localChapterScene2 = new ChapterScene(((MenuXlet)this.context).getControllerContext(), 0);

    ScreenLayer[] screenLayers = new ScreenLayer[] { localChapterScene1, localChapterScene2 };

    return screenLayers;
  }

  public final ScreenRegionSet[] getRegionSets()
  {
    SeekButtonPanel localSeekButtonPanel1 = new SeekButtonPanel(((MenuXlet)this.context).getControllerContext(), 0);
    SeekButtonPanel localSeekButtonPanel2 = new SeekButtonPanel(((MenuXlet)this.context).getControllerContext(), 0);

    ScreenRegionSet[] screenRegionSets = new ScreenRegionSet[] { localSeekButtonPanel1, localSeekButtonPanel2 };

    return screenRegionSets;
  }

  public final SlotSource[] getSlotSources()
  {
    PictureOptions localPictureOptions1 = new PictureOptions(((MenuXlet)this.context).getControllerContext(), 0);
    PictureOptions localPictureOptions2 = new PictureOptions(((MenuXlet)this.context).getControllerContext(), 0);

    SlotSource[] slotSources = new SlotSource[] { localPictureOptions1, localPictureOptions2 };

    return slotSources;
  }

  public final ScreenSurface[] getSurfaces()
  {
    AudioSettings localAudioSettings1 = new AudioSettings(((MenuXlet)this.context).getControllerContext(), 0);
    AudioSettings localAudioSettings2 = new AudioSettings(((MenuXlet)this.context).getControllerContext(), 0);

    ScreenSurface[] screenSurfaces = new ScreenSurface[] { localAudioSettings1, localAudioSettings2 };

    return screenSurfaces;
  }

  public final MenuItemSet getMenuItems()
  {
    return new HeaderPanel(((MenuXlet)this.context).getControllerContext());
  }

  public final MenuButtonSet getButtonSet()
  {
    return new DualPanel(((MenuXlet)this.context).getControllerContext());
  }

  /**
   * SubtitleSettings serves as the graphics set, and its constructor builds the nine-frame overlay
   * immediately.
   */
  public final MenuGraphicsSet getGraphicsSet()
  {
    return new SubtitleSettings(((MenuXlet)this.context).getControllerContext());
  }

  public final MenuSet[] getMenuSets()
  {
    OptionRow localOptionRow1 = new OptionRow(((MenuXlet)this.context).getControllerContext());
    OptionRow localOptionRow2 = new OptionRow(((MenuXlet)this.context).getControllerContext());

    return new MenuSet[] { localOptionRow1, localOptionRow2 };
  }
}
