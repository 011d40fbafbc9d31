package unnamed;

/**
 * Registers itself as the group's owner and as the playlist controller's subtitle handler.
 */
public final class MovieMenuScreen extends StreamSelectPage implements ToggleListener {
    private IndexedChoiceGroup movieList;

    public MovieMenuScreen(Menu menu, IndexedChoiceGroup group, MenuXlet host) {
        super(menu, group, host);
        movieList = group;
        group.owner = this;
        ((PlaylistController) ((MenuXlet) host).getPlaylistController()).subtitleHandler = this;
    }

    public final void onSelectionChanged(int index) {
        // Choosing the entry that is already selected restores the default instead of selecting it
        // again.
        if (index != movieList.selectedIndex)
            ((MenuXlet) getHost()).selectEntry(getEntry(index), true);
        else
            ((MenuXlet) getHost()).selectDefault();

        movieList.setExpanded(false, 0);
        controlSlot.reset();
        BaseMenuScreen host1;
        ((MenuXlet) getHost()).moveFocus((host1 = (BaseMenuScreen) getHost()).menuDevice.getFocusTarget(), 0);
    }

    public final void onToggle(int level, boolean visible) {
        // Reacts only while the host's stateMap is this screen.
        if (((MenuXlet) getHost()).stateMap != null)
            if (((MenuXlet) getHost()).stateMap.equals(this))
                onLeft2(visible, level);
    }

    protected final void onDown2() {
        // With more than one movie version and more than two choices, focus goes to choice 2,
        // otherwise to choice 1.
        if (controller.getDiscProperties().getInt("disc.movie.versions") > 1 && controlSlot.getChoiceCount() > 2)
            ((MenuXlet) getHost()).moveFocusInto(controlSlot, 2);
        else
            ((MenuXlet) getHost()).moveFocusInto(controlSlot, 1);
    }

    /**
     * The argument is ignored; the superclass gets chooseVersionIndex().
     */
    public final void onIndexChanged(int currentIndex) {
        movieList.refresh();
        onLeft2(((MenuXlet) getHost()).isSelectionSaved(), ((MenuXlet) getHost()).getSavedSelection());
        super.onIndexChanged(chooseVersionIndex());
    }

    private void onLeft2(boolean b, int feature2) {
        int i;
        if (b) {
            // A saved selection that maps to maxValue or beyond falls back to the list's current
            // selection.
            if ((i = selectIndexFor(feature2)) >= maxValue)
                i = movieList.selectedIndex;

        } else {
            i = movieList.selectedIndex;
        }
        setItemValue(i);
        setSelectedIndex(i);
    }

    public final void onSelectChild(Menu menu1, int currentIndex) {
        menu1.close();
        ((BaseMenuScreen) getHost()).menuDevice.getStatusPanel().update();
        // The -1 never reaches the superclass, because onIndexChanged ignores its argument.
        onIndexChanged(-1);
    }
}
