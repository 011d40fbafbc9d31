package unnamed;

public final class Toolbar extends RootMenu {

    // Construct a toolbar using the menu parameters passed in to us.

    public Toolbar(final Menu menuState, final MainMenuGraphics menuGraphics, final BaseMenuScreen host) {
        super(null, menuGraphics, host);
    }

    /**
     * Listeners are bound by item position. Items 0 to 2 are fixed.
     */
    protected final void setupActions() {

        // Handle the first icon by setting up the listener
        // so that we can respond to it using the helper function.

        this.getItem(0).setAction(new StepOneListener(this));

        // Handle the second icon by setting up the listener
        // so that we can respond to it using the helper function.

        this.getItem(1).setAction(new LeftListener(this));

        // Handle the third icon by setting up the listener
        // so that we can respond to it using the helper function.

        this.getItem(2).setAction(new RightListener(this));

        // This step is different since we need to hook up the last
        // icon, whose index is given by the graphics.

        if (((MainMenuGraphics)this.model).getListButtonIndex() >= 0) {
            // The last item's index equals getGlyphCount(), so that item must exist. A negative
            // count leaves it unhooked and keeps its type.
            this.getItem(((MainMenuGraphics)this.model).getListButtonIndex()).setAction(new TopListener(this));

            // Change the type of this last item.

            this.getItem(((MainMenuGraphics)this.model).getListButtonIndex()).setState((byte) 2);
        }
    }
}
