/*
 * Builds a list-style window from two child groups of one frame. The item panel holds left and
 * right arrow buttons, a search background and a text field over it. The content group holds a
 * header, a progress bar, a check-mark bar, a help image and controls obtained from
 * ControlFactory. The constructor creates every widget once and stores it in a field, and the
 * final MenuSet getters only return those fields, so the getter names, not the field names, tell
 * which widget each caller receives. The two size getters ask ControlFactory on each call, and the
 * four indicator and hint getters return null.
 */
package unnamed;

import java.awt.Rectangle;

/**
 * Abstract layout of a window element: arrow buttons, a text field, sliders,
 * buttons and a header panel built through {@link ControlFactory}.
 */
public abstract class AbstractWindowLayout implements MenuSet {
    // -----------------------------------------------------------------------------------------
    // Supporting Objects

    // Controls
    private WidgetGroup frame;
    /**
     * header is the clipped panel from ControlFactory.createHeaderBar. getProgressBar returns it,
     * and the close button is parented to it.
     */
    private ClippedPanel header;
    private Widget footer;
    private ImageWidget closeButton;
    private TextWidget titleText;
    private TextWidget subtitleText;
    /**
     * bounds is read once from ControlFactory.getHeaderBounds in the constructor and returned
     * unchanged by getBounds.
     */
    private Rectangle bounds;
    private WidgetGroup panel;
    private SelectableButton scrollUp;
    private SelectableButton scrollDown;
    /**
     * actionButton and cancelButton hold the footer and help buttons, which getStartImage and
     * getEndImage return.
     */
    private ImageWidget actionButton;
    private ImageWidget cancelButton;
    /**
     * toolbar holds the factory scroll bar, and getAudioStream returns it.
     */
    private SpriteBar toolbar;
    /**
     * menu holds the factory title label, and getOverlayStream returns it.
     */
    private TitleLabel menu;
    // Component Container
    public WidgetGroup content;
    /**
     * statusBar holds the check-mark bar, and getSecondaryOverlay returns it.
     */
    private SpriteBar statusBar;
    private TextWidget nameField;
    public ImageWidget okButton;
    /**
     * tooltip holds the factory toggle button, and getSubtitleStream returns it.
     */
    private Widget tooltip;
    private SpriteSheetBuilder tabBar;
    /**
     * primaryButton holds the search background image, and callers reach it only through
     * getItemFrame.
     */
    private Widget primaryButton;

    // -----------------------------------------------------------------------------------------

    public AbstractWindowLayout(Container2 container) {
        // frame is the outer group. getListPanel returns it, and both child groups below are
        // parented to it.
        this.frame = new WidgetGroup(container, 20);

        // panel holds the arrows, the search background and the text field, and getItemPanel
        // returns it. content, returned by getPrimaryPlane, holds the rest.
        WidgetGroup sub = new WidgetGroup(this.frame, 2);
        this.panel = sub;
        WidgetGroup sub2 = new WidgetGroup(this.frame, 1);
        this.content = sub2;
        // The header must exist before the close button, which is created later with the header as
        // its parent instead of content.
        ClippedPanel headerPanel = ControlFactory.createHeaderBar(sub2);
        this.header = headerPanel;
        this.bounds = ControlFactory.getHeaderBounds();
        {
            // The two arrows share y 702 and differ only in sprite pair and x. getUpButton returns
            // this left one and getDownButton the right one.
            SelectableButton button1 = new SelectableButton(
                sub,
                new SpriteImage[]{
                    FoxTemplateAtlas.arrowLeftS,
                    FoxTemplateAtlas.arrowLeftA
                },
                759, 702,
                100,
                2,
                0
            );
            this.scrollUp = button1;


            SelectableButton button2 = new SelectableButton(
                sub,
                new SpriteImage[]{
                    FoxTemplateAtlas.arrowRightS,
                    FoxTemplateAtlas.arrowRightA
                },
                1130, 702,
                100,
                2,
                1
            );

            this.scrollDown = button2;

            ImageWidget button3 = new ImageWidget(
                sub,
                FoxTemplateAtlas.searchBg,
                750, 676,
                1
            );

            this.primaryButton = button3;
        }
        // Text field over the search background
        {
            // The field starts empty, sits at the same 750, 676 as the search background, and
            // takes the static TableConfig.table as it stands when this constructor runs.
            // AbstractServiceHost.start calls TableConfig.initTable.
            TextWidget field = new TextWidget(sub, TableConfig.table, "", 750, 676, 2);
            this.nameField = field;
        }
        // The ProgressBar built from the two timeline-marker sprites is kept under its
        // SpriteSheetBuilder type, and getVideoStream returns it.
        ProgressBar bar1 = new ProgressBar(sub2, new SpriteImage[]{
            FoxTemplateAtlas.timelineMarkerN,
            FoxTemplateAtlas.timelineMarkerS
        }, 842, 100, 3);
        this.tabBar = bar1;

        {
            TitleLabel button2 = ControlFactory.createTitleLabel(sub2);
            this.menu = button2;
        }
        {
            Widget button3 = ControlFactory.createToggleButton(sub2);
            this.tooltip = button3;
        }
        {
            TextWidget button3 = ControlFactory.createLeftSlider(sub2);
            // titleText holds the left slider and subtitleText holds the right one.
            // getCurrentTimeText and getDurationText return them.
            this.titleText = button3;
        }
        {
            TextWidget button3 = ControlFactory.createRightSlider(sub2);
            this.subtitleText = button3;
        }
        {
            ImageWidget button3 = ControlFactory.createFooterButton(sub2);
            this.actionButton = button3;
        }
        {
            ImageWidget button3 = ControlFactory.createHelpButton(sub2);
            this.cancelButton = button3;
        }
        {
            Widget button3 = ControlFactory.createCloseButton(headerPanel);
            // footer holds the close button, and getWidget returns it.
            this.footer = button3;
        }
        {
            SpriteBar button3 = ControlFactory.createScrollBar(sub2);
            this.toolbar = button3;
        }
        {
            ImageWidget button3 = ControlFactory.createBackdrop(sub2);
            // closeButton holds the backdrop, and getBackgroundImage returns it.
            this.closeButton = button3;
        }
        {
            // The check-mark bar is built directly from one atlas sprite rather than through
            // ControlFactory.
            SpriteBar button3 = new SpriteBar(sub2,
                    FoxTemplateAtlas.timelineCheckmark,
                    786, 10);
            this.statusBar = button3;
        }
        {
            ImageWidget button3 = new ImageWidget(
                sub2,
                FoxTemplateAtlas.bookmarksHelp,
                1650, 900,
                1
            );
            // okButton is public, so it is reachable both directly and through getCounter.
            this.okButton = button3;
        }
    }

    // -----------------------------------------------------------------------------------------
    // Methods


    @Override
    public final String getNumberFormat() {
        // A pattern with two placeholders. In java.text.MessageFormat syntax, the arguments 3 and
        // "Intro" give "3) Intro".
        return "{0}) {1}";
    }

    @Override
    public final SpriteSheetBuilder getVideoStream() {
        return this.tabBar;
    }

    @Override
    public final WidgetGroup getPrimaryPlane() {
        return this.content;
    }

    @Override
    public final Widget getWidget() {
        return this.footer;
    }

    @Override
    public final ClippedPanel getProgressBar() {
        return this.header;
    }

    @Override
    public final Drawable getItemFrame() {
        return this.primaryButton;
    }

    @Override
    public final ImageWidget getBackgroundImage() {
        return this.closeButton;
    }

    @Override
    public final TextWidget getCurrentTimeText() {
        return this.titleText;
    }

    @Override
    public final TextWidget getDurationText() {
        return this.subtitleText;
    }

    @Override
    public final Rectangle getBounds() {
        return this.bounds;
    }

    @Override
    public final WidgetGroup getItemPanel() {
        return this.panel;
    }

    @Override
    public final SelectableButton getUpButton() {
        return this.scrollUp;
    }

    @Override
    public final SelectableButton getDownButton() {
        return this.scrollDown;
    }

    @Override
    public final WidgetGroup getListPanel() {
        return this.frame;
    }

    @Override
    public final SpriteBar getAudioStream() {
        return this.toolbar;
    }

    @Override
    public final SpriteBar getSecondaryOverlay() {
        return this.statusBar;
    }

    /**
     * Neither size is stored. Each call asks ControlFactory again, getIconSize for the width and
     * getScrollOffset for the height.
     */
    @Override
    public final int getPrimaryWidth() {
        return ControlFactory.getIconSize();
    }

    @Override
    public final Widget getSubtitleStream() {
        return this.tooltip;
    }

    @Override
    public final TitleLabel getOverlayStream() {
        return this.menu;
    }

    @Override
    public final ImageWidget getStartImage() {
        return this.actionButton;
    }

    @Override
    public final ImageWidget getEndImage() {
        return this.cancelButton;
    }

    @Override
    public final TextWidget getItemTemplate() {
        return this.nameField;
    }

    @Override
    public final Drawable getCounter() {
        return this.okButton;
    }

    @Override
    public final int getPrimaryHeight() {
        return ControlFactory.getScrollOffset();
    }

    /**
     * This layout has no focus indicators and no arrow hints; BookmarksMenuGraphics skips null
     * drawables.
     */
    @Override
    public final Drawable getIdleIndicator() {
        return null;
    }

    @Override
    public final Drawable getActiveIndicator() {
        return null;
    }

    @Override
    public final Drawable getUpHint() {
        // The hints, like the indicators, are fixed to null, and because these methods are final,
        // subclasses cannot supply their own.
        return null;
    }

    @Override
    public final Drawable getDownHint() {
        return null;
    }

    // -----------------------------------------------------------------------------------------
}
