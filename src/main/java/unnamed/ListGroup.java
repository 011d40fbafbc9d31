/*
 * Selection list on a MenuGraphics surface: layoutItems wraps each button in a ButtonController,
 * records the left and right SelectableButton slots and maps the surface's titles by id, and
 * refreshSelection moves an indicator slider to the title matching the highlighted index.
 * moveHighlight and selectItem start the indicator, while show places it with onBack. setActive,
 * activate and deactivate show or hide the left and right slots as a pair, apart from ordinary
 * items.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public class ListGroup extends MenuGraphics implements SelectionModel {

    /**
     * Item position of the last SelectableButton with index 0 from layoutItems, or -1 if none;
     * rightSelected holds the last one with another index.
     */
    public int leftSelected;
    public int rightSelected;
    private HashMap keyMap;
    private ChangeListener listener;
    private LevelSlider indicator;

    public ListGroup(ScreenSurfaceBase[] surfaces, MenuXlet menu) {
        super(surfaces, menu);
    }

    public ListGroup(ScreenSurfaceBase surfaceBase, MenuXlet menu, int mode) {
        super(surfaceBase, menu, mode);
    }

    public ListGroup(ScreenSurfaceBase surfaceBase, MenuXlet menu) {
        super(surfaceBase, menu);
    }

    public final void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * setActive runs before super.show, and then the indicator is placed on index, coming from 0,
     * by calling onBack instead of start.
     */
    public void show(boolean wrap, int index) {
        setActive(true);
        super.show(wrap, index);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
            }
        }
        refreshSelection(0, index, false);
    }

    /**
     * Does nothing when buttons is null, leaving the previous items, slots and titles as they
     * were.
     */
    protected void layoutItems(FrameSet[] buttons) {
        if (buttons != null) {
            TitleEntry[] sprites = ((ScreenSurfaceBase) renderer).getTitles();

            // Previous titles are hidden before the map is replaced; indicator is created once and
            // reused across layouts.
            if (keyMap != null) {
                Iterator it = keyMap.keySet().iterator();
                while (it.hasNext()) {
                    TitleEntry code = (TitleEntry) keyMap.get(it.next());
                    code.getRegion().setVisible(false);
                }
                keyMap.clear();
                keyMap = null;
            }

            if (sprites != null) {
                if (indicator == null) {
                    indicator = new LevelSlider(timeline, null, false, ScaleTables.stepsB);
                }
                keyMap = new HashMap();
                for (int i = 0; i < sprites.length; i++) {
                    TitleEntry d = sprites[i];
                    keyMap.put(new Integer(d.getId()), d);
                }
            }

            leftSelected = -1;
            rightSelected = -1;

            setActive(false);
            for (int i = 0; i < buttons.length; i++) {
                // items is not cleared, so it grows by appends until it holds buttons.length
                // entries; after that, each pass swaps the model at i and keeps its visibility.
                // Laying out 4 buttons twice appends 4 items and then reuses them.
                if (items.size() < buttons.length) {
                    items.add(new ButtonController(buttons[i], false));
                } else {
                    ButtonController item = (ButtonController) items.get(i);
                    boolean visible = false;
                    if (item.getModel() != null) {
                        visible = item.getModel().isVisible();
                        item.getModel().setVisible(false);
                    }
                    item.setModel(buttons[i]);
                    item.getModel().setVisible(visible);
                }
                // A SelectableButton with index 0 sets leftSelected and any other index sets
                // rightSelected; either button is shown at once.
                if ((buttons[i] instanceof SelectableButton) == false) {
                    continue;
                }
                SelectableButton sel = (SelectableButton) buttons[i];
                if (sel.index == 0) {
                    leftSelected = i;
                    buttons[i].setVisible(true);
                } else {
                    rightSelected = i;
                    buttons[i].setVisible(true);
                }
            }

            if (renderer.getBackground() != null) {
                renderer.getBackground().setVisible(true);
            }
            renderer.getSecondaryPlane().setVisible(true);
        }
    }

    public final void setActive(boolean active) {
        if (leftSelected >= 0) {
            getGlyph(leftSelected).getModel().setVisible(active);
            getGlyph(leftSelected).getModel().showFrame(0);
        }
        if (rightSelected >= 0) {
            getGlyph(rightSelected).getModel().setVisible(active);
            getGlyph(rightSelected).getModel().showFrame(0);
        }
    }

    public final void moveHighlight(int oldIndex, int newIndex) {
        // Left and right slots are skipped, so their visibility stays under setActive, activate
        // and deactivate.
        if (oldIndex != leftSelected && oldIndex != rightSelected) {
            getGlyph(oldIndex).getModel().setVisible(false);
        }
        if (newIndex != rightSelected && newIndex != leftSelected) {
            getGlyph(newIndex).getModel().setVisible(true);
        }

        refreshSelection(oldIndex, newIndex, true);
    }

    /**
     * After the superclass step, hides both slots and the title keyed by index.
     */
    public final void deactivate(int index) {
        super.deactivate(index);
        if (leftSelected >= 0) {
            getGlyph(leftSelected).getModel().setVisible(false);
        }
        if (rightSelected >= 0) {
            getGlyph(rightSelected).getModel().setVisible(false);
        }
        if (keyMap != null) {
            Integer key = new Integer(index);
            if (keyMap.containsKey(key)) {
                TitleEntry code = (TitleEntry) keyMap.get(key);
                code.getRegion().setVisible(false);
            }
        }
    }

    public final void activate(int index) {
        super.activate(index);
        if (leftSelected >= 0) {
            getGlyph(leftSelected).getModel().setVisible(true);
        }
        if (rightSelected >= 0) {
            getGlyph(rightSelected).getModel().setVisible(true);
        }
    }

    private ButtonController getGlyph(int index) {
        return (ButtonController) items.get(index);
    }

    public final int getLeftIndex() {
        return leftSelected;
    }

    public final int getRightIndex() {
        return rightSelected;
    }

    /**
     * Resets the secondary plane to full alpha, hides the old index's title and stops the
     * indicator, then retargets the indicator on the new index's title when that title is allowed.
     * autoSelect picks start over onBack. A title whose getIndex is 1 calls the listener, if one
     * is set, and dims the secondary plane to 30.
     */
    private void refreshSelection(int oldIndex, int newIndex, boolean autoSelect) {
        renderer.getSecondaryPlane().setAlpha(100);
        if (keyMap != null) {
            Integer oldKey = new Integer(oldIndex);
            Integer newKey = new Integer(newIndex);
            TitleEntry code;
            if (keyMap.containsKey(oldKey)) {
                code = (TitleEntry) keyMap.get(oldKey);
                code.getRegion().setVisible(false);
                indicator.stop();
            }
            if (keyMap.containsKey(newKey)) {
                code = (TitleEntry) keyMap.get(newKey);
                if (code.isAllowed()) {
                    indicator.setTarget(code.getRegion());
                    if (autoSelect) {
                        indicator.start();
                    } else {
                        indicator.onBack();
                    }
                    if (code.getIndex() == 1) {
                        if (listener != null) {
                            listener.onChanged();
                        }
                        renderer.getSecondaryPlane().setAlpha(30);
                    }
                }
            }
        }
    }

    public final void selectItem(int index) {
        // Shows frame 1 of the item, then refreshes with the same old and new index: the title is
        // hidden and the indicator stopped, then the indicator is retargeted and started if the
        // title is allowed.
        getGlyph(index).getModel().showFrame(1);
        getGlyph(index).getModel().setVisible(true);
        refreshSelection(index, index, true);
    }
}
