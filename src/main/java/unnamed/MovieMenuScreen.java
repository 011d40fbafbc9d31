/*
 * Runs a stream selection page over an IndexedChoiceGroup and keeps the list's marked and selected
 * entry in step with the host's saved selection. Index changes, toggle events and child selections
 * all resync through onLeft2, which maps a saved selection to a list index. confirmItem writes the
 * choice back to the host and returns to the root menu.
 */
package unnamed;

/**
 * Registers itself as the group's listener and as the playlist controller's subtitle handler.
 */
public final class MovieMenuScreen extends StreamSelectPage implements ToggleListener2 {
    private IndexedChoiceGroup movieList;

    public MovieMenuScreen(Menu menu, IndexedChoiceGroup group, MenuXlet host) {
        super(menu, group, host);
        movieList = group;
        group.listener = this;
        ((PlaylistController) ((MenuXlet) host).getPlaylistController()).subtitleHandler = this;
    }

    public final void confirmItem(int index) {
        // Confirming the entry that is already selected restores the default. Any other index is
        // mapped to a host entry and selected with true.
        if (index != movieList.selectedIndex)
            getHost().selectEntry(mapIndex(index), true);
        else
            getHost().selectDefault();

        movieList.hide(false, 0);
        parent.onClose();
        BaseMenuScreen host1;
        ((MenuXlet) getHost()).open((host1 = (BaseMenuScreen) getHost()).menuDevice.getRootMenu(), 0);
    }

    public final void onToggle(int level, boolean visible) {
        // Acts only while the host's stateMap is this screen; level is passed on as the saved
        // selection.
        if (((MenuXlet) getHost()).stateMap != null)
            if (((MenuXlet) getHost()).stateMap.equals(this))
                onLeft2(visible, level);
    }

    protected final void onRoot() {
        // Example: 2 movie versions and 3 parent items open the parent at position 2. One version,
        // or at most 2 items, opens it at 1.
        if (host.getVideoStatus().getInt("disc.movie.versions") > 1 && ((MenuController) parent).getItemCount() > 2)
            ((MenuXlet) getHost()).open(parent, 2);
        else
            ((MenuXlet) getHost()).open(parent, 1);
    }

    public final void onIndexChanged(int currentIndex) {
        // The incoming index is ignored; super receives the index that onLeft2 has just selected.
        movieList.swapGroups();
        onLeft2(getHost().isSelectionSaved(), getHost().getSavedSelection());
        super.onIndexChanged(getSelectedIndex());
    }

    private void onLeft2(boolean b, int feature2) {
        int i;
        if (b) {
            // A saved selection that maps to remainingSteps or beyond falls back to the list's current
            // selection.
            if ((i = unmapIndex(feature2)) >= remainingSteps)
                i = movieList.selectedIndex;

        } else {
            i = movieList.selectedIndex;
        }
        setMarkedIndex(i);
        setSelectedIndex(i);
    }

    public final void onSelectChild(Menu menu1, int currentIndex) {
        menu1.onClose();
        ((BaseMenuScreen) getHost()).menuDevice.getSubmenus()[((BaseMenuScreen) getHost()).menuDevice.getCurrentMenu().getCurrentIndex() - 1].onClose();
        onIndexChanged(-1);
    }
}
