package unnamed;

/**
 * Choice group that also keeps the slot of its current configuration.
 */
public final class IndexedChoiceGroup extends ChoiceGroup {

    public int selectedIndex;

    public IndexedChoiceGroup(SlotSource[] slots, MenuXlet menu) {
        super(slots, menu);
        // Slot of the group chosen by the playlist type at construction; swapGroups does not
        // update it.
        selectedIndex = slots[((PlaylistController) ((MenuXlet) menu).getController()).getPlaylistType()].getSlot();
    }

    public IndexedChoiceGroup(SlotSource slot, MenuXlet menu) {
        super(slot, menu);
        selectedIndex = slot.getSlot();
    }
}
