/*
 * A window layout with five images. The help-info header is placed directly on the container, and
 * four timeline images are placed on the inherited content group. The getters return the header,
 * the timeline image as the foreground, and the add, delete and bookmarks images as the three
 * decorations, in that order.
 */
package unnamed;

public final class OverlayMenuPage extends AbstractWindowLayout {
    private ImageWidget fifthButton;
    private ImageWidget firstButton;
    private ImageWidget fourthButton;
    private ImageWidget secondButton;
    private ImageWidget thirdButton;

    public OverlayMenuPage(Container2 container) {
        super(container);
        // Unlike the other four images, the header's parent is the container rather than
        // this.content, and it passes 30 where the others pass 1.
        this.firstButton = new ImageWidget(container, MenuSpriteSheet2.helpInfoRegion, 398, 226, 30);
        this.secondButton = new ImageWidget(this.content, MenuSpriteSheet2.timelineTimelineRegion, 838, 780, 1);
        this.thirdButton = new ImageWidget(this.content, MenuSpriteSheet2.timelineAddRegion, 189, 900, 1);
        this.fourthButton = new ImageWidget(this.content, MenuSpriteSheet2.timelineDeleteRegion, 412, 900, 1);
        this.fifthButton = new ImageWidget(this.content, MenuSpriteSheet2.timelineBookmarksRegion, 862, 906, 1);
    }

    public final Drawable getHeader() {
        return this.firstButton;
    }

    public final ImageWidget getForegroundImage() {
        return this.secondButton;
    }

    public final Drawable getFirstDecoration() {
        return this.thirdButton;
    }

    public final Drawable getSecondDecoration() {
        return this.fourthButton;
    }

    public final Drawable getThirdDecoration() {
        return this.fifthButton;
    }
}
