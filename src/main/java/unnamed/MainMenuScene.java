package unnamed;

/**
 * Factory for each menu screen. Most methods build two identical instances bound to the same
 * controller context.
 */
public final class MainMenuScene extends AbstractServiceHost
{
  private MenuSpriteSheet menuState;

  public MainMenuScene(MenuXlet paramState)
  {
    super(paramState);
  }

  public final void start()
    throws InterruptedException
  {
    // The superclass starts first. waitForImage then blocks until the backdrop is loaded, which is
    // why this can throw InterruptedException.
    super.start();
    this.menuState = new MenuSpriteSheet();
    PlatformInfo.waitForImage(this.menuState.backdrop);
  }

  public final void stop()
  {
    super.stop();
    // stop may run without a successful start, leaving menuState null. menuState is never cleared,
    // so repeated stops flush the same backdrop again.
    if (this.menuState != null)
    {
      PlatformInfo.flushImage(this.menuState.backdrop);
    }
  }

  public final ConfigEntry[] createReplayRows()
  {
    // this.context must be a Controller2 at runtime, or every factory here throws
    // ClassCastException.
    FirstReplayRow localFirstReplayRow = new FirstReplayRow(((Controller2)this.context).getControllerContext());
    SecondReplayRow localSecondReplayRow = new SecondReplayRow(((Controller2)this.context).getControllerContext());
    
    // Index 0 is the row with Play; index 1 is the row with Top Menu in that slot.
    ConfigEntry[] arr = new ConfigEntry[] { localFirstReplayRow, localSecondReplayRow };

    return arr;
  }

  public final ScreenLayer[] createPlaybackScenes()
  {
    // Both scenes also receive this.context itself as the MenuXlet that their toggles report to.
    PlaybackScene localPlaybackScene1 = new PlaybackScene(((Controller2)this.context).getControllerContext(), 0, this.context);
    PlaybackScene localPlaybackScene2 = new PlaybackScene(((Controller2)this.context).getControllerContext(), 0, this.context);

    ScreenLayer[] screenLayers = new ScreenLayer[] { localPlaybackScene1, localPlaybackScene2 };

    return screenLayers;
  }

  public final ScreenLayer createDetailsScene()
  {
    return new DetailsScene(((Controller2)this.context).getControllerContext());
  }

  public final ScreenLayer[] createChapterScenes()
  {
    ChapterScene localChapterScene1 = new ChapterScene(((Controller2)this.context).getControllerContext(), 0);
    ChapterScene localChapterScene2 = new ChapterScene(((Controller2)this.context).getControllerContext(), 0);

    ScreenLayer[] screenLayers = new ScreenLayer[] { localChapterScene1, localChapterScene2 };

    return screenLayers;
  }

  public final ScreenRegionSet[] createSettingsPanels()
  {
    SeekButtonPanel localSeekButtonPanel1 = new SeekButtonPanel(((Controller2)this.context).getControllerContext(), 0);
    SeekButtonPanel localSeekButtonPanel2 = new SeekButtonPanel(((Controller2)this.context).getControllerContext(), 0);

    ScreenRegionSet[] screenRegionSets = new ScreenRegionSet[] { localSeekButtonPanel1, localSeekButtonPanel2 };

    return screenRegionSets;
  }

  public final SlotSource[] createPictureOptions()
  {
    PictureOptions localPictureOptions1 = new PictureOptions(((Controller2)this.context).getControllerContext(), 0);
    PictureOptions localPictureOptions2 = new PictureOptions(((Controller2)this.context).getControllerContext(), 0);

    SlotSource[] slotSources = new SlotSource[] { localPictureOptions1, localPictureOptions2 };

    return slotSources;
  }

  public final ScreenSurface[] createAudioScenes()
  {
    AudioSettings localAudioSettings1 = new AudioSettings(((Controller2)this.context).getControllerContext(), 0);
    AudioSettings localAudioSettings2 = new AudioSettings(((Controller2)this.context).getControllerContext(), 0);

    ScreenSurface[] screenSurfaces = new ScreenSurface[] { localAudioSettings1, localAudioSettings2 };

    return screenSurfaces;
  }

  public final MenuItemSet createHeaderPanel()
  {
    return new HeaderPanel(((Controller2)this.context).getControllerContext());
  }

  public final MenuButtonSet createDualPanel()
  {
    return new DualPanel(((Controller2)this.context).getControllerContext());
  }

  public final MenuGraphicsSet createSubtitleSettings()
  {
    return new SubtitleSettings(((Controller2)this.context).getControllerContext());
  }

  public final MenuSet[] createOptionRows()
  {
    OptionRow localOptionRow1 = new OptionRow(((Controller2)this.context).getControllerContext());
    OptionRow localOptionRow2 = new OptionRow(((Controller2)this.context).getControllerContext());

    return new MenuSet[] { localOptionRow1, localOptionRow2 };
  }
}
