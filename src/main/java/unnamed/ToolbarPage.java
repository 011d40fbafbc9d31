/*
 * Places a large help image and four timeline labels. The help image goes straight onto the
 * container, while the labels go into the inherited content group.
 */
package unnamed;

/**
 * Menu set showing the timeline help image and the timeline labels.
 */

public final class ToolbarPage
extends AbstractWindowLayout {
    private ImageWidget playButton;
    private ImageWidget titleLabel;
    private ImageWidget leftButton;
    private ImageWidget centerButton;
    private ImageWidget rightButton;

    /**
     * The help image is added to container with last argument 30, not to this.content like the
     * four labels.
     */
    public ToolbarPage(Container2 container) {
        super(container);

        /*  Buttons  && Secondary butoons labels */
        this.playButton = new ImageWidget(container, MenuImageAtlas.timelineHelpInfo, 398, 226, 30);
        this.titleLabel = new ImageWidget(this.content, MenuImageAtlas.timelineTimeline, 890, 784, 1);
        this.leftButton = new ImageWidget(this.content, MenuImageAtlas.timelineAdd, 189, 900, 1);
        this.centerButton = new ImageWidget(this.content, MenuImageAtlas.timelineDelete, 445, 900, 1);
        this.rightButton = new ImageWidget(this.content, MenuImageAtlas.timelineBookmarks, 862, 906, 1);
    }

    public final Drawable getHeader() {
        return this.playButton;
    }

    public final ImageWidget getForegroundImage() {
        return this.titleLabel;
    }

    /**
     * Getter order differs from field order: the first decoration is the bookmarks label, the
     * second the add label, and the third the delete label.
     */
    public final Drawable getFirstDecoration() {
        return this.rightButton;
    }

    public final Drawable getSecondDecoration() {
        return this.leftButton;
    }

    public final Drawable getThirdDecoration() {
        return this.centerButton;
    }
}
