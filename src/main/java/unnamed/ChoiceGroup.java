/*
 * Runs a menu selection group built from a ScreenRegionSet: each renderer is wrapped in a
 * ButtonController, the left and right SelectableButton slots are recorded, and the set's titles
 * are mapped by id so moveHighlight can aim a cursor slider at them. When built from an array, it
 * follows the playlist type read from the menu's PlaylistController, and swapGroups switches to
 * the matching set after hiding the old one. Construction fills items with refreshItems and then
 * builds the sliders and title map with rebuildItems; swapGroups runs the same two steps in the
 * other order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ChoiceGroup implements SelectionModel {

    private ArrayList items;
    private ItemCollection collection;
    private ScreenRegionSet group;
    private ScreenRegionSet[] displayGroups;
    private LevelSlider leftTimer;
    private LevelSlider rightTimer;
    /**
     * Position in items of the last SelectableButton with index 0, or -1 when the renderers have
     * none; rightIndex holds the last one with any other index.
     */
    public int leftIndex = -1;
    public int rightIndex = -1;
    private byte displayIndex = -1;
    private MenuXlet menu;
    private HashMap keyMap;
    public ChangeListener listener;
    private LevelSlider cursorTimer;

    /**
     * Delegates with the set chosen by the current playlist type, so the single-group constructor
     * lays it out before displayGroups and displayIndex are assigned.
     */
    public ChoiceGroup(ScreenRegionSet[] groups, MenuXlet menu) {
        this(groups[((PlaylistController) ((MenuXlet) menu).getController()).getPlaylistType()], menu);
        this.displayGroups = groups;
        byte idx = ((PlaylistController) ((MenuXlet) menu).getController()).getPlaylistType();
        displayIndex = idx;
    }

    public ChoiceGroup(ScreenRegionSet group, MenuXlet menu) {
        this.collection = ((MenuXlet) menu).getTimeline();
        this.group = group;
        this.menu = menu;
        refreshItems();
        rebuildItems();
    }

    public final void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    public final boolean swapGroups() {
        boolean changed = false;
        if (displayGroups != null) {
            byte idx = ((PlaylistController) ((MenuXlet) menu).getController()).getPlaylistType();
            // Runs only when the playlist type differs from the set shown; otherwise it returns
            // false and leaves the items untouched.
            if (displayIndex != idx) {
                changed = true;
                ((MenuXlet) menu).refresh();
                FrameSet[] frames = group.getRenderers();
                for (int i = 0; i < frames.length; i++) {
                    frames[i].setVisible(false);
                }
                if (group.getBackground() != null) {
                    group.getBackground().setVisible(false);
                }
                // The type is read again after the menu refresh and used to index displayGroups,
                // so it must lie within that array.
                displayIndex = ((PlaylistController) ((MenuXlet) menu).getController()).getPlaylistType();
                this.group = displayGroups[displayIndex];
                rebuildItems();
                refreshItems();
            }
        }
        return changed;
    }

    public final ConfigSource currentGroup() {
        if (displayGroups != null) {
            // Reads the playlist type on each call, so this can name a set that swapGroups has not
            // yet switched to.
            return displayGroups[((PlaylistController) ((MenuXlet) menu).getController()).getPlaylistType()];
        }
        return group;
    }

    public final void setActive(boolean active) {
        if (leftIndex >= 0) {
            getItem(leftIndex).getModel().setVisible(active);
            getItem(leftIndex).getModel().showFrame(0);
        }
        if (rightIndex >= 0) {
            getItem(rightIndex).getModel().setVisible(active);
            getItem(rightIndex).getModel().showFrame(0);
        }
    }

    private void rebuildItems() {
        if (group.getBackground() != null) {
            group.getBackground().setVisible(true);
        }
        group.getSecondaryPlane().setVisible(true);
        // Both sliders are rebuilt for the current primary plane on every call, while cursorTimer
        // below is made once and only retargeted later.
        leftTimer = new LevelSlider(collection, group.getPrimaryPlane(), false, ScaleTables.stepsB);
        rightTimer = new LevelSlider(collection, group.getPrimaryPlane(), true, 5, 30, 100);
        TitleEntry[] sprites = group.getTitles();

        // Title regions of the previous set are hidden before the map is dropped, so no old title
        // stays on screen after a swap.
        if (keyMap != null) {
            Iterator it = keyMap.keySet().iterator();
            while (it.hasNext()) {
                ((TitleEntry) keyMap.get(it.next())).getRegion().setVisible(false);
            }
            keyMap.clear();
            keyMap = null;
        }

        if (sprites != null) {
            if (cursorTimer == null) {
                cursorTimer = new LevelSlider(collection, null, false, ScaleTables.stepsB);
            }
            keyMap = new HashMap();
            for (int i = 0; i < sprites.length; i++) {
                TitleEntry sprite = sprites[i];
                // Titles are keyed by their id, which moveHighlight matches against item indices;
                // a duplicate id keeps only the last entry.
                keyMap.put(new Integer(sprite.getId()), sprite);
            }
        }
    }

    private void refreshItems() {
        ((MenuXlet) menu).refresh();
        FrameSet[] result = group.getRenderers();
        items = new ArrayList();
        leftIndex = -1;
        rightIndex = -1;

        // items starts empty, so at each step its size equals i and the item is appended; a
        // renderer at position 3, for instance, becomes items[3].
        for (int i = 0; i < result.length; i++) {
            if (items.size() < result.length) {
                items.add(new ButtonController(result[i], false));
                if ((result[i] instanceof SelectableButton) == false) {
                    continue;
                }
                SelectableButton sel = (SelectableButton) result[i];
                // A SelectableButton with index 0 is the left slot and any other index is the
                // right slot; both are shown at once.
                if (sel.index == 0) {
                    leftIndex = i;
                    result[i].setVisible(true);
                } else {
                    rightIndex = i;
                    result[i].setVisible(true);
                }
            } else {
                ButtonController item = (ButtonController) items.get(i);
                boolean visible = item.getModel().isVisible();
                item.getModel().setVisible(false);
                item.setModel(result[i]);
                item.getModel().setVisible(visible);
            }
        }
    }

    public final void show(boolean reverse, int transition) {
        rightTimer.stop();
        setActive(true);

        // When going back with the primary plane hidden, leftTimer is started instead of showing
        // the plane; going forward shows the plane directly.
        if (reverse) {
            if (group.getPrimaryPlane().isVisible() == false) {
                leftTimer.start();
                return;
            }
        } else {
            group.getPrimaryPlane().setVisible(true);
        }
    }

    public final void hide(boolean reverse, int transition) {
        group.getPrimaryPlane().setVisible(false);
    }

    public final void deactivate(int transition) {
        rightTimer.setEnabled(true);
        rightTimer.start();
    }

    public final void activate(int transition) {
        rightTimer.setEnabled(false);
        rightTimer.start();
    }

    public final void moveHighlight(int oldIndex, int newIndex) {
        // Left and right slots keep their own visibility, so only other items are hidden and shown
        // as the highlight moves; moving from 2 to 3 hides item 2 and shows item 3.
        if (oldIndex != leftIndex) {
            if (oldIndex != rightIndex) {
                getItem(oldIndex).getModel().setVisible(false);
            }
        }
        if (newIndex != rightIndex) {
            if (newIndex != leftIndex) {
                getItem(newIndex).getModel().setVisible(true);
            }
        }
        group.getSecondaryPlane().setAlpha(100);

        if (keyMap != null) {
            Integer oldKey = new Integer(oldIndex);
            Integer newKey = new Integer(newIndex);
            TitleEntry target;
            if (keyMap.containsKey(oldKey)) {
                target = (TitleEntry) keyMap.get(oldKey);
                target.getRegion().setVisible(false);
                cursorTimer.stop();
            }
            if (keyMap.containsKey(newKey)) {
                target = (TitleEntry) keyMap.get(newKey);
                if (target.isAllowed()) {
                    cursorTimer.setTarget(target.getRegion());
                    cursorTimer.start();
                    // A title with index 1 calls the listener, if one is set, and dims the
                    // secondary plane to 30; otherwise the plane stays at the 100 set above.
                    if (target.getIndex() == 1) {
                        if (listener != null) {
                            listener.onChanged();
                        }
                        group.getSecondaryPlane().setAlpha(30);
                    }
                }
            }
        }
    }

    private ButtonController getItem(int index) {
        return (ButtonController) items.get(index);
    }

    public final ArrayList getItems() {
        return items;
    }

    public final int getLeftIndex() {
        return leftIndex;
    }

    public final int getRightIndex() {
        return rightIndex;
    }

    public final int[] getTrackIds() {
        return group.getIndices();
    }
}
