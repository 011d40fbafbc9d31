/*
 * Builds a ScreenLayer with a background, two arrow buttons and two ToggleButtons. Each
 * ToggleButton combines a ModalView label with an On and an Off LayerGroup, and each LayerGroup
 * owns a pair of indicator images. The MenuXlet passed in is handed to both ToggleButtons, and
 * this scene is passed to the LayerGroups and ToggleButtons. All widgets are created once, and the
 * getters return the same references. getTitles returns null.
 */
package unnamed;

public final class PlaybackScene
  implements ScreenLayer
{
  private WidgetGroup screen;
  private WidgetGroup content;
  private FrameSet[] controls;
  private ImageWidget titleLabel;

  public PlaybackScene(Container2 paramControllerContext, int paramInt, MenuXlet paramMainMenuScene)
  {
    this.screen = new WidgetGroup(paramControllerContext, 20);
    this.content = new WidgetGroup(this.screen, 1);
    this.titleLabel = new ImageWidget(this.screen, FoxTemplateAtlas.suBg, 1210, 730, 0);

    SelectableButton localSelectableButton1 = new SelectableButton(this.content, new SpriteImage[] { FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA }, 1217, 817, 100, 1, 0);
    SelectableButton localSelectableButton2 = new SelectableButton(this.content, new SpriteImage[] { FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA }, 1588, 817, 100, 1, 1);

    ModalView localModalView1 = new ModalView(this.content, MenuSpriteSheet.extras10Selected, MenuSpriteSheet.extras10Active, 1290, 773, 1);
    // Both array slots hold the same indicator sprite, so every indicator pair shows one image at
    // two positions.
    SpriteImage[] arrayOfImage = { FoxTemplateAtlas.indicator, FoxTemplateAtlas.indicator };
    // The indicator pair sits at x 1258 and 1408, around the On group at 1277. The Off group at
    // 1453 gets its own pair at 1433 and 1565.
    ImageWidget[] arrayOfImageWidget1 = { new ImageWidget(this.content, arrayOfImage[0], 1258, 881, 1), new ImageWidget(this.content, arrayOfImage[1], 1408, 881, 1) };
    LayerGroup topLayerGroup1 = new LayerGroup(this, this.content, MenuSpriteSheet.extrasOnSelected, MenuSpriteSheet.extrasOnActive, 1277, 879, 1, arrayOfImageWidget1);
    ImageWidget[] arrayOfImageWidget2 = { new ImageWidget(this.content, arrayOfImage[0], 1433, 881, 1), new ImageWidget(this.content, arrayOfImage[1], 1565, 881, 1) };
    LayerGroup topLayerGroup2 = new LayerGroup(this, this.content, MenuSpriteSheet.extrasOffSelected, MenuSpriteSheet.extrasOffActive, 1453, 879, 1, arrayOfImageWidget2);
    // The last argument, 0 here and 1 for the second toggle, is the only non-widget value that
    // differs between the two ToggleButtons.
    ToggleButton localToggleButton1 = new ToggleButton(this, this.content, localModalView1, topLayerGroup1, topLayerGroup2, paramMainMenuScene, 0);

    // The second toggle repeats the first layout 12 pixels lower for its option groups and
    // indicators: 879 becomes 891 and 881 becomes 893. Its label uses its own position.
    ModalView localModalView2 = new ModalView(this.content, MenuSpriteSheet.extras11Selected, MenuSpriteSheet.extras11Active, 1278, 758, 1);
    ImageWidget[] arrayOfImageWidget3 = { new ImageWidget(this.content, arrayOfImage[0], 1258, 893, 1), new ImageWidget(this.content, arrayOfImage[1], 1408, 893, 1) };
    LayerGroup topLayerGroup3 = new LayerGroup(this, this.content, MenuSpriteSheet.extrasOnSelected, MenuSpriteSheet.extrasOnActive, 1277, 891, 1, arrayOfImageWidget3);
    ImageWidget[] arrayOfImageWidget4 = { new ImageWidget(this.content, arrayOfImage[0], 1433, 893, 1), new ImageWidget(this.content, arrayOfImage[1], 1565, 893, 1) };
    LayerGroup topLayerGroup4 = new LayerGroup(this, this.content, MenuSpriteSheet.extrasOffSelected, MenuSpriteSheet.extrasOffActive, 1453, 891, 1, arrayOfImageWidget4);
    ToggleButton localToggleButton2 = new ToggleButton(this, this.content, localModalView2, topLayerGroup3, topLayerGroup4, paramMainMenuScene, 1);

    // The order is left arrow, toggles 0 and 1, then right arrow, which gives the toggles indices
    // 1 and 2 in getRenderers.
    FrameSet[] arrayOfFrameSet = { localSelectableButton1, localToggleButton1, localToggleButton2, localSelectableButton2 };
    this.controls = arrayOfFrameSet;
  }

  public final WidgetGroup getPrimaryPlane()
  {
    return this.screen;
  }

  public final Drawable getBackground()
  {
    return this.titleLabel;
  }

  public final WidgetGroup getSecondaryPlane()
  {
    return this.content;
  }

  public final FrameSet[] getRenderers()
  {
    return this.controls;
  }

  public final TitleEntry[] getTitles()
  {
    return null;
  }
}
