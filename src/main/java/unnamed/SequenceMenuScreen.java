/*
 * Runs a menu screen over a TrackListController and rebuilds the item actions from the model when
 * built, when opened and on every index change, so they follow the model's current alternate and
 * main indices. The host's forced-disc flag chooses between two layouts. When the model has a main
 * index, vertical moves toggle between it and the last other item, and horizontal moves are
 * blocked on it. Static accessors give the package-private action classes the context and host.
 */
package unnamed;

public final class SequenceMenuScreen extends MenuController {
    private TrackListController sequenceModel;
    private BaseMenuScreen context;
    private int lastIndex = 0;

    public SequenceMenuScreen(Menu rootMenu, TrackListController property, BaseMenuScreen menuxlet) {
        // The rootMenu argument is not passed on; MenuController receives null instead.
        super(null, property, menuxlet);
        context = menuxlet;
        sequenceModel = property;
        // The model gets its back reference before buildButtons reads its indices.
        property.setScreen(this);
        buildButtons();
        delayMs = 75;
    }

    public final void onOpenFromParent(int flags) {
        // Reloading before buildButtons and super lets both see the current track set.
        sequenceModel.reload();
        buildButtons();
        super.onOpenFromParent(flags);
    }

    public final void onIndexChanged(int currentIndex) {

        // Points the device's list group and current menu back at this screen through their parent
        // fields.
        if (context.menuDevice.getListGroup() != null)
            context.menuDevice.getListGroup().parent = this;

        if (((BaseMenuScreen) getHost()).menuDevice.getCurrentMenu() != null)
            ((BaseMenuScreen) getHost()).menuDevice.getCurrentMenu().parent = this;

        ((ButtonController) getItems().get(getCurrentIndex())).setValue(0);
        sequenceModel.reload();
        buildButtons();
        super.onIndexChanged(currentIndex);
    }

    protected final void moveDown() {
        if (sequenceModel.getMainIndex() >= 0) {
            // toggles between the main item and the last other selection
            if (getCurrentIndex() == sequenceModel.getMainIndex()) {
                setSelectedIndex(lastIndex);
            } else {
                // Example: with main index 3 and current index 1, down stores 1 and selects 3;
                // down again selects 1. lastIndex starts at 0.
                lastIndex = getCurrentIndex();
                setSelectedIndex(sequenceModel.getMainIndex());
            }
        } else {
            super.moveDown();
        }
    }

    protected final void moveUp() {
        if (sequenceModel.getMainIndex() >= 0) {
            if (getCurrentIndex() == sequenceModel.getMainIndex()) {
                // Up from the main item returns to lastIndex, as moveDown does; from any other
                // item it moves normally.
                setSelectedIndex(lastIndex);
                return;
            }
        }
        super.moveUp();
    }

    protected final void moveLeft() {
        if (sequenceModel.getMainIndex() >= 0) {
            // Left and right do nothing while the main item is selected.
            if (getCurrentIndex() == sequenceModel.getMainIndex())
                return;
        }
        super.moveLeft();
    }

    protected final void moveRight() {
        if (sequenceModel.getMainIndex() >= 0) {
            if (getCurrentIndex() == sequenceModel.getMainIndex())
                return;
        }
        super.moveRight();
    }

    protected final void buildButtons() {
        // The forced layout needs items 0 to 2 and the other layout needs items 0 and 1. The
        // alternate and main items are assigned afterwards, so if their indices overlap those
        // items, their actions replace the fixed ones.
        if (((BaseMenuScreen) getHost()).isDiscForceVidity()) {
            getItem(0).setAction(new ResetAction(this));
            getItem(1).setAction(new LaunchUiAction(this));
            getItem(2).setAction(new CloseAction(this));



            byte b = 2;

            if (sequenceModel.getAltIndex() >= 0) {
                getItem(sequenceModel.getAltIndex()).setAction(new PlayTitleAction(this));
                // Both layouts put the alternate item in state 2; only the non-forced layout also
                // binds a main item, in state 5.
                getItem(sequenceModel.getAltIndex()).setState(b);

            }
        } else {
            getItem(0).setAction(new ResetMenuAction(this));
            getItem(1).setAction(new CloseMenuAction(this));

            byte b = 2;

            if (sequenceModel.getAltIndex() >= 0) {
                getItem(sequenceModel.getAltIndex()).setAction(new PlayAltAction(this));

                getItem(sequenceModel.getAltIndex()).setState(b);

            }

            b = 5;

            if (sequenceModel.getMainIndex() >= 0) {
                getItem(sequenceModel.getMainIndex()).setAction(new PlayMainAction(this));

                getItem(sequenceModel.getMainIndex()).setState(b);
            }
        }
    }

    public final int getItemCount() {
        // The main track is not counted: 4 tracks with a main index give 3, and without one give
        // 4.
        if (sequenceModel.getMainIndex() >= 0)
            return sequenceModel.getTracks().size() - 1;

        return sequenceModel.getTracks().size();
    }

    /**
     * True when the disc forces this page (see BaseMenuScreen).
     */
    public final boolean isDiscForceVidity() {
        return context.isDiscForceVidity();
    }

    /**
     * True when the sequence has entries to list.
     */
    public final boolean isAvailable() {
        return getItemCount() > 0;
    }

    static BaseMenuScreen getContext(SequenceMenuScreen mainMenuScreen) {
        // Returns the BaseMenuScreen given to the constructor.
        return mainMenuScreen.context;
    }

    static MenuXlet getMenuHandler(SequenceMenuScreen mainMenuScreen) {
        // All three handler accessors return the same getHost() value.
        return mainMenuScreen.getHost();
    }

    static MenuXlet getRetryHandler(SequenceMenuScreen mainMenuScreen) {
        return mainMenuScreen.getHost();
    }

    static MenuXlet getExitHandler(SequenceMenuScreen mainMenuScreen) {
        return mainMenuScreen.getHost();
    }
}
