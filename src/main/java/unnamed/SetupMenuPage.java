/*
 * Sets up an audio selector on the inherited dialog layout: two arrows and four audio-track
 * entries on the body group, with two indicator images on the root group. Two extra methods build
 * and cache single comm01 and comm02 entries on request.
 */
package unnamed;

public final class SetupMenuPage
  extends AbstractDialogLayout
{
  private ModalGroup cachedButtonA;
  private ModalGroup cachedButtonB;
  
  public SetupMenuPage(Container2 container, int index)
  {
    super(container, 0);
    SelectableButton leftArrow = new SelectableButton(this.body, new SpriteImage[] { FoxTemplateAtlas.arrowLeftS, FoxTemplateAtlas.arrowLeftA }, 607, 797, 100, 1, 0);
    
    SelectableButton rightArrow = new SelectableButton(this.body, new SpriteImage[] { FoxTemplateAtlas.arrowRightS, FoxTemplateAtlas.arrowRightA }, 978, 797, 100, 1, 1);
    
    ImageWidget indicator1 = new ImageWidget(this.root, FoxTemplateAtlas.indicator, 636, 806, 1);
    
    ImageWidget indicator2 = new ImageWidget(this.root, FoxTemplateAtlas.indicator, 965, 806, 1);
    
    // The same two indicator instances are passed to all four entries, so they are shared rather
    // than one pair per entry.
    ImageWidget[] indicators = { indicator1, indicator2 };
    // Arrows take positions 0 and 5 of the six controls, around the tracks in the order eng, jpn,
    // comm01, comm02.
    this.controls = new FrameSet[] { leftArrow, 
      new ModalGroup(this.body, JapaneseMenuSpriteSheet.audioEng51DtsSelected, JapaneseMenuSpriteSheet.audioEng51DtsActive, 672, 778, 1, indicators), 
      new ModalGroup(this.body, JapaneseMenuSpriteSheet.audioJpn51DtsSelected, JapaneseMenuSpriteSheet.audioJpn51DtsActive, 693, 778, 1, indicators), 
      new ModalGroup(this.body, JapaneseMenuSpriteSheet.audioComm01Selected, JapaneseMenuSpriteSheet.audioComm01Active, 666, 791, 1, indicators), 
      new ModalGroup(this.body, JapaneseMenuSpriteSheet.audioComm02Selected, JapaneseMenuSpriteSheet.audioComm02Active, 659, 778, 1, indicators), rightArrow };
  }
  
  public final FrameSet createFirstControl(int index, ImageWidget[] indicators)
  {
    // Built only on the first call; later calls return that instance and ignore their arguments.
    // With index 0 the x is 666, matching the constructor's comm01 entry, though this is a
    // separate object.
    if (this.cachedButtonA == null) {
      this.cachedButtonA = new ModalGroup(this.body, JapaneseMenuSpriteSheet.audioComm01Selected, JapaneseMenuSpriteSheet.audioComm01Active, index + 666, 791, 1, indicators);
    }
    return this.cachedButtonA;
  }
  
  public final FrameSet createSecondControl(int index, ImageWidget[] indicators)
  {
    if (this.cachedButtonB == null) {
      this.cachedButtonB = new ModalGroup(this.body, JapaneseMenuSpriteSheet.audioComm02Selected, JapaneseMenuSpriteSheet.audioComm02Active, index + 659, 778, 1, indicators);
    }
    return this.cachedButtonB;
  }
}
