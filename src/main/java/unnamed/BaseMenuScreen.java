/*
 * Base for menu screens whose glyph configuration is picked per language. startStream first runs
 * onInit, where subclasses fill properties through registerScreen. It then looks up the
 * configuration for the requested language, falling back to English. A MenuConfigA is wrapped in
 * ComponentFactory and a MenuConfigB in ComponentFactory2; anything else logs and requests exit.
 * setupMenu runs after that. It builds the ScreenComponents device from menuGlyphs, hands it to
 * the playlist controller and attaches its root, group and item menus to the matching playback
 * items.
 */
package unnamed;

public abstract class BaseMenuScreen extends MenuXlet {
  public ScreenComponents menuDevice;
  public ComponentSource menuGlyphs;
  private MenuConfigA configA;
  private MenuConfigB configB;

  @Override
  protected final LanguageScreenLoader createTitleTracker(Language language) throws InterruptedException {
    return new LanguageScreenLoader(language, (PlaylistController) getPlaylist());
  }

  @Override
  protected final void startStream(Language language) throws InterruptedException {
    onInit();
    Object o = findGlyphs(language);
    // If nothing is registered for either language, o stays null and falls into the else branch,
    // because instanceof is false for null.
    if (o == null) {
      o = findGlyphs(Language.ENGLISH);
    }
    if (o instanceof MenuConfigA) {
      configA = (MenuConfigA) o;
      menuGlyphs = new ComponentFactory(configA, this);
    } else if (o instanceof MenuConfigB) {
      configB = (MenuConfigB) o;
      menuGlyphs = new ComponentFactory2(configB, this);
    } else {
      Logger.log(4, "Menu Glyphs Not Of Correct Type");
      requestExit();
    }
    // properties is emptied and nulled, so any registerScreen call after this point does nothing.
    properties.clear();
    properties = null;
    // menuGlyphs is still null after the exit branch, so there is no task to wait on.
    if (menuGlyphs != null) {
      menuGlyphs.awaitTask();
    }
  }

  private Object findGlyphs(Language language) {
    return properties.get(language);
  }

  @Override
  protected final void unloadContent() {
    if (menuGlyphs != null) {
      // Cancels the glyph task that startStream waited on, if one was created.
      menuGlyphs.cancelTask();
    }
  }

  @Override
  protected final void setupMenu() {
    menuDevice = createMenuDevice();
    // The onMenuDevice hook runs only on the MenuConfigB path.
    if (configA == null && configB != null) {
      onMenuDevice(menuDevice);
    }
    PlaylistController playlist = (PlaylistController) getPlaylist();
    playlist.controls = menuDevice;
    ((PlaylistController) getPlaylist()).openCurrentMenu(menuDevice.getRootMenu(), 1, 2);
    PlaylistController playlist2 = (PlaylistController) getPlaylist();
    RootMenu rootMenu = menuDevice.getRootMenu();
    PlaylistController playlist3 = playlist2;
    // Every playlist item of type 1 gets the root menu attached.
    PlaybackItem[] items = playlist2.getItemsOfType((byte) 1);
    for (int i = 0; i < items.length; i++) {
      playlist3.attachMenu(items[i], rootMenu);
    }
    if (menuDevice.getGroupMenu() != null) {
      ((PlaylistController) getPlaylist()).bindGroupsTo(menuDevice.getGroupMenu());
    }
    if (menuDevice.getItemMenu() != null) {
      // Item menus go to basicController's items of type 70, each attached with flags 1 and -1.
      PlaybackItem[] items1 = this.basicController.getItemsOfType((byte) 70);
      for (int i = 0; i < items1.length; i++) {
        ((PlaylistController) getPlaylist()).attachMenuWithFlags(items1[i], menuDevice.getItemMenu(), 1, -1);
      }
    }
  }

  /**
   * Overridable factory; setupMenu calls it once and stores the result in menuDevice.
   */
  public ScreenComponents createMenuDevice() {
    return new ScreenComponents(menuGlyphs, this);
  }

  public void onMenuDevice(ScreenComponents menuDevice) {
  }

  /**
   * Registrations count only when made before startStream drops properties, which in practice
   * means from onInit.
   */
  public final void registerScreen(MenuConfigB glyphs, Language language) {
    if (properties != null) {
      properties.put(language, glyphs);
    }
  }

  public abstract void onInit();

  public final NavigationPanel createScreen() {
    return new NavigationPanel(null, new MenuLayoutScreen(this, getLoadedTitle()), this);
  }

  public final boolean isDiscForceVidity() {
    if (getVideoStatus().getDiscFormat() == 2) {
      StartupController discInfo = getStartupController();
      // The constants sit on the left of equals, so a missing property gives false rather than an
      // exception. Either property alone is enough, but only when the disc format is 2.
      if ("Y".equals(discInfo.discProps.getProperty("disc.force.vidity")) || "YES".equals(BdUtil.getProperty("scsa.smpx.capability"))) {
        return true;
      }
    }
    return false;
  }
}
