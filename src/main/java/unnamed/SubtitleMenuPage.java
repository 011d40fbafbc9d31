/*
 * Sets up a subtitle selector on the inherited panel layout: two arrows, four subtitle entries and
 * a none entry on the body group, sharing two indicator images on the root group, plus an index
 * table parallel to the controls.
 */
package unnamed;

public final class SubtitleMenuPage
  extends AbstractPanelLayout
{
  private ModalGroup cachedButton;
  
  public SubtitleMenuPage(Container2 container, int index)
  {
    super(container, 0);
    SelectableButton leftArrow = new SelectableButton(this.body, new SpriteImage[] { FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA }, 607, 797, 100, 1, 0);
    
    SelectableButton rightArrow = new SelectableButton(this.body, new SpriteImage[] { FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA }, 978, 797, 100, 1, 1);
    
    ImageWidget indicator1 = new ImageWidget(this.root, FoxTemplateAtlas.indicator, 636, 806, 1);
    
    ImageWidget indicator2 = new ImageWidget(this.root, FoxTemplateAtlas.indicator, 965, 806, 1);
    
    ImageWidget[] indicators = { indicator1, indicator2 };
    // The none entry comes from createFirstControl(0, ...), which fills the cache here, so any
    // later call returns this same control; with index 0 its x is 767.
    this.controls = new FrameSet[] { leftArrow, 
      new ModalGroup(this.body, JapaneseMenuSpriteSheet.subtitleJpnSelected, JapaneseMenuSpriteSheet.subtitleJpnActive, 779, 804, 1, indicators), 
      new ModalGroup(this.body, JapaneseMenuSpriteSheet.subtitleEngSelected, JapaneseMenuSpriteSheet.subtitleEngActive, 776, 804, 1, indicators), 
      new ModalGroup(this.body, JapaneseMenuSpriteSheet.subtitleComm01Selected, JapaneseMenuSpriteSheet.subtitleComm01Active, 666, 791, 1, indicators), 
      new ModalGroup(this.body, JapaneseMenuSpriteSheet.subtitleComm02Selected, JapaneseMenuSpriteSheet.subtitleComm02Active, 659, 778, 1, indicators), 
      createFirstControl(0, indicators), rightArrow };
    
    // One value per control in the same order, seven in all; the two arrows and the none entry get
    // -1.
    this.indices = new int[] { -1, 1, 2, 5, 6, -1, -1 };
  }
  
  public final FrameSet createFirstControl(int index, ImageWidget[] indicators)
  {
    if (this.cachedButton == null) {
      this.cachedButton = new ModalGroup(this.body, JapaneseMenuSpriteSheet.subtitleNoneSelected, JapaneseMenuSpriteSheet.subtitleNoneActive, index + 767, 804, 1, indicators);
    }
    return this.cachedButton;
  }
}
