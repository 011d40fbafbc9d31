/*
 * Fills in a window layout with a header image placed directly on the container and five timeline
 * images on the inherited content group, one of them stored in the inherited okButton field.
 * Accessors return these images.
 */
package unnamed;

public final class HeaderMenuPage
  extends AbstractWindowLayout
{
  private ImageWidget headerButton;
  private ImageWidget topButton;
  private ImageWidget bottomLeftButton;
  private ImageWidget bottomMidButton;
  private ImageWidget bottomRightButton;
  
  public HeaderMenuPage(Container2 container)
  {
    super(container);
    // The header goes on the container rather than content, with a last argument of 30 instead of
    // the 1 used below.
    this.headerButton = new ImageWidget(container, JapaneseMenuSpriteSheet.timelineHelpInfo, 398, 226, 30);
    
    this.topButton = new ImageWidget(this.content, JapaneseMenuSpriteSheet.timelineTimeline, 904, 782, 1);
    
    this.bottomLeftButton = new ImageWidget(this.content, JapaneseMenuSpriteSheet.timelineAdd, 189, 900, 1);
    
    this.bottomMidButton = new ImageWidget(this.content, JapaneseMenuSpriteSheet.timelineDelete, 331, 900, 1);
    
    this.bottomRightButton = new ImageWidget(this.content, JapaneseMenuSpriteSheet.timelineBookmarks, 906, 904, 1);
    
    this.okButton = new ImageWidget(this.content, JapaneseMenuSpriteSheet.timelineHelp, 1609, 900, 1);
  }
  
  public final Drawable getHeader()
  {
    return this.headerButton;
  }
  
  public final ImageWidget getForegroundImage()
  {
    return this.topButton;
  }
  
  /**
   * Decoration getters do not follow field order: first is the bookmarks image, second the add
   * image, third the delete image.
   */
  public final Drawable getFirstDecoration()
  {
    return this.bottomRightButton;
  }
  
  public final Drawable getSecondDecoration()
  {
    return this.bottomLeftButton;
  }
  
  public final Drawable getThirdDecoration()
  {
    return this.bottomMidButton;
  }
}
