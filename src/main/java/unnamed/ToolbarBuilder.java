package unnamed;

public final class ToolbarBuilder extends ScreenComponents {

    public ToolbarBuilder(final ComponentSource loader,
                          final BaseMenuScreen host) {
        // Pass the control onto the menu builder contract in the
        // menu device heirarchy.
        super(loader, host);
    }

    /**
     * Each call builds a new Toolbar from the source's main menu graphics, hosted on this
     * builder's screen.
     */
    protected final RootMenu
    buildToolbar() {
        final MainMenuGraphics graphics = getComponentSource().createTimer();
        return new Toolbar(null, graphics, getScreen());
    }
}
